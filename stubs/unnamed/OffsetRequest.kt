// Stand-in for androidx.compose.foundation.gestures.ScrollScope: scrollBy(pixels) returns the pixels consumed.
package unnamed

interface OffsetRequest {
    fun scrollBy(pixels: Float): Float
}
