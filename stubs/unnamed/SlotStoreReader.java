package unnamed;

/** Stand-in for Compose's SlotReader as TaskRunner kind 5 reads it: five ints a group, field 4 the slot anchor. */
public final class SlotStoreReader {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public Object[] nodes = new Object[0];
    public int groupCount;
    public int slotCount;

    public boolean isNode(int group) {
        return nodes.length > group && nodes[group] != null;
    }

    public Object node(int group) {
        return nodes[group];
    }

    public Object groupGet(int group, int index) {
        return slots[SlotMath.slotAnchor(groups, group) + index];
    }

    public void close() {
    }
}
