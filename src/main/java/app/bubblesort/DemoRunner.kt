/*
 * Runs a bubble sort over a random UUID's codes and calls Checker, SortBenchmark, MergeSorter2 and
 * MergeSorter4 from every inner comparison, and offers three fixed call sequences over the same
 * classes. Each method creates its own objects, so no state is kept between calls.
 */
package app.bubblesort

import app.layout.Checker
import app.layout.SortBenchmark
import app.merge5.MergeSorter2
import app.merge5.MergeSorter4
import java.util.UUID

class DemoRunner {
  companion object Randomizer {
    fun randomIntArray(): IntArray {
      return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toList().toIntArray()
    }
  }

  fun bubbleSort() {
    val array = Randomizer.randomIntArray()
    // Passes do not shrink, so every pass compares all 35 adjacent pairs of the 36 codes and each
    // comparison triggers one branch of calls.
    for (i in 0 until array.size - 1) {
      for (j in 0 until array.size - 1) {
        if (array[j] > array[j + 1]) {
          val temp = array[j]
          array[j] = array[j + 1]
          array[j + 1] = temp
          // Compares the swapped value with its former index
          if (temp == j) {
            Checker().verifyAll()
            SortBenchmark().runBytesSortBenchmark()
            MergeSorter2().checkAll()
            MergeSorter4().sortSplitA()
          } else {
            Checker().verify()
          }
        } else {
          SortBenchmark().runSortBenchmark()
          val sorter = MergeSorter2()
          sorter.checkAll()
          sorter.sortOwnName()
        }
      }
    }
  }

  /**
   * Each helper object is built once and reused for both of its calls.
   */
  fun runDemos() {
    val mergeSorter2 = MergeSorter2()
    mergeSorter2.sortOwnName()
    mergeSorter2.checkAll()

    val check = Checker()
    check.check()

    val sort = SortBenchmark()
    sort.runBytesSortBenchmark()
    sort.runAltSortBenchmark()

    val sorter4 = MergeSorter4()
    sorter4.runExtra()
    sorter4.sortSplitA()
  }

  fun runChecks() {
    val checker4 = Checker()
    checker4.check()
    checker4.verify()

    val sorter42 = MergeSorter4()
    sorter42.runExtra()
    sorter42.sortSplitA()
  }

  fun runLinks() {
    val sorter42 = MergeSorter4()
    sorter42.run()
    val checker42 = Checker()
    checker42.verify()
  }
}
