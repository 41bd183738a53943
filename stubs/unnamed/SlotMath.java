package unnamed;

/** Stand-in for Compose's slot-table index helpers. */
public final class SlotMath {
    private SlotMath() {
    }

    public static int slotAnchor(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
