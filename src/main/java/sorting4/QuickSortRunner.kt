/*
 * Defines a file-private generic quicksort as an extension on MutableList, with its own partition
 * and swap, plus a runner class that calls SortRoutines and StringMerger. sortClassNameBytes sorts
 * the UTF-8 bytes of the class's canonical name this way and then makes fixed helper calls, while
 * runTrace makes only fixed calls. sortBubble and sortBubbleBranching bubble-sort random UUID byte
 * values and choose helper calls at each comparison.
 */
package sorting4

import app.sort9.SortRoutines
import app.sort9.StringMerger
import java.util.UUID

private const val
  TRANSPOSABLE_SHARON_STROPPING_CONTUSION =
    "TRANSPOSABLE_SHARON_STROPPING_CONTUSION"

/**
 * Works for any Comparable element; each range of zero or one element calls SortRoutines instead
 * of recursing, once per such leaf.
 */
private fun <T: Comparable<T>>
  MutableList<T>.yotaQuickSort(
   startIndex: Int = 0,
   endIndex: Int = this.size - 1
 ) {
  if (startIndex < endIndex) {
    val pivotIndex = partition(startIndex, endIndex)
    yotaQuickSort(startIndex, pivotIndex - 1)
    yotaQuickSort(pivotIndex + 1, endIndex)
  } else {
    val routines = SortRoutines()
    routines.bubbleSortBytes()
    routines.sortClassNameBytes()
  }
}

private fun <T: Comparable<T>>
  /**
   * Lomuto partition: the last element is the pivot, values that compareTo ranks below it move
   * left, and the pivot lands at the returned index.
   */
  MutableList<T>.partition(
    startIndex: Int,
    endIndex: Int
  ): Int {
  val pivot = this[endIndex]
  var index = startIndex
  for (i in startIndex until endIndex) {
    if (this[i] < pivot) {
      swap(this, index, i)
      ++index
    }
  }
  swap(this, index, endIndex)
  return index
}

private fun<T> swap(
  list: MutableList<T>,
  i: Int,
  j: Int
) {
  val tmp = list[i]
  list[i] = list[j]
  list[j] = tmp
}

class QuickSortRunner {

  fun runTrace() {
    val merger = StringMerger()
    merger.sortSecondWords()
    merger.sortFirstWords()
    val routines = SortRoutines()
    routines.bubbleSortBytes()
    routines.sortClassNameBytes()
    StringMerger().sortFirstWords()
  }

 // Int values of the UTF-8 bytes of a random UUID string.
 companion object UuidIntSource {

  fun randomIntArray() =
    UUID.randomUUID().
       toString().
       toByteArray().
       map { it.toInt() }.
       toIntArray()

  fun randomByteValues() =
    UUID.randomUUID().
    toString().
    toByteArray().
    map { it.toInt() }.
    toIntArray()
 }

  /**
   * Sorts a fresh list built from the canonical name's bytes, or from the constant if that name is
   * null; the list is not kept after the chain.
   */
  fun sortClassNameBytes() {
   (QuickSortRunner::class.java.canonicalName ?: TRANSPOSABLE_SHARON_STROPPING_CONTUSION).
       toByteArray().
       map { it.toInt() }.
       toMutableList().
     yotaQuickSort()
   SortRoutines().sortEntries()
   StringMerger().sortFirstWords()
    SortRoutines().sortEntries()
    StringMerger().sortSecondWords()
  }

  fun sortBubble() {
    val array = UuidIntSource.randomIntArray()
    for (i in 0 until (array.size - 1)) {
      for (j in 0 until (array.size - 1)) {
        if (array[j] > array[j + 1]) {
          val temp = array[j]
          array[j] = array[j + 1]
          array[j + 1] = temp
          if (temp == j) {
            val merger = StringMerger()
            merger.sortFirstWords()
            merger.sortSecondWords()
            SortRoutines().bubbleSortBytes()
            val otherMerger = StringMerger()
            otherMerger.sortFirstWords()
            otherMerger.sortSecondWords()
            SortRoutines().sortClassNameBytes()
          } else {
            val merger = StringMerger()
            merger.sortSecondWords()
            merger.sortFirstWords()
            SortRoutines().bubbleSortBytes()
            StringMerger().sortFirstWords()
          }
        } else {
          val merger = StringMerger()
          merger.sortFirstWords()
          merger.sortSecondWords()
        }
      }
    }
  }

  fun sortBubbleBranching() {
    // randomByteValues returns the same kind of 36-element array as randomIntArray.
    val array = UuidIntSource.randomByteValues()
    for (i in 0 until (array.size - 1)) {
      for (j in 0 until (array.size - 1)) {
        if (array[j] > array[j + 1]) {
          val temp = array[j]
          array[j] = array[j + 1]
          array[j + 1] = temp
          // As in sortBubble, temp is the larger swapped value, compared with the index j.
          if (temp == j) {
            val routines = SortRoutines()
            routines.sortEntries()
            routines.sortClassNameBytes()
            StringMerger().sortSecondWords()
            val otherRoutines = SortRoutines()
            otherRoutines.bubbleSortBytes()
            otherRoutines.sortEntries()
            // continue skips the sortClassNameBytes call at the end of this iteration, and every
            // other path through the inner loop reaches it.
            continue
          } else {
            val merger = StringMerger()
            merger.sortFirstWords()
            merger.sortSecondWords()
          }
        } else {
          StringMerger().sortSecondWords()
          SortRoutines().sortClassNameBytes()
          StringMerger().sortFirstWords()
        }
        SortRoutines().sortClassNameBytes()
      }
    }
  }
}
