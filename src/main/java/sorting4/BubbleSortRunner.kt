/*
 * Drives MergeSortChecker calls: runSequence makes a fixed series of calls on two checkers, and
 * sortRandomArray bubble-sorts the byte codes of a random UUID string, choosing checker calls at
 * each adjacent comparison by whether a swap happened and by the swapped value.
 */
package sorting4

import app.mergesort2.MergeSortChecker
import java.util.UUID

class BubbleSortRunner {

 // Int values of the UTF-8 bytes of a random UUID string.
 companion object UuidIntSource {

  /**
   * A UUID string has 36 ASCII characters, lowercase hex digits and hyphens, so this gives 36
   * values from 45 to 102.
   */
  fun randomIntArray() =
    UUID.randomUUID().
       toString().
       toByteArray().
       map { it.toInt() }.
       toIntArray()
 }
 
 fun runSequence() {
    val checker = MergeSortChecker()
    checker.bubbleSortRandom()
    checker.mergeSortStrings()
    val otherChecker = MergeSortChecker()
    otherChecker.runMoreSortSteps()
    otherChecker.runSortSteps()
 }

fun sortRandomArray() {
  val array = UuidIntSource.randomIntArray()
  for (i in 0 until (array.size - 1)) {
    for (j in 0 until (array.size - 1)) {
      if (array[j] > array[j + 1]) {
        val temp = array[j]
        array[j] = array[j + 1]
        array[j + 1] = temp
        // temp is the larger value, now at j + 1, compared with the index j (0 to 34 here).
        if (temp == j) {
          MergeSortChecker().runMoreSortSteps()
        } else {
          MergeSortChecker().runMoreSortSteps()
          val checker = MergeSortChecker()
          checker.bubbleSortRandom()
          checker.runMoreSortSteps()
          val otherChecker = MergeSortChecker()
          otherChecker.mergeSortStrings()
          otherChecker.runSortSteps()
        }
      } else {
        val checker = MergeSortChecker()
        checker.runMoreSortSteps()
        checker.mergeSortStrings()
        MergeSortChecker().bubbleSortRandom()
        MergeSortChecker().mergeSortStrings()
        val otherChecker = MergeSortChecker()
        otherChecker.bubbleSortRandom()
        otherChecker.mergeSortStrings()
      }
    }
  }
 }
}
