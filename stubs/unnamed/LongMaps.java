package unnamed;

// Stand-in for androidx.collection's emptyLongObjectMap(): the shared empty map.
public final class LongMaps {
    public static final LongObjectMap EMPTY = new LongObjectMap();

    private LongMaps() {
    }
}
