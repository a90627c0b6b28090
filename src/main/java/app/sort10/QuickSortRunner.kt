/*
 * Sorts the byte values of this class's canonical name with two recursive quicksorts. It also
 * holds a bubble sort on random UUID bytes and a split-and-merge string routine. Each quicksort
 * entry method builds the list and sorts it in place through a recursive range function and a
 * last-element partition, then calls methods on helper objects. The recursive functions also call
 * helpers at every base case. All data is local to a call and each helper object is built where it
 * is used, so the public methods can run in any order.
 */
package app.sort10

import app.quick2.MergeSortDemo
import app.sort20.StringMergeSorter
import app.sortutil.ClassNameSorter
import app.widget.BubbleSortChecker
import java.util.UUID

class QuickSortRunner {

    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun quickSortClassName() {
        // QuickSortRunner is a named top-level class, so canonicalName gives its package-qualified
        // name, and the text after ?: is used only if that call returns null. The characters
        // become their UTF-8 byte values in a mutable list, which is sorted in place.
        val input =
            (QuickSortRunner::class.java.canonicalName ?: "DADA_GLEAM_SWINE")
                .toByteArray()
                .map { it.toInt() }
                .toMutableList()
        // The bounds are inclusive, so high is size-1; an empty list would give high = -1, and the
        // recursion would stop at once.
        quickSortSegment(input, 0, input.size - 1)
        BubbleSortChecker().bubbleSort()
        StringMergeSorter().apply {
            runDemo()
            sortWords()
        }
        ClassNameSorter().sortCanonicalName()
        MergeSortDemo().apply {
            runMergeSort()
            bubbleSort()
        }

    }

