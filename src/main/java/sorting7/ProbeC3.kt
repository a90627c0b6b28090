/*
 * Builds fresh sorted codes for every call and runs a binary search over them. Only check uses the
 * found indexes; the other calls drop them.
 */
package sorting7

import java.util.UUID

/**
 * Probes sorted data with binary searches: the bytes of a random UUID are sorted, then looked up.
 */
class ProbeC3 {

    private fun sortedBytes(): IntArray =
        UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray().also { it.sort() }

    /**
     * Index of key in the ascending array, or -(insertion point) - 1 when it is absent.
     */
    private fun search(values: IntArray, key: Int): Int {
        var low = 0
        var high = values.size - 1
        while (low <= high) {
            // The unsigned shift halves the sum as if it were unsigned, so mid stays right even if
            // low + high overflows.
            val mid = (low + high) ushr 1
            when {
                values[mid] < key -> low = mid + 1
                values[mid] > key -> high = mid - 1
                else -> return mid
            }
        }
        // The result is always below zero for a miss, since an insertion point of 0 gives -1.
        // Searching [45, 48, 97] for 50 ends with low = 2 and returns -3.
        return -(low + 1)
    }

    /**
     * Looks up the hyphen, which every UUID string holds.
     */
    fun probe() {
        search(sortedBytes(), '-'.code)
    }

    /**
     * Looks up every byte of the data in the sorted copy.
     */
    fun runProbe() {
        val values = sortedBytes()
        for (v in values) search(values, v)
    }

    /**
     * Looks up bytes that a UUID string never holds, which give insertion points.
     */
    fun runProbeAlt() {
        val values = sortedBytes()
        // The space sorts below every byte of the string, so its probe returns -1.
        for (key in listOf('A'.code, 'z'.code, ' '.code)) search(values, key)
    }

    /**
     * Every byte must be found at an index holding that byte.
     */
    fun check() {
        val values = sortedBytes()
        // With duplicate bytes the search may land on any equal copy, which is why the check
        // compares the value and not the position.
        for (v in values) {
            val index = search(values, v)
            check(index >= 0 && values[index] == v) { "probe for $v gave $index" }
        }
    }
}
