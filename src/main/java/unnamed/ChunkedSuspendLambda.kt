package unnamed

/** Splits [source] into lists of two; a trailing single element comes as a list of its own. */
fun chunkedPairs(source: Iterator<Any?>): Iterator<List<Any?>> = iterator {
    // Each chunk holds two items. A gap of 0 means no items are skipped between chunks.
    val chunkSize = 2
    val gap = 0
    var pending = gap
    var buffer: MutableList<Any?> = ArrayList(chunkSize)

    while (source.hasNext()) {
        val item = source.next()
        if (pending > 0) {
            pending--
        } else {
            buffer.add(item)
            if (buffer.size == chunkSize) {
                yield(buffer)
                // Use a new list, because the yielded one now belongs to the caller and reusing it
                // would change a chunk already returned.
                buffer = ArrayList(chunkSize)
                pending = gap
            }
        }
    }

    if (buffer.isNotEmpty()) {
        yield(buffer)
    }
}
