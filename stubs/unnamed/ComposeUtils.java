package unnamed;

import kotlin.jvm.functions.Function2;
// Stand-in for merged Compose statics (renamed); here LazyLayoutPinnableItem(key, index, pinnedItemList, content).
public final class ComposeUtils {
    private ComposeUtils() {
    }

    // Pinning only keeps an item composed for measuring and prefetch, which this build doesn't do; the
    // item's content composes as it is.
    public static void render(Object key, int index, ContentBlock pinnedItemList, ComposeBlock content,
            Composer composer, int changed) {
        content.combine(composer, (changed >> 9) & 14);
    }

    public static Function2 composableLambda(int key, BinaryFunction block, Composer composer) {
        return block::combine;
    }
}
