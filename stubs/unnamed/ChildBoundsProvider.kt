package unnamed

// Stand-in for Compose's bringIntoView bounds lambda: the child's current bounds (a BoundsRect, or null when it is not placed).
class ChildBoundsProvider(@JvmField val responder: ScrollResponder, @JvmField val layout: ChildLayout, @JvmField val source: BoundsSource) {
    fun computeBounds(): Any? = source.current()
}
