package unnamed

// Stand-in for Compose's BringIntoViewRequestPriorityQueue: the pending requests in a MutableVector.
class ScrollRequestQueue {
    @JvmField val requests = RequestVector()
}
