// Stand-in for ScrollingLogic.doFlingAnimation's reverse ScrollScope: scrollBy(pixels) scrolls the nested-scroll scope along the logic's axis (as a side effect, source 4) and returns the pixels consumed, both reversed if the logic is.
package unnamed

class ScopedScroller(@JvmField val logic: dv1, @JvmField val session: ScrollSession) : OffsetRequest {
    override fun scrollBy(pixels: Float): Float {
        val delta = logic.adjustDelta(pixels)
        val offset = if (logic.vertical) OffsetMath.copyWith(0L, 0.0f, delta, 0) else OffsetMath.copyWith(0L, delta, 0.0f, 0)
        val consumed = session.scrollBy(offset, 4)
        return logic.adjustDelta(if (logic.vertical) OffsetMath.yOf(consumed) else OffsetMath.xOf(consumed))
    }
}
