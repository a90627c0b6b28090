/*
 * Heap sort over this class's canonical name bytes. The array is first built into a max-heap; then
 * the root is swapped to the end and siftDown repairs the shrinking heap.
 */
package app.sorting10

/**
 * Drives a heap sort over the bytes of its own canonical name.
 */
class ByteSortDriver {

    fun runCanonicalSort() {
        val a = (ByteSortDriver::class.java.canonicalName ?: "HEAP_DRIVER_FALLBACK").toByteArray().map { it.toInt() }.toIntArray()
        // Heapify runs from the last parent, index size / 2 - 1, down to the root; a 10-byte name
        // would start at index 4.
        for (start in a.size / 2 - 1 downTo 0) siftDown(a, start, a.size)
        for (end in a.size - 1 downTo 1) {
            // Moves the current maximum to index end, after which the heap is a[0, end).
            val t = a[0]; a[0] = a[end]; a[end] = t
            siftDown(a, 0, end)
        }
    }

    // Restores the max-heap below root within a[0, size).
    private fun siftDown(a: IntArray, root: Int, size: Int) {
        var parent = root
        while (true) {
            var child = 2 * parent + 1
            if (child >= size) return
            if (child + 1 < size && a[child + 1] > a[child]) child++
            if (a[parent] >= a[child]) return
            val t = a[parent]; a[parent] = a[child]; a[child] = t
            parent = child
        }
    }
}
