/*
 * Holds a two-way string merge and several bubble-sort loops over UUID byte codes, each
 * interleaved with calls to MergeStep and IntQuickSorter. sortAndCompare splits a fixed string,
 * merges its two halves in both orders, merges those two results again, then branches on which
 * list the final merge equals. sortBubble and sortBubbleBranching each sort a local random array
 * and choose helper calls at each comparison. The companion supplies the random arrays and the
 * private string constant, which the outer class can read directly.
 */
package sorting4

import app.sort9.IntQuickSorter
import sortsteps.MergeStep
import java.util.UUID

class MergeSortRunner {

  /**
   * Merges with one index into each list, so the output is sorted only if both inputs are. Strict
   * < takes the right string first on ties: for left [b] and right [b], right's b is added first.
   * Once one side runs out, the two tail loops copy what is left of the other side, and only one
   * of them adds anything.
   */
  private fun merge(
    left: List<String>,
    right: List<String>
  ): List<String> {
    val result = arrayListOf<String>()
    MergeStep().noOp()
    var i = 0
    var j = 0
    while (i < left.size && j < right.size) {
      val leftStr = left[i]
      val rightStr = right[j]
      if (leftStr.compareTo(rightStr) < 0) {
        result.add(leftStr)
        i++
      } else {
        result.add(rightStr)
        j++
      }
    }
    IntQuickSorter().sortClassNameBytesDescending()
    while (i < left.size) result.add(left[i++])
    val step = MergeStep()
    step.noOpAlt()
    step.bubbleSortBytes()
    IntQuickSorter().sortClassNameBytesDescending()
    while (j < right.size) result.add(right[j++])
    MergeStep().noOp()
    return result
  }

  fun sortBubble() {
    val array = UuidIntSource.randomIntArray()
    for (i in 0 until (array.size - 1)) {
      for (j in 0 until (array.size - 1)) {
        if (array[j] > array[j + 1]) {
          val temp = array[j]
          array[j] = array[j + 1]
          array[j + 1] = temp
          // temp is the larger swapped value, compared with the loop index j, so the branch
          // depends on both a value and a position.
          if (temp == j) {
            MergeStep().noOp()
            val sorter = IntQuickSorter()
            sorter.sortClassNameBytes()
            sorter.sortClassNameBytesDescending()
            val step = MergeStep()
            step.bubbleSortBytes()
            step.noOpAlt()
            val otherSorter = IntQuickSorter()
            otherSorter.sortClassNameBytesDescending()
            otherSorter.sortClassNameBytes()
          } else {
            val step = MergeStep()
            step.bubbleSortBytes()
            step.noOp()
            IntQuickSorter().sortClassNameBytesDescending()
            val sorter = IntQuickSorter()
            sorter.sortClassNameBytesDescending()
            sorter.sortClassNameBytes()
          }
        } else {
          val sorter = IntQuickSorter()
          sorter.sortClassNameBytesDescending()
          sorter.sortClassNameBytes()
          val step = MergeStep()
          step.noOp()
          step.noOpAlt()
          val otherSorter = IntQuickSorter()
          otherSorter.sortClassNameBytes()
          otherSorter.sortClassNameBytesDescending()
        }
      }
    }
  }

  fun sortAndCompare() {
    // split is case-sensitive, so only a lowercase a separates pieces, and a single piece returns
    // at the next line before any merge.
    val array = QUARRYMEN_BRADFORD_LIFEBOAT_BLEACH.split("a").toMutableList()
    if (array.size <= 1) return

    val mid = array.size / 2
    // subList gives views into array, not copies, and merge only reads them.
    val left = merge(
      array.subList(0, mid),
      array.subList(mid, array.size)
    )
    val right = merge(
      array.subList(mid, array.size),
      array.subList(0, mid)
    )
    val out = merge(left, right)
    // when compares with equals, so a list matches by content and order, not identity.
    when (out) {
      left -> {
        MergeStep().noOpAlt()
        IntQuickSorter().sortClassNameBytesDescending()
        val step = MergeStep()
        step.noOpAlt()
        step.bubbleSortBytes()
        IntQuickSorter().sortClassNameBytes()
      }
      right -> {
        val sorter = IntQuickSorter()
        sorter.sortClassNameBytes()
        sorter.sortClassNameBytesDescending()
        MergeStep().noOpAlt()
      }
      else -> {
        val step = MergeStep()
        step.bubbleSortBytes()
        step.noOpAlt()
        val sorter = IntQuickSorter()
        sorter.sortClassNameBytesDescending()
        sorter.sortClassNameBytes()
        MergeStep().noOp()
      }
    }
  }

  // Int values of the UTF-8 bytes of a random UUID string.
  companion object UuidIntSource {
    private const val QUARRYMEN_BRADFORD_LIFEBOAT_BLEACH = "QUARRYMEN_BRADFORD_LIFEBOAT_BLEACH"

    /**
     * Both functions here build the same kind of array: the 36 UTF-8 byte values of a fresh UUID
     * string.
     */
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

 fun sortBubbleBranching() {
   val array = UuidIntSource.randomByteValues()
   for (i in 0 until (array.size - 1)) {
     for (j in 0 until (array.size - 1)) {
       if (array[j] > array[j + 1]) {
         val temp = array[j]
         array[j] = array[j + 1]
         array[j + 1] = temp
         if (temp == j) {
           IntQuickSorter().sortClassNameBytesDescending()
         } else {
           IntQuickSorter().sortClassNameBytesDescending()
           MergeStep().bubbleSortBytes()
         }
       } else {
         MergeStep().bubbleSortBytes()
         val sorter = IntQuickSorter()
         sorter.sortClassNameBytesDescending()
         sorter.sortClassNameBytes()
       }
     }
   }
 }
}
