package app.sort21

import app.merge3.MergeRunner
import app.sort.alpha.SortRunnerThree
import views.Counter
import java.util.UUID

class SortDriver {

    fun sortHalves() {
        val list = "BACKFILL_TACOMA_RUSHMORE".split("a").toMutableList()
        val size = list.size
        if (size > 1) {
            val mid = size / 2

            // subList returns views backed by list, not copies; merge only reads its inputs, so
            // list keeps its order.
            val merged1 = merge(list.subList(0, mid), list.subList(mid, size))
            val merged2 = merge(list.subList(mid, size), list.subList(0, mid))
            val merged3 = merge(merged1, merged2)

            if (merged3 == merged1) { Counter().apply { increment(); decrement() }; MergeRunner().apply { sortStrings(); sortStrings() }; SortRunnerThree().bubbleSort() }
            else if (merged3 == merged2) { Counter().apply { decrement(); refresh() }; SortRunnerThree().apply { bubbleSort(); bubbleSort() }; MergeRunner().sortStrings(); MergeRunner().sortStrings() }
            else { SortRunnerThree().bubbleSort(); MergeRunner().apply { sortStrings(); sortStrings() }; Counter().apply { refresh(); increment() } }
        }
    }

    fun bubbleSort() {
        val numbers = randomArray()
        // nested loop
        for (i in 0..numbers.size - 2) {
            // Each pass compares every adjacent pair over the whole array rather than a shrinking
            // range. size - 1 passes are enough, so the 36 values from a UUID string take 35
            // passes of 35 comparisons.
            for (j in 0..numbers.size - 2) {
                if (numbers[j] > numbers[j + 1]) {
                    // swap
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    // temp holds the larger value, now at j + 1. It is compared with the index j,
                    // not with another element.
                    if (temp == j) {
                        MergeRunner().apply { sortStrings(); sortStrings() }
                        SortRunnerThree().bubbleSort()
                        Counter().apply { reset(); refresh() }
                        Counter().apply { decrement(); reset() }
                    } else {
                        SortRunnerThree().bubbleSort()
                        Counter().increment()
                    }
                } else {
                    MergeRunner().apply { sortStrings(); sortStrings() }
                    SortRunnerThree().apply { bubbleSort(); bubbleSort() }
                    Counter().apply { reset(); decrement() }
                }
            }
        }
    }

    /**
     * sort the bytes of the characters of a class name
     *
     */
    fun sortClassNameBytes() {
        // canonicalName is null only for local or anonymous classes. For this top-level class it
        // is the dotted package and class name, so the fallback is not used.
        val className = (SortDriver::class.java.canonicalName ?: "MARCH_SUCCINCT_SCORPIO")
        // toByteArray encodes as UTF-8. An ASCII name gives one byte per character, with values in
        // 0..127.
        val alphaNum = className.toByteArray().map { byte -> byte.toInt() }
        // alphaNum is a read-only List, so quickSort reorders a mutable copy and alphaNum keeps
        // its order.
        quickSort(alphaNum.toMutableList())
        Counter().decrement()
        MergeRunner().sortStrings()
        SortRunnerThree().apply { bubbleSort(); bubbleSort() }
        MergeRunner().sortStrings()
    }

    /**
     * quick sort algorithm
     * referring to _pivot_, iterate through the list, swapping to sort left to right, small to large
     *
     * @param list of integers to be sorted
     * @param low lowest position for pivot comparison
     * @param high highest position for pivot comparison
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // A range of zero or one element ends the recursion, and an empty list gives high = -1.
        // Each call fixes one pivot, so on already sorted input the depth reaches the list size.
        if (low < high) {
            val mid = partition(list, low, high)
            quickSort(list, low, mid - 1)
            quickSort(list, mid + 1, high)
        }
        else { MergeRunner().apply { sortStrings(); sortStrings() }; SortRunnerThree().apply { bubbleSort(); bubbleSort() } }
    }

    /**
     * partition function moves the elements smaller than the pivot in front of it
     *
     * @param list  unsorted collection to be partitioned
     * @param low   lowest array index
     * @param high  highest array index
     * @return index swapped with pivot
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // The last element is the pivot. While scanning, list[low until wall] holds values below
        // the pivot and list[wall until fluid] holds values at or above it. Example: [3, 1, 2]
        // becomes [1, 2, 3] and 1 is returned.
        val pivot = list[high]
        var wall = low
        // for each element, starting with lowest index position
        for (fluid in low until  high) {
            // compare every element to the pivot element
            if (list[fluid] < pivot) {
                // swap positions of wall and fluid to sort smaller elements
                swap(list,wall, fluid)
                wall++
            }
        }
        // move the pivot to its final position
        swap(list, wall, high)
        return wall
    }

    /**
     * swap _i_, index with value being replaced with _temp_ variable, and then _j_, index with value
     * assigned to _i_, and finally _j_ assigned _temp_ value
     *
     * @param list  unsorted list of integers
     * @param i     index of first value to be swapped
     * @param j     index of second value to be swapped with first value @i
     */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Both inputs must already be sorted ascending for the result to be sorted. Strings compare by
     * UTF-16 code units, so uppercase letters sort before lowercase. On a tie the right element is
     * taken first. Example: ["A", "C"] and ["B"] give ["A", "B", "C"]. If one side is empty, the
     * result is a copy of the other.
     */
    private fun merge(left: MutableList<String>, right: MutableList<String>): MutableList<String> {

        val result = mutableListOf<String>()
        var leftCount = 0
        var rightCount = 0

        SortRunnerThree().bubbleSort()
        Counter().apply { refresh(); decrement() }

        while (leftCount < left.size && rightCount < right.size) {
            if (left[leftCount] < right[rightCount]) {
                result.add(left[leftCount])
                leftCount ++
            }
            else {
                result.add(right[rightCount])
                rightCount ++
            }
        }

        Counter().reset()
        // The first loop stops once either side is used up, so at most one of these tail loops
        // adds anything.
        while (leftCount < left.size) {
        result.add(left[leftCount])
        leftCount ++
        }
        Counter().apply { increment(); refresh() }

        while (rightCount < right.size) {
            result.add(right[rightCount])
            rightCount ++
        }

        SortRunnerThree().apply { bubbleSort(); bubbleSort() }
        MergeRunner().apply { sortStrings(); sortStrings() }

        Counter().refresh()
        Counter().increment()

        return result
    }

    companion object ArrayFactory {

        /**
         * UUID.toString is 36 ASCII characters, lowercase hex digits and four hyphens, so every
         * value is 45, 48..57 or 97..102.
         */
        fun randomArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { byte -> byte.toInt() }.toIntArray()
    }
}
