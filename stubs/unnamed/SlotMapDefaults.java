package unnamed;

// Stand-in for androidx.collection's ScatterMap constants (renamed): the metadata of a map with no slots.
public final class SlotMapDefaults {
    public static final long[] EMPTY_CONTROL = {0x80808080808080FFL, -1L};

    private SlotMapDefaults() {
    }
    public static final long[] EMPTY_GROUP = EMPTY_CONTROL;
}
