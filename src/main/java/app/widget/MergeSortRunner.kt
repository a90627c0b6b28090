/*
 * Merges two string lists into one ascending list with three copies of the same two-pointer merge,
 * each copy interleaved with different calls to QuickSortDemo, QuickSortRunner and
 * StringMergeSorter. Each verify method splits a fixed string on lowercase "a" and cuts the pieces
 * at the middle. It then merges the two halves in both orders, merges those two results, and picks
 * a group of calls by comparing the final list with the two partial ones. bubbleSort repeats the
 * UUID-byte sort used by the other runners. Every list and helper instance is local, so nothing is
 * kept between calls.
 */
package app.widget

import app.quicksort3.QuickSortRunner
import app.sorting.quick.QuickSortDemo
import java.util.UUID
import sorting6.StringMergeSorter

class MergeSortRunner {
    companion object UuidArrayListFactory {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    /**
     * Expects left and right to be sorted ascending each, and returns a new list of all their
     * elements in order without changing the inputs. The helper calls between the loops cannot
     * reach the locals i, j or result, so they do not alter the merged output.
     */
    private fun mergeFirst(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        QuickSortDemo().apply {
            sortClassName()
            runSmallSort()
        }
        QuickSortRunner().apply {
            sortSplitHalves()
            runSeedSort()
        }
        StringMergeSorter().apply {
            sortStrings()
            sortStrings()
        }

        // Takes the smaller head until one side runs out. Strings compare with String.compareTo,
        // one code unit at a time, so "B" sorts before "a". Example: left [A, C] and right [B, D]
        // give A, B, C here, with D still waiting on the right.
        while (i < left.size && j < right.size) {
            // Strict <: on equal strings the right-hand element is taken first.
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        StringMergeSorter().sortStrings()
        QuickSortRunner().sortSplitHalves()
        QuickSortDemo().sortClassName()
        StringMergeSorter().sortStrings()
        // At most one of the two tail loops adds anything, because the loop above stops only once
        // one side is used up. This one copies the rest of left, which is already in order.
        while (i < left.size) {
            result.add(left[i++])
        }
        QuickSortRunner().apply {
            sortSplitHalves()
            runSeedSort()
        }
        StringMergeSorter().apply {
            sortStrings()
            sortStrings()
        }
        QuickSortDemo().apply {
            sortClassName()
            runSmallSort()
        }
        QuickSortRunner().runSeedSort()

        // Copies what remains of right. In the example above this adds D.
        while (j < right.size) {
            result.add(right[j++])
        }
        StringMergeSorter().sortStrings()
        QuickSortDemo().sortClassName()
        QuickSortRunner().runSeedSort()
        QuickSortDemo().runSmallSort()

        return result
    }

    /**
     * Same merge, tie rule and result as mergeFirst. Only the helper calls before, between and
     * after the loops differ.
     */
    private fun mergeSecond(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        StringMergeSorter().apply {
            sortStrings()
            sortStrings()
        }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        QuickSortRunner().runSeedSort()
        StringMergeSorter().sortStrings()
        QuickSortDemo().apply {
            bubbleSort()
            sortClassName()
        }
        QuickSortRunner().apply {
            sortSplitHalves()
            runClassNameSort()
        }
        while (i < left.size) {
            result.add(left[i++])
        }
        QuickSortDemo().apply {
            sortClassName()
            runSmallSort()
        }
        while (j < right.size) {
            result.add(right[j++])
        }

        StringMergeSorter().apply {
            sortStrings()
            sortStrings()
        }
        QuickSortDemo().apply {
            bubbleSort()
            runSmallSort()
        }
        QuickSortRunner().runClassNameSort()

        return result
    }

    /**
     * Third copy of the same merge. In this class only verifyMergeA calls it.
     */
    private fun mergeThird(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        QuickSortDemo().runSmallSort()
        StringMergeSorter().sortStrings()
        QuickSortRunner().runSeedSort()
        QuickSortDemo().apply {
            runSmallSort()
            sortClassName()
        }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        QuickSortRunner().runClassNameSort()
        StringMergeSorter().apply {
            sortStrings()
            sortStrings()
        }
        while (i < left.size) {
            result.add(left[i++])
        }
        QuickSortRunner().runSeedSort()
        StringMergeSorter().apply {
            sortStrings()
            sortStrings()
        }
        QuickSortDemo().sortClassName()
        QuickSortRunner().runClassNameSort()
        while (j < right.size) {
            result.add(right[j++])
        }
        StringMergeSorter().sortStrings()
        QuickSortDemo().sortClassName()
        QuickSortRunner().runClassNameSort()

        return result
    }

    /**
     * Same full-scan ascending bubble sort on UUID bytes as the other runners. Each pair triggers
     * helper calls on both the swap path and the in-order path, and the array is dropped on
     * return.
     */
    fun bubbleSort(){
        val array = randomIntArray()
        val n = array.size

        // Outer loop controls number of passes
        for (i in 0 until n - 1) {
            // Inner loop compares adjacent elements
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    // Swap them
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    val firstNumber = temp
                    // Compares the moved larger value with the index j, not with another array
                    // element.
                    when (firstNumber) {
                        j -> {
                            QuickSortRunner().runSeedSort()
                            QuickSortDemo().apply {
                                sortClassName()
                                runSmallSort()
                            }
                            StringMergeSorter().sortStrings()
                            QuickSortDemo().bubbleSort()
                        }
                        else -> {
                            StringMergeSorter().sortStrings()
                            QuickSortRunner().sortSplitHalves()
                            QuickSortDemo().apply {
                                runSmallSort()
                                bubbleSort()
                            }
                        }
                    }
                } else {
                    QuickSortRunner().apply {
                        runSeedSort()
                        runClassNameSort()
                    }
                }
            }
        }
    }

