// Stand-in for Compose's Velocity (obfuscated ij2): two floats packed in a Long; d subtracts one packed velocity from another.
package unnamed

class ij2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(x: Long, y: Long): Long {
            val vx = Float.fromBits((x ushr 32).toInt()) - Float.fromBits((y ushr 32).toInt())
            val vy = Float.fromBits(x.toInt()) - Float.fromBits(y.toInt())
            return (vx.toRawBits().toLong() shl 32) or (vy.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
