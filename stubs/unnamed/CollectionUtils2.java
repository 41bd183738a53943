package unnamed;

// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault: a collection's size, else 10.
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int sizeOf(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
