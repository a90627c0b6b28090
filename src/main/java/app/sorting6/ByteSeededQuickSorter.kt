/*
 * sortClassNameBytes sets the seed field, then the recursive quickSort reads and updates it at
 * every partition. The seed must therefore be set before each sort, and the pivots depend on the
 * order in which ranges are visited.
 */
package app.sorting6

/**
 * Quicksort of this class's name bytes whose pivots come from a seed: the seed starts as the
 * first byte and each partition folds its pivot into it, so the pivot index varies by range.
 */
class ByteSeededQuickSorter {
    private var seed = 0

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        // The seeded pivot moves to the end, then a Lomuto partition places it.
        val pick = low + Math.floorMod(seed, high - low + 1)
        swap(list, pick, high)
        val pivot = list[high]
        // Int arithmetic wraps on overflow, which the floorMod above tolerates.
        seed = seed * 31 + pivot
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        quickSort(list, low, i - 1)
        quickSort(list, i + 1, high)
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    fun sortClassNameBytes() {
        val name = ByteSeededQuickSorter::class.java.canonicalName ?: "BYTE_SEEDED_QUICK_SORTER"
        val codes = name.toByteArray().map { it.toInt() }.toMutableList()
        // An empty list would leave seed at 0, and quickSort would return at once.
        seed = codes.firstOrNull() ?: 0
        quickSort(codes, 0, codes.size - 1)
    }
}
