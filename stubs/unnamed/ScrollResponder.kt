package unnamed

// Stand-in for Compose's BringIntoViewResponderNode as SuspendBlock kind 1 reads it: the scroller that brings children into view.
interface ScrollResponder {
    val scroller: ContentScroller
}
