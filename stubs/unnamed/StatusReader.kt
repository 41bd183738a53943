// Stand-in for the status query a release step asks before releasing (continuation passed).
package unnamed

interface StatusReader {
    fun read(continuation: Any?): Any?
}
