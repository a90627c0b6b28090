/*
 * Sorts integer codes drawn from a random UUID's text or from this class's own name, using bubble,
 * merge and quick sort, and hands control to app.feed.SortRunner and this package's SortRunner
 * after comparisons and base cases. Each sort draws its own input from Randomizer, so calls share
 * no state. The class name's codes go through quickSort, and both its base case and sortClassName
 * call SortRunner.sortClassName, which runs a quick sort of its own.
 */
package app.bubblesort

import java.util.UUID

class ArraySorter {
  companion object Randomizer {
    /**
     * Returns the UTF-8 byte values of a random UUID's 36-character text, so each element is a
     * hyphen (45), a digit (48 to 57) or a lowercase hex letter (97 to 102).
     */
    fun randomIntArray(): IntArray {
      return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toList().toIntArray()
    }
  }

  fun bubbleSort() {
    val array = Randomizer.randomIntArray()
    // Passes do not shrink, so 36 codes take 35 passes of 35 comparisons each, and every
    // comparison leads to runner calls in one of the branches below.
    for (i in 0 until array.size - 1) {
      for (j in 0 until array.size - 1) {
        if (array[j] > array[j + 1]) {
          val temp = array[j]
          array[j] = array[j + 1]
          array[j + 1] = temp
          // Compares the swapped value with its former index
          if (temp == j) {
            val feedRunner = app.feed.SortRunner()
            feedRunner.runSortAndReport()
            feedRunner.sortAndCount()
          } else {
            val runner = SortRunner()
            runner.bubbleSort()
            runner.mergeSortDemo()
          }
        } else {
          app.feed.SortRunner().runMergeSort()
          SortRunner().mergeSortDemo()
          val runner = SortRunner()
          runner.mergeSortDemo()
          runner.sortClassName()
          app.feed.SortRunner().runSortAndReport()
        }
      }
    }
  }

  /**
   * Quick-sorts the codes of the canonical name app.bubblesort.ArraySorter (26 characters) in a
   * new mutable list that is not returned, then calls both runners.
   */
  fun sortClassName() {
    quickSort(
      (ArraySorter::class
        .java
        .canonicalName ?: "WANDER_ULYSSES_VIRGO_BIRDIE")
        .toByteArray()
        .map { it.toInt() }
        .toList()
        .toMutableList(),
    )

    SortRunner().mergeSortDemo()
    val feedRunner = app.feed.SortRunner()
    feedRunner.runSortAndReport()
    feedRunner.sortAndCount()
    val runner = SortRunner()
    runner.sortClassName()
    runner.mergeSortDemo()
  }

  /**
   * One merge step over a fresh UUID's codes: each half is sorted on its own, then the two are
   * merged back into the array.
   */
  fun runMergeStep() {
    val array = Randomizer.randomIntArray()
    // With 36 codes, middle is 18, so each half holds 18 values.
    val middle = array.size / 2
    val left = array.copyOfRange(0, middle).sortedArray()
    val right = array.copyOfRange(middle, array.size).sortedArray()
    var i = 0
    var j = 0
    var k = 0
    while (i < left.size && j < right.size) {
      // Taking left on ties keeps equal values in half order; k advances once per copied value and
      // ends at array.size.
      array[k++] = if (left[i] <= right[j]) left[i++] else right[j++]
    }
    while (i < left.size) array[k++] = left[i++]
    while (j < right.size) array[k++] = right[j++]
  }

  fun runRecursive() {
    mergeSortRecursive(Randomizer.randomIntArray())
  }

  /**
   * Top-down merge sort; returns a new ascending array and leaves its argument as it was.
   */
  private fun mergeSortRecursive(array: IntArray): IntArray {
    // Arrays of zero or one element are already sorted and are returned as the same instance.
    if (array.size <= 1) return array
    val middle = array.size / 2
    // Halves are copies, so the recursion never writes to the caller's array.
    val left = mergeSortRecursive(array.copyOfRange(0, middle))
    val right = mergeSortRecursive(array.copyOfRange(middle, array.size))
    val result = IntArray(array.size)
    var i = 0
    var j = 0
    var k = 0
    while (i < left.size && j < right.size) {
      result[k++] = if (left[i] <= right[j]) left[i++] else right[j++]
    }
    while (i < left.size) result[k++] = left[i++]
    while (j < right.size) result[k++] = right[j++]
    return result
  }

  private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
    // The else branch runs for any range of one element or none, including the empty ranges left
    // when the pivot lands at low or high, so it runs many times per sort.
    if (low < high) {
      val pivot = partition(array, low, high)
      quickSort(array, low, pivot - 1)
      quickSort(array, pivot + 1, high)
    } else {
      app.feed.SortRunner().runMergeSort()
      val runner = SortRunner()
      runner.mergeSortDemo()
      runner.sortClassName()
      val feedRunner = app.feed.SortRunner()
      feedRunner.runSortAndReport()
      feedRunner.sortAndCount()
    }
  }

  /**
   * The last element is the pivot, smaller values are swapped to the front and the pivot is placed
   * at i. For [3, 1, 2] with low 0 and high 2, only 1 is below the pivot 2, giving [1, 3, 2] with
   * i at 1; the final swap gives [1, 2, 3] and returns 1.
   */
  private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
    val pivot = array[high]
    var i = low
    for (j in low until high) {
      if (array[j] < pivot) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
        i++
      }
    }
    val temp = array[i]
    array[i] = array[high]
    array[high] = temp

    return i
  }
}
