// Stand-in for a resource released by a suspending call (continuation passed); Releasable's release takes none.
package unnamed

interface SuspendReleasable {
    fun release(continuation: Any?): Any?
}
