package unnamed

// Stand-in for Compose's ContentInViewNode.Request: the bounds to bring into view and the waiting caller.
class ScrollRequest(@JvmField val currentBounds: ChildBoundsProvider, @JvmField val continuation: CancellableWaiter)
