// Stand-in for androidx.compose.foundation.gestures.NestedScrollScope: scrollBy(offset, source) dispatches a packed offset through nested scrolling and returns what was consumed.
package unnamed

interface ScrollSession {
    fun scrollBy(offset: Long, source: Int): Long
}
