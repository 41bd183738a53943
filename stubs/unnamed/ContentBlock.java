package unnamed;

// Stand-in for Compose's LazyLayoutPinnedItemList (renamed): the items kept composed while pinned; this
// build pins nothing, so it is only passed on.
public final class ContentBlock {
}
