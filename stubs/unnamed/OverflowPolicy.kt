// Stand-in for kotlinx BufferOverflow.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

object OverflowPolicy {
    @JvmField val SUSPEND: BufferOverflow = BufferOverflow.SUSPEND
}
