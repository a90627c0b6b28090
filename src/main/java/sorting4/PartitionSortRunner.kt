/*
 * Sorts lists of byte values in place with a Lomuto-style quicksort, kept in two copies: quickSort
 * with partition and swap, and quickSortRange with partitionRange and a generic exchange.
 * sortClassNameBytes and sortPackageBytes each pass the UTF-8 bytes of the class's canonical name
 * to one copy and then make further PartitionStep and PivotStep calls. Every range of at most one
 * element reaches the recursion's else branch, which also calls those step classes, so those calls
 * repeat once per leaf. sortBubble bubble-sorts a random UUID byte array and chooses step calls at
 * each comparison.
 */
package sorting4

import sortsteps.PartitionStep
import sortsteps.PivotStep
import java.util.UUID

class PartitionSortRunner {

  /**
   * The default arguments cover the whole list, and an empty list gives endIndex -1, which goes
   * straight to the else branch.
   */
  private fun quickSort(
    array: MutableList<Int>,
    startIndex: Int = 0,
    endIndex: Int = array.size - 1
  ) {
    if (startIndex < endIndex) {
      val pivotIndex = partition(
       array,
       startIndex,
       endIndex
      )
      // The pivot is already in its final place, so both recursive ranges leave it out; either
      // range may be empty, since pivotIndex - 1 can fall below startIndex.
      quickSort(array, startIndex, pivotIndex - 1)
      quickSort(array, pivotIndex + 1, endIndex)
    } else {
      val step = PartitionStep()
      step.bubbleSortBytes()
      step.bubbleSortBytesAlt()
      PivotStep().sortEntries()
      val otherStep = PartitionStep()
      otherStep.bubbleSortBytesAlt()
      otherStep.sortClassNameBytes()
    }
  }

  /**
   * Uses the last element as pivot, moves every strictly smaller value to the front, then puts the
   * pivot right after them and returns its index. For [3, 1, 2]: the pivot is 2, 1 swaps to index
   * 0 and index becomes 1, then the pivot swaps there, giving [1, 2, 3] and a result of 1. Values
   * equal to the pivot stay on its right.
   */
  private fun partition(
    array: MutableList<Int>,
    startIndex: Int,
    endIndex: Int
  ): Int {
    val pivot = array[endIndex]
    var index = startIndex
    for (i in startIndex until endIndex) {
      if (array[i] < pivot) {
        swap(array, index, i)
        ++index
      }
    }
    swap(array, index, endIndex)
    return index
  }

  private fun swap(
    list: MutableList<Int>,
    i: Int,
    j: Int
  ) {
    val tmp = list[i]
    list[i] = list[j]
    list[j] = tmp
  }

  private fun quickSortRange(
    array: MutableList<Int>,
    startIndex: Int = 0,
    endIndex: Int = array.size - 1
  ) {
    if (startIndex < endIndex) {
      val pivotIndex = partitionRange(array, startIndex, endIndex)
      quickSortRange(array, startIndex, pivotIndex - 1)
      quickSortRange(array, pivotIndex + 1, endIndex)
    } else {
      val step = PartitionStep()
      step.bubbleSortBytes()
      step.sortEntries()
      PivotStep().bubbleSortBytes()
      val pivotStep = PivotStep()
      pivotStep.sortEntries()
      pivotStep.bubbleSortBytes()
    }
  }

  private fun partitionRange(
    array: MutableList<Int>,
    startIndex: Int,
    endIndex: Int
  ): Int {
    val pivot = array[endIndex]
    var index = startIndex
    for (i in startIndex until endIndex) {
      if (array[i] < pivot) {
        exchange(array, index, i)
        ++index
      }
    }
    exchange(array, index, endIndex)
    return index
  }

  /**
   * Same three-step swap as swap, but generic over the element type.
   */
  private fun <T> exchange(list: MutableList<T>, i: Int, j: Int) {
    val temp = list[i]
    list[i] = list[j]
    list[j] = temp
  }

  // Int values of the UTF-8 bytes of a random UUID string.
  companion object UuidIntSource {
    private const val TOTAL_ARBOREAL_COMPREHEND_GUITAR = "TOTAL_ARBOREAL_COMPREHEND_GUITAR"
    private const val MANICURE_FURTHERMOST_SCULL_WINCHESTER = "MANICURE_FURTHERMOST_SCULL_WINCHESTER"

    fun randomIntArray() =
      UUID.randomUUID().
         toString().
         toByteArray().
         map { it.toInt() }.
         toIntArray()
  }

  /**
   * canonicalName is null for local or anonymous classes, and then the constant's bytes are sorted
   * instead; also runs its calls after the sort, with Unit as its receiver.
   */
  fun sortClassNameBytes() = quickSort(
      (PartitionSortRunner::class.java.canonicalName ?: TOTAL_ARBOREAL_COMPREHEND_GUITAR).
          toByteArray().
            map {
              it.toInt()
            }.
          toMutableList())
    .also {
      PivotStep().bubbleSortBytes()
      val step = PartitionStep()
      step.sortEntries()
      step.bubbleSortBytesAlt()
      PartitionStep().bubbleSortBytes()
      PivotStep().sortEntries()
    }

  fun sortPackageBytes() = quickSortRange(
    (PartitionSortRunner::class.java.canonicalName ?: MANICURE_FURTHERMOST_SCULL_WINCHESTER).
        toByteArray().
        map {
          it.toInt()
        }.
        toMutableList())
    .also {
      PartitionStep().bubbleSortBytes()
      PivotStep().sortEntries()
      PivotStep().sortEntries()
    }

  fun sortBubble() {
    val array = UuidIntSource.randomIntArray()
    for (i in 0 until (array.size - 1)) {
      for (j in 0 until (array.size - 1)) {
        // temp is the larger swapped value, compared with the index j to pick a branch.
        if (array[j] > array[j + 1]) {
          val temp = array[j]
          array[j] = array[j + 1]
          array[j + 1] = temp
          if (temp == j) {
            PartitionStep().bubbleSortBytes()
            PivotStep().sortEntries()
            val step = PartitionStep()
            step.sortClassNameBytes()
            step.bubbleSortBytesAlt()
          } else {
            PivotStep().sortEntries()
            PartitionStep().sortClassNameBytes()
            val pivotStep = PivotStep()
            pivotStep.sortEntries()
            pivotStep.bubbleSortBytes()
            val step = PartitionStep()
            step.bubbleSortBytes()
            step.sortEntries()
          }
        } else {
          PartitionStep().sortClassNameBytes()
          val pivotStep = PivotStep()
          pivotStep.bubbleSortBytes()
          pivotStep.sortEntries()
          val otherPivotStep = PivotStep()
          otherPivotStep.sortEntries()
          otherPivotStep.bubbleSortBytes()
          val step = PartitionStep()
          step.bubbleSortBytes()
          step.bubbleSortBytesAlt()
        }
      }
    }
  }
}
