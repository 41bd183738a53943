package unnamed;

/** Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under an R8 name. */
public final class bn {
    private bn() {
    }

    public static int X(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
