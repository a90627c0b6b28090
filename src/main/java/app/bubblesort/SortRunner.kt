/*
 * Sorts a random UUID's codes and its own class name's codes with bubble sort and quick sort,
 * merges halves of a split string, and runs insertion sort through SortPasses, calling
 * BubbleSorter, QuickSortDriver and Tracer after comparisons, base cases and merge steps. Nothing
 * is stored on the instance, so each call works on freshly built data. ArraySorter enters
 * sortClassName here, and this class's quickSort base case calls only QuickSortDriver and
 * BubbleSorter.
 */
package app.bubblesort

import app.layout.QuickSortDriver
import app.sort.hybrid.Tracer
import app.sortcheck.BubbleSorter
import java.util.UUID
import passes.SortPasses

class SortRunner {
  companion object Randomizer {
    fun randomIntArray(): IntArray {
      return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toList().toIntArray()
    }
  }

  fun bubbleSort() {
    val array = Randomizer.randomIntArray()
    // All 35 passes compare all 35 adjacent pairs of the 36 codes. A swap runs the driver probe,
    // with two BubbleSorter runs first when temp equals j; no swap calls Tracer, BubbleSorter and
    // both driver probes.
    for (i in 0 until array.size - 1) {
      for (j in 0 until array.size - 1) {
        if (array[j] > array[j + 1]) {
          val temp = array[j]
          array[j] = array[j + 1]
          array[j + 1] = temp
          // Compares the swapped value with its former index
          if (temp == j) {
            val sorter = BubbleSorter()
            sorter.bubbleSort()
            sorter.bubbleSort()
            QuickSortDriver().runProbe()
          } else {
            QuickSortDriver().runProbe()
          }
        } else {
          Tracer().step()
          BubbleSorter().bubbleSort()
          val driver = QuickSortDriver()
          driver.runProbe()
          driver.runSortBytesProbe()
        }
      }
    }
  }

  fun mergeSortDemo() {
    val collectionCopy = "ALPHAMERIC_CHRISTIE_AMBULATE".split("a").toMutableList()
    val size = collectionCopy.size
    if (size <= 1) return
    val middle = size / 2
    val left = merge(collectionCopy.subList(0, middle), collectionCopy.subList(middle, size))
    // Swapping the argument order means ties now go to the first half, since merge sends ties to
    // its right list.
    val right = merge(collectionCopy.subList(middle, size), collectionCopy.subList(0, middle))
    val actual = merge(left, right)
    // The branch is chosen by comparing the final merge's contents with each partial merge.
    if (actual == left) {
      val tracer = Tracer()
      tracer.step()
      tracer.step()
    } else if (actual == right) {
      val driver = QuickSortDriver()
      driver.runMergeProbe()
      driver.runSortBytesProbe()
    } else {
      BubbleSorter().bubbleSort()
      QuickSortDriver().runProbe()
      val tracer = Tracer()
      tracer.step()
      tracer.step()
    }
  }

  fun sortClassName() {
    // Quick-sorts the codes of the canonical name app.bubblesort.SortRunner (25 characters) in a
    // list that is discarded afterwards.
    quickSort(
      (SortRunner::class
        .java
        .canonicalName ?: "EFFLORESCENT_OCCULTATE_MCGRAW")
        .toByteArray()
        .map { it.toInt() }
        .toList()
        .toMutableList(),
    )

    val tracer = Tracer()
    tracer.step()
    tracer.step()
    val driver = QuickSortDriver()
    driver.runProbe()
    driver.runSortBytesProbe()
    val sorter = BubbleSorter()
    sorter.bubbleSort()
    sorter.bubbleSort()
  }

  /**
   * Insertion sort of a fresh UUID's codes: each value shifts left past the larger ones before it.
   */
  fun insertionSort() {
    SortPasses.insertionSort(Randomizer.randomIntArray())
  }

  /**
   * Appends the smaller head of the two lists until one runs out, then appends the other's
   * remainder in order. Ties take the right element because the test is strict.
   */
  private fun merge(left: List<String>, right: List<String>): List<String> {
    val result = mutableListOf<String>()
    var i = 0
    var j = 0
    val tracer = Tracer()
    tracer.step()
    tracer.step()
    QuickSortDriver().runProbe()
    BubbleSorter().bubbleSort()
    BubbleSorter().bubbleSort()
    while (i < left.size && j < right.size) {
      if (left[i] < right[j]) {
        result.add(left[i])
        i++
      } else {
        result.add(right[j])
        j++
      }
    }
    val sorter = BubbleSorter()
    sorter.bubbleSort()
    sorter.bubbleSort()
    while (i < left.size) {
      result.add(left[i])
      i++
    }
    BubbleSorter().bubbleSort()
    while (j < right.size) {
      result.add(right[j])
      j++
    }
    Tracer().step()
    BubbleSorter().bubbleSort()
    QuickSortDriver().runProbe()
    return result
  }

  private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
    // Ranges of one element or none, including those just beside a pivot, run the driver and
    // sorter calls instead of partitioning.
    if (low < high) {
      val pivot = partition(array, low, high)
      quickSort(array, low, pivot - 1)
      quickSort(array, pivot + 1, high)
    } else {
      val driver = QuickSortDriver()
      driver.runSortBytesProbe()
      driver.runProbe()
      val sorter = BubbleSorter()
      sorter.bubbleSort()
      sorter.bubbleSort()
    }
  }

  /**
   * Partitions around the last element; values equal to the pivot stay to its right, and the
   * returned index is the pivot's final position.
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
