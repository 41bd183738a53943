package unnamed

// Stand-in for androidx.compose.ui.geometry.Rect: a rectangle with value equality and intersect.
data class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun intersect(other: BoundsRect): BoundsRect =
        BoundsRect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}
