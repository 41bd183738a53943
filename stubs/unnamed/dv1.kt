// Stand-in for Compose's ScrollingLogic (obfuscated dv1), the nested-scroll target SpeechSettingsStore forwards to: a is the scrollable state (b: scroll in progress, e: consume a delta), i the fling-in-progress flag, g/d/h map between packed offsets and the scroll axis, a(velocity) flings and returns what was left.
package unnamed

class dv1(@JvmField val a: Scrollable, @JvmField val vertical: Boolean) {
    interface Scrollable {
        fun b(): Boolean

        fun e(delta: Long): Long
    }

    @JvmField
    var i: Boolean = false

    // The component along the scroll axis, as a packed offset with the other component zero.
    fun g(offset: Long): Long = if (vertical) offset and 0xffffffffL else offset and -0x100000000L

    fun d(offset: Long): Long = offset

    fun h(offset: Long): Long = offset

    fun a(velocity: Long): ij2 = ij2(ij2.d(velocity, g(velocity)))

    // ScrollingLogic's flingBehavior, reverseDirection and orientation, and reverseIfNeeded
    // (OffsetAnimationStep, its doFlingAnimation).
    lateinit var driver: AnimationSpec
    @JvmField var reverseDirection: Boolean = false
    val orientation: Orientation get() = if (vertical) Orientation.Vertical else Orientation.Horizontal
    fun adjustDelta(value: Float): Float = if (reverseDirection) value * -1.0f else value

    // ScrollingLogic's outer scroll scope and latest scroll source, and ScrollScope.performScroll: this
    // stand-in has no nested-scroll dispatcher, so the delta along the axis goes to the state itself.
    @JvmField var offsetScope: Any? = null
    @JvmField var offsetSource: Any? = null
    fun transformOffset(scope: Any?, delta: Long, source: Any?): Long = a.e(g(delta))
}
