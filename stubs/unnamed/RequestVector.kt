package unnamed

// Stand-in for androidx.compose.runtime.collection.MutableVector: a growable array read through content and size.
class RequestVector {
    @JvmField var content = arrayOfNulls<Any?>(16)
    @JvmField var size = 0

    fun add(index: Int, element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        System.arraycopy(content, index, content, index + 1, size - index)
        content[index] = element
        size++
    }

    fun remove(element: Any?): Boolean {
        for (i in 0 until size) {
            if (content[i] == element) {
                System.arraycopy(content, i + 1, content, i, size - i - 1)
                content[--size] = null
                return true
            }
        }
        return false
    }
}
