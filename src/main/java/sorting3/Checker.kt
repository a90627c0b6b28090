/*
 * Each public method draws its own data and checks one property of the private bubbleSort, the
 * file-level insertionSort or SortPasses.mergeSort. Nothing is kept between calls. runChecks,
 * runChecksAlt and runChecksMirror run groups of these checks, and the first failing Kotlin
 * check() ends the run.
 */
package sorting3

import java.util.UUID

/**
 * Sorts its own data (UUID bytes, its class name's bytes, words) with small sorts and checks each
 * result against what a sort must give. A failed check throws IllegalStateException.
 */
class Checker {

    /**
     * A new random list on each call, so two calls in one method give different data.
     */
    private fun uuidBytes(): MutableList<Int> = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()

    /**
     * Uses the class's binary name, which toByteArray encodes as UTF-8.
     */
    private fun nameBytes(): MutableList<Int> = Checker::class.java.name.toByteArray().map { it.toInt() }.toMutableList()

    /**
     * Bubble sort in place; returns the number of passes that swapped something.
     */
    private fun <T : Comparable<T>> bubbleSort(values: MutableList<T>): Int {
        var passes = 0
        // Each pass fixes the largest remaining value at the end, so the inner range shrinks as
        // pass grows.
        for (pass in 0 until values.size - 1) {
            var swapped = false
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    swapped = true
                }
            }
            // A pass with no swap means the list is sorted, so the loop stops without counting
            // that pass, and sorted input returns 0. For [2, 1, 3], pass 0 swaps once, then pass 1
            // swaps nothing, so 1 is returned.
            if (!swapped) break
            passes++
        }
        return passes
    }

    private fun <T : Comparable<T>> requireAscending(values: List<T>) {
        for (i in 1 until values.size) {
            check(values[i - 1] <= values[i]) { "not ascending at $i: $values" }
        }
    }

    private fun inversions(values: List<Int>): Int {
        var count = 0
        // Counts the pairs i < j with values[i] > values[j] in quadratic time. 36 bytes make 630
        // pairs.
        for (i in values.indices) for (j in i + 1 until values.size) if (values[i] > values[j]) count++
        return count
    }

    /**
     * Bubble sorts the UUID bytes; the result must equal the library sort of the same bytes.
     */
    fun check() {
        val values = uuidBytes()
        // sorted() returns a new list, so expected is fixed before bubbleSort changes values.
        val expected = values.sorted()
        bubbleSort(values)
        check(values == expected) { "bubble sort gave $values, expected $expected" }
    }

    /**
     * Insertion sorts the UUID bytes; the result must equal the library sort of the same bytes.
     */
    fun verify() {
        val values = uuidBytes()
        val expected = values.sorted()
        insertionSort(values)
        check(values == expected) { "insertion sort gave $values, expected $expected" }
    }

    /**
     * Sorting the name bytes must keep every byte, as many times as it occurs.
     */
    fun validate() {
        val values = nameBytes()
        // The counts compare as maps, so a lost, duplicated or altered byte fails even when the
        // order is right.
        val counts = values.groupingBy { it }.eachCount()
        bubbleSort(values)
        requireAscending(values)
        check(values.groupingBy { it }.eachCount() == counts) { "sorting changed the bytes: $values" }
    }

    fun checkOne() {
        val values = uuidBytes()
        bubbleSort(values)
        requireAscending(values)
    }

    fun checkTwo() {
        val values = nameBytes()
        insertionSort(values)
        requireAscending(values)
    }

    fun checkThree() {
        val words = "FJORD_ATOLL_DELTA_MESA_BUTTE_GORGE".split("_")
        val sorted = passes.SortPasses.mergeSort(words)
        // The size test catches a lost word, and requireAscending then checks the order.
        check(sorted.size == words.size) { "merge sort lost words: $sorted" }
        requireAscending(sorted)
    }

    /**
     * Already ascending data must come back unchanged.
     */
    fun checkA() {
        // sorted() returns a read-only List type, so toMutableList makes the copy that bubbleSort
        // can change.
        val values = uuidBytes().sorted().toMutableList()
        val before = values.toList()
        bubbleSort(values)
        check(values == before) { "sorted input changed: $values" }
    }

    /**
     * Descending data must come back reversed.
     */
    fun checkB() {
        val values = uuidBytes().sortedDescending().toMutableList()
        // reversed() gives a new list, taken before the sort changes values.
        val expected = values.reversed()
        insertionSort(values)
        check(values == expected) { "descending input gave $values" }
    }

    /**
     * Equal values must stay as they are.
     */
    fun checkC() {
        // Sixteen equal values: bubbleSort's strict > never swaps them, so it returns 0 and the
        // list stays as built.
        val values = MutableList(16) { '-'.code }
        bubbleSort(values)
        check(values.all { it == '-'.code }) { "equal values changed: $values" }
    }

    /**
     * Each adjacent pair of the merge-sorted words must compare in order.
     */
    fun checkOrder() {
        // The binary name splits at its dots into sorting3 and Checker. String.compareTo orders by
        // character code, so uppercase C sorts before lowercase s.
        val sorted = passes.SortPasses.mergeSort(Checker::class.java.name.split("."))
        for (i in 1 until sorted.size) {
            check(sorted[i - 1].compareTo(sorted[i]) <= 0) { "${sorted[i - 1]} before ${sorted[i]}" }
        }
    }

    /**
     * A bubble sort of n values needs at most n - 1 swapping passes.
     */
    fun checkSteps() {
        val values = uuidBytes()
        val passes = bubbleSort(values)
        // bubbleSort's outer loop runs size - 1 times and counts at most once per run, so 36 bytes
        // allow at most 35.
        check(passes <= values.size - 1) { "$passes passes for ${values.size} values" }
        requireAscending(values)
    }

    /**
     * Counts the inversions of the UUID bytes; after sorting none may remain.
     */
    fun inspect() {
        val values = uuidBytes()
        inversions(values)
        insertionSort(values)
        check(inversions(values) == 0) { "inversions left in $values" }
    }

    /**
     * A second sort of sorted data must change nothing and take no swapping pass.
     */
    fun recheck() {
        val values = uuidBytes()
        bubbleSort(values)
        val once = values.toList()
        // On sorted data the first pass swaps nothing and breaks, so the second call must return
        // 0.
        check(bubbleSort(values) == 0 && values == once) { "second sort changed $once" }
    }

    fun runChecks() {
        checkOne()
        checkTwo()
        checkThree()
    }

    fun runChecksAlt() {
        checkA()
        checkB()
        checkC()
    }

    /**
     * The bytes and their mirror image must sort to the same list.
     */
    fun runChecksMirror() {
        val values = uuidBytes()
        // reversed() copies, so sorting mirror does not touch values. Two different sorts,
        // starting from opposite orders, must reach the same list.
        val mirror = values.reversed().toMutableList()
        bubbleSort(values)
        insertionSort(mirror)
        check(values == mirror) { "mirror sorted to $mirror, bytes to $values" }
    }
}

/**
 * Insertion sort in place; strict > keeps equal values in their order. Note sorts its pitches
 * with it too.
 */
internal fun <T : Comparable<T>> insertionSort(values: MutableList<T>) {
    for (i in 1 until values.size) {
        val key = values[i]
        var j = i - 1
        // Strict > stops at an equal value, so equal keys keep their order, and j >= 0 keeps the
        // scan in range.
        while (j >= 0 && values[j] > key) {
            values[j + 1] = values[j]
            j--
        }
        values[j + 1] = key
    }
}
