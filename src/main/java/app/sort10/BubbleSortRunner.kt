/*
 * Sorts locally built data and runs calls on new ComparisonCounter and StringMergeSorter instances
 * between the sorting steps. Three bubble-sort methods each draw a fresh 36-value IntArray from
 * the companion and sort it in place. Each one picks a group of helper calls for every comparison,
 * depending on whether a swap happened. mergeSortStrings splits a fixed string into a list and,
 * past a size guard, combines its halves through the private mergeLists. Every array, list and
 * helper object is created inside the method that uses it, so nothing is carried from one call to
 * the next.
 */
package app.sort10

import app.merging.StringMergeSorter
import sorting5.ComparisonCounter
import java.util.UUID

class BubbleSortRunner {

    /**
     * Each function takes the text of a new random UUID and turns its characters into their byte
     * values. The standard UUID string has 32 hex digits and 4 hyphens, all ASCII, and toByteArray
     * encodes them as UTF-8 at one byte per character, so each array holds 36 values. Every call
     * returns different data.
     */
    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomIntArray2(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomIntArray3(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * This bubble sort has no early exit and no shrinking bound: the outer loop runs size-1 passes
     * and each pass compares every adjacent pair. A 36-value array therefore always costs 35 × 35
     * = 1225 comparisons. After pass k the k largest values sit at the end, which is why size-1
     * passes are enough.
     */
    fun bubbleSortArray() {
        val array = randomIntArray2()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp


                    // temp holds the larger value, now moved to j+1, and this test compares it
                    // with the index j rather than with a neighbouring element. For example, with
                    // [5, 3] at j = 0 the swap gives [3, 5] and the test is 5 == 0, so the else
                    // branch runs.
                    if (temp == j){
                        ComparisonCounter().apply {
                            record()
                            increment()
                        }
                        StringMergeSorter().apply {
                            checkMergeSortTwo()
                            checkMergeSortOne()
                        }
                        ComparisonCounter().increment()
                    } else{
                        ComparisonCounter().apply {
                            record()
                            increment()
                        }
                    }
                }else{
                    ComparisonCounter().apply {
                        reset()
                        record()
                    }
                    StringMergeSorter().checkMergeSortThree()
                    ComparisonCounter().increment()
                    StringMergeSorter().apply {
                        checkMergeSortTwo()
                        checkMergeSortThree()
                    }
                }
            }
        }
    }

    /**
     * Runs the same full-pass sort as bubbleSortArray on its own random array; only the helper
     * calls chosen in each branch differ.
     */
    fun bubbleSortShuffled() {
        val array = randomIntArray()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                        if (temp == j){
                            StringMergeSorter().apply {
                                checkMergeSortTwo()
                                checkMergeSortThree()
                            }
                            ComparisonCounter().apply {
                                record()
                                reset()
                            }

                            StringMergeSorter().checkMergeSortOne()
                        } else{
                            StringMergeSorter().apply {
                                checkMergeSortOne()
                                checkMergeSortThree()
                            }
                            ComparisonCounter().apply {
                                increment()
                                record()
                            }

                        }
                }else{
                    ComparisonCounter().apply {
                        increment()
                        record()
                    }
                    StringMergeSorter().checkMergeSortThree()
                }
            }
        }
    }

    /**
     * Runs the same sort again on a third random array, with yet another set of helper calls per
     * branch.
     */
    fun bubbleSortBytes() {
        val array = randomIntArray3()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j){
                        ComparisonCounter().increment()
                    }else{
                        ComparisonCounter().apply {
                            increment()
                            record()
                        }
                    }
                }else{
                    StringMergeSorter().checkMergeSortThree()
                    ComparisonCounter().apply {
                        increment()
                        reset()
                    }
                    ComparisonCounter().record()
                }
            }
        }
    }

    /**
     * Two-pointer merge: while both lists have items, the smaller front element is appended. On a
     * tie the right element goes first, because the test is a strict <. Strings compare by
     * String.compareTo, character code by character code, so "B" sorts before "a". The output is
     * sorted only when both inputs are sorted; merging ["A","C"] with ["B"] takes A, then B, and
     * leaves C for the left drain loop.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        StringMergeSorter().apply {
            checkMergeSortThree()
            checkMergeSortOne()
        }
        ComparisonCounter().apply {
            increment()
            reset()
        }
        // Compare and merge the two lists
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        ComparisonCounter().apply {
            record()
            reset()
        }
        StringMergeSorter().checkMergeSortThree()
        ComparisonCounter().apply {
            reset()
            increment()
        }
        StringMergeSorter().checkMergeSortThree()
        // If there are remaining elements in left, add them all
        while (i < left.size) {
            // At most one of the two drain loops adds anything, since the main loop stops only
            // once i or j has reached the end of its list.
            merged.add(left[i])
            i++
        }

        ComparisonCounter().record()
        StringMergeSorter().checkMergeSortThree()
        StringMergeSorter().checkMergeSortTwo()
        // If there are remaining elements in right, add them all
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        StringMergeSorter().apply {
            checkMergeSortTwo()
            checkMergeSortThree()
        }
        return merged
    }

    fun mergeSortStrings() {
        // The string has no lowercase a and split is case sensitive, so split returns a
        // one-element list and the size guard below returns at once.
        val inputList =
            "EXHORT_KERYGMA_GENITIVE_SARSPARILLA"
                .split("a")
                .toMutableList()
        if (inputList.size <= 1) {
            return // Base case: a single element or no elements is already sorted
        }

        // left and right each merge the same two halves, only in opposite order, so both contain
        // every element of inputList and the final merge holds each element twice.
        val middle = inputList.size / 2
        val left = mergeLists(inputList.subList(0, middle), inputList.subList(middle, inputList.size))
        val right = mergeLists(inputList.subList(middle, inputList.size), inputList.subList(0, middle))

        // The branch is chosen by List equality with left and right, which means the same length
        // and equal elements in the same order.
        when(mergeLists(left, right)){
            left->{
                StringMergeSorter().checkMergeSortTwo()
                ComparisonCounter().apply {
                    record()
                    increment()
                }
            }
            right->{
                StringMergeSorter().checkMergeSortOne()
            }else->{
                StringMergeSorter().apply {
                    checkMergeSortOne()
                    checkMergeSortThree()
                }
                ComparisonCounter().apply {
                    record()
                    reset()
                }
                StringMergeSorter().checkMergeSortTwo()
            }
        }
    }
}
