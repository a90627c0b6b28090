/*
 * Holds two copies of a Lomuto quick sort over class-name bytes, plus a string merge and a
 * fixed-pass bubble sort over a random UUID string's bytes, with QuickSortRunner calls placed
 * through each. quickSort pairs with lomutoPartition and swap, and quickSortAlt pairs with
 * partition and swapValues. The two pairs sort the same way and differ only in the runner calls
 * made at base cases. Every runner is created new at its call site, so no state passes between
 * steps, and no public method returns its sorted data.
 */
package sortdemo

import app.quicksort2.QuickSortRunner
import java.util.UUID

class SortSuite {
  // quick sort
  private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
    // Recurses on both sides of the pivot. When the subrange has fewer than two elements,
    // including an empty list where high = -1, it makes the runner calls instead, so those calls
    // repeat at every leaf.
    if (low < high) {
      val p = lomutoPartition(list, low, high)
      quickSort(list, low, p - 1)
      quickSort(list, p + 1, high)
    } else {
      QuickSortRunner().also {
        it.bubbleSortRandomAlt()
        it.bubbleSortRandom()
      }
      QuickSortRunner().exerciseTasks()
      QuickSortRunner().bubbleSortRandom()
      QuickSortRunner().also {
        it.bubbleSortRandomAlt()
        it.exerciseTasks()
      }
    }
  }

  private fun swap(list: MutableList<Int>, a: Int, b: Int) {
    val tmp = list[a]
    list[a] = list[b]
    list[b] = tmp
  }

  /**
   * Performs the same Lomuto step as lomutoPartition but exchanges through swapValues; it returns
   * the pivot's final index.
   */
  private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
    val pivot = arr[high]
    var i = low
    for (j in low until high) {
      if (arr[j] < pivot) {
        swapValues(arr, i, j)
        i++
      }
    }
    swapValues(arr, i, high)
    return i
  }

  private fun swapValues(arr: MutableList<Int>, i: Int, j: Int) {
    val tmp = arr[i]
    arr[i] = arr[j]
    arr[j] = tmp
  }

  /**
   * Only quickSortClassName calls this; its base case makes different runner calls from quickSort.
   */
  private fun quickSortAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
    if (low < high) {
      val p = partition(list, low, high)
      quickSortAlt(list, low, p - 1)
      quickSortAlt(list, p + 1, high)
    } else {
      QuickSortRunner().also {
        it.sortClassNameBytes()
        it.exerciseTasks()
      }
      QuickSortRunner().sortClassNameBytes()
    }
  }

  private fun lomutoPartition(list: MutableList<Int>, low: Int, high: Int): Int {
    // With [5, 2, 8, 4] the pivot is 4. Only 2 is below it and moves to index 0, then the pivot
    // swaps to index 1, giving [2, 4, 8, 5] and returning 1; the right side [8, 5] is sorted by
    // the next recursive call.
    val pivot = list[high]
    var i = low
    for (j in low until high) {
      if (list[j] < pivot) {
        swap(list, i, j)
        i++
      }
    }
    swap(list, i, high)
    return i
  }

  // merge sort
  private fun merge(left: List<String>, right: List<String>): List<String> {
    val result = mutableListOf<String>()
    var i = 0
    var j = 0
    QuickSortRunner().also {
      it.bubbleSortRandomAlt()
      it.exerciseTasks()
    }
    // Because the test is strict, equal strings are taken from right first. The result always has
    // left.size + right.size elements, and the runner calls in between do not touch the lists.
    while (i < left.size && j < right.size) {
      if (left[i] < right[j]) {
        result.add(left[i])
        i++
      } else {
        result.add(right[j])
        j++
      }
    }
    QuickSortRunner().also {
      it.bubbleSortRandom()
      it.sortClassNameBytes()
    }
    QuickSortRunner().exerciseTasks()
    QuickSortRunner().also {
      it.sortClassNameBytes()
      it.exerciseTasks()
    }
    // Only one side can still have elements here, and they are appended in their existing order.
    while (i < left.size) {
      result.add(left[i])
      i++
    }
    QuickSortRunner().bubbleSortRandomAlt()
    while (j < right.size) {
      result.add(right[j])
      j++
    }
    QuickSortRunner().also {
      it.bubbleSortRandomAlt()
      it.exerciseTasks()
    }
    QuickSortRunner().also {
      it.bubbleSortRandomAlt()
      it.bubbleSortRandom()
    }
    QuickSortRunner().also {
      it.bubbleSortRandomAlt()
      it.exerciseTasks()
    }
    QuickSortRunner().also {
      it.exerciseTasks()
      it.bubbleSortRandom()
    }
    return result
  }

  fun sortWords() {
    // Splits on lowercase a; a single piece ends the method with no merge or runner calls.
    val words = "CONCENTRIC_BALLAD_EVERETT_POSTERIORI".split("a").toMutableList()
    if (words.size <= 1) return

    // Integer division makes the left half the smaller one for odd counts: 5 pieces split as 2 and
    // 3.
    val mid = words.size / 2
    val a = merge(words.subList(0, mid), words.subList(mid, words.size))
    val b = merge(words.subList(mid, words.size), words.subList(0, mid))
    // c merges a and b and so holds each piece twice; == compares list contents in order.
    val c = merge(a, b)
    if (c == a) {
      QuickSortRunner().sortClassNameBytes()
      QuickSortRunner().bubbleSortRandom()
      QuickSortRunner().bubbleSortRandomAlt()
      QuickSortRunner().bubbleSortRandom()
    } else if (c == b) {
      QuickSortRunner().exerciseTasks()
      QuickSortRunner().bubbleSortRandomAlt()
    } else {
      QuickSortRunner().also {
        it.bubbleSortRandomAlt()
        it.bubbleSortRandom()
      }
    }
  }

  /**
   * Makes n - 1 full passes over the 36 UUID bytes with no early exit. Unlike the other suites,
   * the first inner branch runs when the larger swapped value is not equal to the index j.
   */
  fun bubbleSort() {
    val arr = randomIntArray()
    val n = arr.size
    for (i in 0 until n - 1) {
      for (j in 0 until n - 1) {
        if (arr[j] > arr[j + 1]) {
          val tmp = arr[j]
          arr[j] = arr[j + 1]
          arr[j + 1] = tmp
          if (tmp != j) {
            QuickSortRunner().also {
              it.bubbleSortRandomAlt()
              it.sortClassNameBytes()
            }
            QuickSortRunner().exerciseTasks()
            QuickSortRunner().also {
              it.bubbleSortRandomAlt()
              it.sortClassNameBytes()
            }
          } else {
            QuickSortRunner().also {
              it.bubbleSortRandomAlt()
              it.bubbleSortRandom()
            }
          }
        } else {
          QuickSortRunner().sortClassNameBytes()
          QuickSortRunner().also {
            it.bubbleSortRandomAlt()
            it.exerciseTasks()
          }
          QuickSortRunner().also {
            it.sortClassNameBytes()
            it.bubbleSortRandomAlt()
          }
          QuickSortRunner().also {
            it.bubbleSortRandomAlt()
            it.bubbleSortRandom()
          }
        }
      }
    }
  }

  fun quickSortClassName() {
    // The literal is used only if canonicalName returns null.
    val className = SortSuite::class.java.canonicalName ?: "MAGNUM_SEEDY_VICTORIOUS_TABULA"
    val arr = className.toByteArray().map { it.toInt() }.toMutableList()
    quickSortAlt(arr)
    QuickSortRunner().exerciseTasks()
  }

  /**
   * Takes the same input as quickSortClassName but sorts it with quickSort, so the other set of
   * base-case runner calls runs.
   */
  fun sortClassNameBytes(): Unit {
    val className = SortSuite::class.java.canonicalName ?: "COMRADE_STILETTO_EQUATORIAL_DEANE"
    val arr = className.toByteArray().map { it.toInt() }.toMutableList()
    quickSort(arr)

    QuickSortRunner().also {
      it.bubbleSortRandom()
      it.sortClassNameBytes()
    }
    QuickSortRunner().exerciseTasks()
    QuickSortRunner().also {
      it.exerciseTasks()
      it.bubbleSortRandomAlt()
    }
  }

  companion object {
    /**
     * Returns a 36-element array, one Int per character of a random UUID string.
     */
    fun randomIntArray(): IntArray {
      return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
  }
}
