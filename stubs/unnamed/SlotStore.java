package unnamed;

/** Stand-in for Compose's SlotTable as TaskRunner kind 5 reads it. */
public final class SlotStore {
    public int groupsSize;

    public SlotStoreReader openReader() {
        return new SlotStoreReader();
    }
}
