package unnamed

// Stand-in for androidx.compose.ui.unit.Velocity's packed arithmetic: x in the high 32 bits, y in the low 32 bits.
object VelocityMath {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun scale(factor: Float, packed: Long): Long =
        ((x(packed) * factor).toRawBits().toLong() shl 32) or ((y(packed) * factor).toRawBits().toLong() and 0xFFFFFFFFL)
}
