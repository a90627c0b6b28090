/*
 * Sorts a fresh list and drops it. For sorting11.NameLengthSorter the parts have lengths 9 and 16,
 * so they are already in order and nothing moves.
 */
package sorting11

/**
 * Sorts the parts of this class's name by length, shortest first, with an insertion sort; parts of
 * equal length keep their order.
 */
class NameLengthSorter {

    fun sortClassNameLength() {
        val parts = NameLengthSorter::class.java.name.split(".").toMutableList()
        for (i in 1 until parts.size) {
            val key = parts[i]
            var j = i - 1
            while (j >= 0 && parts[j].length > key.length) {
                parts[j + 1] = parts[j]
                j--
            }
            parts[j + 1] = key
        }
    }
}
