// Stand-in for Compose's NestedScrollConnection (obfuscated u71): N is onPostScroll, h0 is onPostFling.
package unnamed

interface u71 {
    fun N(i: Int, l: Long, l1: Long): Long

    suspend fun h0(l: Long, o: Long): ij2
}