    /**
     * Recursive quicksort on the inclusive range low..high. After partition puts the pivot at its
     * final index pi, the two sides are sorted separately and pi itself is left out. The else
     * branch runs for every range of zero or one element, including empty ranges such as pi+1 >
     * high, so its helper calls happen many times per sort. Uneven splits deepen the recursion;
     * already sorted input gives a depth of about n.
     */
    private fun quickSortSegment(input: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(input, low, high)
            quickSortSegment(input, low, pi - 1)
            quickSortSegment(input, pi + 1, high)
        }else{
            ClassNameSorter().sortCanonicalName()
            StringMergeSorter().sortWords()
            MergeSortDemo().bubbleSort()

        }
    }

    private fun swapElements(input: MutableList<Int>, i: Int, j: Int) {
        val temp = input[i]
        input[i] = input[j]
        input[j] = temp
    }

    /**
     * Partitions with the last element as pivot. i marks the end of the block of values smaller
     * than the pivot, each such value found by j is swapped into that block, and the pivot is
     * finally swapped to i. Values equal to the pivot end up on its right. Example on [3, 1, 2]:
     * the pivot is 2; j=0 skips 3; j=1 swaps 1 to index 0 and sets i=1; the final swap gives [1,
     * 2, 3] and returns 1.
     */
    private fun partition(input: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = input[high]
        var i = low

        for (j in low until high) {
            if (input[j] < pivot) {
                swapElements(input, i, j)
                i++
            }
        }
        swapElements(input, i, high)
        return i
    }

    /**
     * Does the same sort as quickSortClassName through quickSort, partitionSwap and swapValues,
     * which follow the same steps; only the helper calls afterwards differ.
     */
    fun quickSortClassNameAlt() {
        val input =
            (QuickSortRunner::class.java.canonicalName ?: "ISAIAH_METAMORPHISM_FIFTYFOLD_INCREDULITY")
                .toByteArray()
                .map { it.toInt() }
                .toMutableList()
        quickSort(input, 0, input.size - 1)
        ClassNameSorter().apply {
            bubbleSort()
            sortCanonicalName()
        }
        BubbleSortChecker().apply {
            bubbleSort()
            runChecks()
        }
    }

    /**
     * Uses the same recursion as quickSortSegment, with its own set of helper calls at each base
     * case.
     */
    private fun quickSort(input: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionSwap(input, low, high)
            quickSort(input, low, pi - 1)
            quickSort(input, pi + 1, high)
        }else{
            ClassNameSorter().sortCanonicalName()
            StringMergeSorter().sortWords()
            BubbleSortChecker().apply {
                runChecks()
                bubbleSort()
            }
        }
    }

    private fun partitionSwap(input: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = input[high]
        var i = low
        for (j in low until high) {
            if (input[j] < pivot) {
                swapValues(input, i, j)
                i++
            }
        }
        swapValues(input, i, high)
        return i
    }

    private fun swapValues(input: MutableList<Int>, i: Int, j: Int) {
        val temp = input[i]
        input[i] = input[j]
        input[j] = temp
    }

    /**
     * Bubble sort over 36 random UUID byte values with no early exit: 35 passes of 35 adjacent
     * comparisons each.
     */
    fun bubbleSortArray() {
        val array = randomIntArray()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp


                    // The moved value is compared with the index j, not with a neighbouring
                    // element.
                    if (temp == j){
                        MergeSortDemo().apply {
                            bubbleSort()
                            runMergeSort()
                        }
                    } else{
                        ClassNameSorter().bubbleSort()
                        MergeSortDemo().apply {
                            checkAll()
                            bubbleSort()
                        }
                        StringMergeSorter().sortWords()
                    }
                }else{
                    BubbleSortChecker().bubbleSort()
                    StringMergeSorter().apply {
                        bubbleSort()
                        runDemo()
                    }
                    ClassNameSorter().sortCanonicalName()
                }
            }
        }
    }
    fun mergeSortStrings() {
        // The string is uppercase only, so splitting on lowercase a gives a single element and the
        // size guard returns.
        val inputList =
            "COINCIDENTAL_REGRESSIVE_GUTTURAL_GLOBAL"
                .split("a")
                .toMutableList()
        if (inputList.size <= 1) {
            return // Base case: a single element or no elements is already sorted
        }

        // left and right each merge both halves in opposite order, so each holds all the elements
        // and the final merge holds every element twice.
        val middle = inputList.size / 2
        val left = mergeLists(inputList.subList(0, middle), inputList.subList(middle, inputList.size))
        val right = mergeLists(inputList.subList(middle, inputList.size), inputList.subList(0, middle))

        when(mergeLists(left, right)){
            left->{
                ClassNameSorter().sortCanonicalName()
                StringMergeSorter().apply {
                    bubbleSort()
                    mergeSort()
                }
            }
            right->{
                StringMergeSorter().apply {
                    bubbleSort()
                    mergeSort()
                }
                MergeSortDemo().apply {
                    bubbleSort()
                    runMergeSort()
                }
                BubbleSortChecker().bubbleSort()
                ClassNameSorter().sortCanonicalName()
            }else->{
                StringMergeSorter().mergeSort()
                BubbleSortChecker().runChecks()
                ClassNameSorter().apply {
                    bubbleSort()
                    sortCanonicalName()
                }
                MergeSortDemo().apply {
                    runMergeSort()
                    checkAll()
                }
            }
        }
    }

    /**
     * Two-pointer merge: each step takes the smaller front element, or the right one on a tie.
     * Merging ["A","C"] with ["B","D"] gives A, B and C in the main loop, then leaves D for the
     * right drain loop.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        BubbleSortChecker().apply {
            bubbleSort()
            bubbleSortAlt()
        }
        StringMergeSorter().apply {
            mergeSort()
            sortWords()
        }
        MergeSortDemo().apply {
            checkAll()
            runMergeSort()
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

        MergeSortDemo().apply {
            bubbleSort()
            runDemo()
        }
        BubbleSortChecker().bubbleSortAlt()
        ClassNameSorter().apply {
            sortCanonicalName()
            bubbleSort()
        }
        StringMergeSorter().bubbleSort()
        // If there are remaining elements in left, add them all
        while (i < left.size) {
            // Only one drain loop can add items, since the main loop ends once either list is used
            // up.
            merged.add(left[i])
            i++
        }

        MergeSortDemo().bubbleSort()
        StringMergeSorter().runDemo()
        BubbleSortChecker().runChecks()
        ClassNameSorter().apply {
            sortCanonicalName()
            bubbleSort()
        }
        // If there are remaining elements in right, add them all
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        MergeSortDemo().apply {
            checkAll()
            runDemo()
        }
        ClassNameSorter().sortCanonicalName()
        StringMergeSorter().mergeSort()
        return merged
    }
}
