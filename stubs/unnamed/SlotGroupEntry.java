package unnamed;

// Stand-in for Compose's paused-composition placeholder: the remembered entries kept for a paused scope.
public final class SlotGroupEntry {
    public final ObjectArrayList items;

    public SlotGroupEntry(ObjectArrayList items) {
        this.items = items;
    }
}