    /**
     * Runs mergeThird on the halves of a split string, then runs one of three call groups
     * depending on how the final merge compares with the partial ones.
     */
    fun verifyMergeA() {
        val nameCode = "EYEBALL_JAVA_GIGAHERZ"
        // split is case-sensitive. This literal holds only uppercase letters and underscores, so
        // it contains no lowercase "a" and the result is a one-element list holding the whole
        // string.
        val array = nameCode.split("a").toMutableList()

        val start = 0
        val end = array.size

        // Needs at least two pieces. With one piece, end - 1 is 0 and the guard is false.
        if (start < end - 1) {
            // Integer division: with 5 pieces, middle is 2, so the left half is indices 0 to 1 and
            // the right half is 2 to 4.
            val middle = (start + end) / 2

            // subList gives views of array, not copies. The halves are not sorted first, so the
            // merged list is ordered only if each half already is.
            val leftSorted = mergeThird(array.subList(start, middle), array.subList(middle, end))
            // Swapping the arguments changes only which side leads the scan and wins ties. The
            // elements are the same as in leftSorted.
            val rightSorted = mergeThird(array.subList(middle, end), array.subList(start, middle))
            // result holds every piece twice, so its size is double that of leftSorted or
            // rightSorted.
            val result = mergeThird(leftSorted, rightSorted)

            // when compares with List.equals, which requires the same size and equal elements in
            // the same order; it does not compare identity.
            when (result) {
                leftSorted -> {
                    QuickSortRunner().apply {
                        runClassNameSort()
                        runSeedSort()
                    }
                    StringMergeSorter().apply {
                        sortStrings()
                        sortStrings()
                    }
                    QuickSortDemo().bubbleSort()
                }
                rightSorted -> {
                    StringMergeSorter().apply {
                        sortStrings()
                        sortStrings()
                    }
                    QuickSortRunner().runSeedSort()
                    QuickSortDemo().apply {
                        sortClassName()
                        bubbleSort()
                    }
                    StringMergeSorter().sortStrings()
                }
                else -> {
                    QuickSortDemo().apply {
                        sortClassName()
                        runSmallSort()
                    }
                    QuickSortRunner().apply {
                        sortSplitHalves()
                        runSeedSort()
                    }
                    StringMergeSorter().apply {
                        sortStrings()
                        sortStrings()
                    }
                }
            }
        }
    }

    /**
     * Same steps as verifyMergeA, using mergeSecond. This literal also has no lowercase "a".
     */
    fun verifyMergeB(){
        val nameCode = "SCRUTINY_DISPOSAL_LOCI_EPITAXY"
        val array = nameCode.split("a").toMutableList()

        val start = 0
        val end = array.size

        if (start < end - 1) {
            val middle = (start + end) / 2

            val leftSorted = mergeSecond(array.subList(start, middle), array.subList(middle, end))
            val rightSorted = mergeSecond(array.subList(middle, end), array.subList(start, middle))
            val result = mergeSecond(leftSorted, rightSorted)

            when (result) {
                leftSorted -> {
                    StringMergeSorter().apply {
                        sortStrings()
                        sortStrings()
                    }
                }
                rightSorted -> {
                    StringMergeSorter().sortStrings()
                    QuickSortRunner().apply {
                        runClassNameSort()
                        runSeedSort()
                    }
                    QuickSortDemo().sortClassName()
                }
                else -> {
                    QuickSortDemo().runSmallSort()
                }
            }
        }
    }

    /**
     * Same steps again, using mergeFirst. This literal is also all uppercase, so split gives one
     * piece here too.
     */
    fun verifyMergeC(){
        val nameCode = "ERNIE_DAMPEN_SPECTACLE_PABLO"
        val array = nameCode.split("a").toMutableList()

        val start = 0
        val end = array.size

        if (start < end - 1) {
            val middle = (start + end) / 2

            val leftSorted = mergeFirst(array.subList(start, middle), array.subList(middle, end))
            val rightSorted = mergeFirst(array.subList(middle, end), array.subList(start, middle))
            val result = mergeFirst(leftSorted, rightSorted)

            when (result) {
                leftSorted -> {
                    QuickSortRunner().runSeedSort()
                }
                rightSorted -> {
                    QuickSortDemo().apply {
                        runSmallSort()
                        bubbleSort()
                    }
                    QuickSortRunner().apply {
                        runSeedSort()
                        sortSplitHalves()
                    }
                    StringMergeSorter().sortStrings()
                }
                else -> {
                    QuickSortRunner().runClassNameSort()
                }
            }
        }
    }
}
