package unnamed

// Stand-in for Compose's ContentInViewNode: the viewport, the queue of bring-into-view requests and the scroll that serves them.
class ContentScroller(@JvmField var viewport: BoundsRect) {
    @JvmField val requestQueue = ScrollRequestQueue()
    @JvmField var scrollInProgress = false

    // A scroll brings every queued request's bounds into view, then resumes its waiter.
    fun launchScroll(startTime: Long) {
        scrollInProgress = true
        val requests = requestQueue.requests
        while (requests.size > 0) {
            val request = requests.content[requests.size - 1] as ScrollRequest
            requests.remove(request)
            val bounds = request.currentBounds.computeBounds() as BoundsRect?
            if (bounds != null && !isRectVisible(this, bounds, 0L, 0L, 3)) {
                val dx = if (bounds.left < viewport.left) bounds.left - viewport.left else maxOf(0f, bounds.right - viewport.right)
                val dy = if (bounds.top < viewport.top) bounds.top - viewport.top else maxOf(0f, bounds.bottom - viewport.bottom)
                viewport = BoundsRect(viewport.left + dx, viewport.top + dy, viewport.right + dx, viewport.bottom + dy)
            }
            request.continuation.resume(Unit)
        }
        scrollInProgress = false
    }

    companion object {
        // Visible means wholly inside the viewport (the offsets and mask are the defaulted size arguments).
        @JvmStatic
        fun isRectVisible(scroller: ContentScroller, rect: BoundsRect, size: Long, offset: Long, mask: Int): Boolean {
            val v = scroller.viewport
            return rect.left >= v.left && rect.top >= v.top && rect.right <= v.right && rect.bottom <= v.bottom
        }
    }
}
