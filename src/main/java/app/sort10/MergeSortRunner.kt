/*
 * Holds a bubble sort on a random array and a string split-and-merge routine, and both run calls
 * on new SortRunner, MergeSortTester, ClassNameSorter and QuickSorter instances between their own
 * steps. bubbleSortArray sorts a fresh 36-value array in place and picks a group of helper calls
 * for each comparison. mergeSortStrings builds two merged halves with the private mergeLists, then
 * picks a call group by comparing the final merge with those halves. Every helper object is built
 * where it is used, so nothing is carried between calls.
 */
package app.sort10

import app.runner2.SortRunner
import app.sort20.QuickSorter
import app.sortutil.ClassNameSorter
import sorting5.MergeSortTester
import java.util.UUID

class MergeSortRunner {

    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * This is a full bubble sort: size-1 passes, each over all size-1 adjacent pairs, which gives
     * 35 × 35 comparisons for the 36 UUID byte values.
     */
    fun bubbleSortArray() {
        val array = randomIntArray()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp


                    // temp, the value moved up to j+1, is compared with the loop index j rather
                    // than with another element.
                    if (temp == j){
                        SortRunner().bubbleSort()
                        MergeSortTester().apply {
                            runMergeSortTest()
                            bubbleSortRandom()
                        }
                        ClassNameSorter().apply {
                            bubbleSort()
                            sortCanonicalName()
                        }
                        QuickSorter().sortSelfName()
                    } else{
                        QuickSorter().apply {
                            sortSelfName()
                            bubbleSort()
                        }
                        SortRunner().runAll()
                    }
                }else{
                    SortRunner().apply {
                        bubbleSort()
                        runSamples()
                    }
                    ClassNameSorter().bubbleSort()
                }
            }
        }
    }

    fun mergeSortStrings() {
        // No lowercase a appears in the string and split is case sensitive, so the list has one
        // element and the guard below returns.
        val inputList =
            "CARBUNCLE_DENEB_ALLEMAND"
                .split("a")
                .toMutableList()
        if (inputList.size <= 1) {
            return // Base case: a single element or no elements is already sorted
        }

        // left and right both merge the same two halves, only in swapped order, so each of them
        // carries all of inputList.
        val middle = inputList.size / 2
        val left = mergeLists(inputList.subList(0, middle), inputList.subList(middle, inputList.size))
        val right = mergeLists(inputList.subList(middle, inputList.size), inputList.subList(0, middle))

        // The branch is chosen by List equality with left and right: same length and equal
        // elements in the same order.
        when(mergeLists(left, right)){
            left->{
                SortRunner().apply {
                    runAll()
                    runSamples()
                }
            }
            right->{
                MergeSortTester().runMergeSortTest()
                QuickSorter().apply {
                    bubbleSort()
                    sortSelfName()
                }
                SortRunner().apply {
                    bubbleSort()
                    runAll()
                }
                ClassNameSorter().sortCanonicalName()
            }else->{
                ClassNameSorter().apply {
                    bubbleSort()
                    sortCanonicalName()
                }
                MergeSortTester().runMergeSortCheck()
                SortRunner().runAll()
                QuickSorter().bubbleSort()


            }
        }
    }

    /**
     * Merges two lists by repeatedly taking the smaller front element; equal elements are taken
     * from right first because the test is strict. Sorted inputs give sorted output; for example,
     * ["B","D"] and ["C"] give ["B","C","D"]. The helper calls between the loops cannot reach
     * merged, i or j, since these are locals that are never passed out.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        QuickSorter().apply {
            sortClassName()
            sortSelfName()
        }
        ClassNameSorter().apply {
            bubbleSort()
            sortCanonicalName()
        }
        SortRunner().apply {
            runAll()
            bubbleSort()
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

        ClassNameSorter().apply {
            bubbleSort()
            sortCanonicalName()
        }
        SortRunner().runSamples()
        QuickSorter().bubbleSort()
        MergeSortTester().runMergeSortCheck()
        // If there are remaining elements in left, add them all
        while (i < left.size) {
            // Only one of the two drain loops can add items, because the main loop ends as soon as
            // either index reaches the end of its list.
            merged.add(left[i])
            i++
        }

        QuickSorter().sortClassName()
        ClassNameSorter().bubbleSort()
        SortRunner().apply {
            runSamples()
            runAll()
        }
        MergeSortTester().bubbleSortRandom()
        // If there are remaining elements in right, add them all
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        SortRunner().runSamples()
        MergeSortTester().apply {
            runMergeSortCheck()
            bubbleSortRandom()
        }
        ClassNameSorter().sortCanonicalName()
        return merged
    }
}
