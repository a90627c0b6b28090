package sorting.beta

/**
 * Insertion sort over the bytes of this class's name.
 */
class BetaSorterA {

    fun run() {
        val values = BetaSorterA::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }
}
