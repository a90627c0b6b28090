/*
 * Runs bubble sorts over a random UUID's codes and merge steps over lists of strings, calling
 * Runner.runWarmup from every branch and throughout each merge. Randomizer supplies fresh arrays,
 * so the methods share no state. mergeSortTest and mergeSortDemo split a string into a list, merge
 * its halves in both orders, merge those two results, and choose a branch by comparing the final
 * list with them.
 */
package app.bubblesort

import app.sort12.Runner
import java.util.UUID

class ListMerger {
  companion object Randomizer {
    fun randomIntArray(): IntArray {
      return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toList().toIntArray()
    }

    /**
     * Builds the same kind of array as randomIntArray: the byte values of a new UUID's text.
     */
    fun randomIntArrayCopy(): IntArray {
      val array =
        UUID.randomUUID()
          .toString()
          .toByteArray()
          .map { it.toInt() }
          .toList()
          .toIntArray()
      return array
    }
  }

  fun bubbleSort() {
    val array = Randomizer.randomIntArray()
    for (i in 0 until array.size - 1) {
      for (j in 0 until array.size - 1) {
        // runner is assigned in every branch before the shared runWarmup call, so a swap with temp
        // equal to j makes one call, while any other swap or no swap makes three.
        val runner: Runner
        if (array[j] > array[j + 1]) {
          val temp = array[j]
          array[j] = array[j + 1]
          array[j + 1] = temp
          // Compares the swapped value with its former index
          if (temp == j) {
            runner = Runner()
          } else {
            val warmup = Runner()
            warmup.runWarmup()
            warmup.runWarmup()
            runner = Runner()
          }
        } else {
          val warmup = Runner()
          warmup.runWarmup()
          warmup.runWarmup()
          runner = Runner()
        }

        runner.runWarmup()
      }
    }
  }

  fun bubbleSortDemo() {
    val array = Randomizer.randomIntArrayCopy()
    for (i in 0 until array.size - 1) {
      for (j in 0 until array.size - 1) {
        // Per comparison this makes one runWarmup call when temp equals j, five for any other swap
        // and two when no swap happens.
        val runner: Runner
        if (array[j] > array[j + 1]) {
          val temp = array[j]
          array[j] = array[j + 1]
          array[j + 1] = temp
          // Compares the swapped value with its former index
          if (temp == j) {
            runner = Runner()
          } else {
            val warmup = Runner()
            warmup.runWarmup()
            warmup.runWarmup()
            Runner().runWarmup()
            runner = Runner()
            runner.runWarmup()
          }
        } else {
          runner = Runner()
          runner.runWarmup()
        }

        runner.runWarmup()
      }
    }
  }

  fun mergeSortTest() {
    val collection = "HISTORIAN_TWIST_MILLIWATT".split("a")
    val mc = collection.toMutableList()
    val size = mc.size
    // Lists of zero or one element return before any merging.
    if (size <= 1) return
    val middle = size / 2
    // mc.subList returns views of mc; the merges only read them, so mc is not changed.
    val left = mergeCross(mc.subList(0, middle), mc.subList(middle, size))
    val right = mergeCross(mc.subList(middle, size), mc.subList(0, middle))
    // List equality in the branches below compares contents in order, not identity.
    val actual = mergeCross(left, right)
    // Each of the three branches makes six runWarmup calls, spread differently over new and reused
    // Runner objects.
    if (actual == left) {
      Runner().runWarmup()
      val warmup = Runner()
      warmup.runWarmup()
      warmup.runWarmup()
      Runner().runWarmup()

      val runner = Runner()
      runner.runWarmup()
      runner.runWarmup()
    } else if (actual == right) {
      val warmup = Runner()
      warmup.runWarmup()
      warmup.runWarmup()
      Runner().runWarmup()
      Runner().runWarmup()

      val runner = Runner()
      runner.runWarmup()
      runner.runWarmup()
    } else {
      val warmup = Runner()
      warmup.runWarmup()
      warmup.runWarmup()
      Runner().runWarmup()
      val extra = Runner()
      extra.runWarmup()
      extra.runWarmup()

      Runner().runWarmup()
    }
  }

  fun mergeSortDemo() {
    val collection = "BOUTIQUE_ALCOHOLIC_HIDEOUT_SWEEP".split("a")
    val mc = collection.toMutableList()
    val size = mc.size
    if (size <= 1) return
    val middle = size / 2
    val left = mergeHalves(mc.subList(0, middle), mc.subList(middle, size))
    val right = mergeHalves(mc.subList(middle, size), mc.subList(0, middle))
    val actual = mergeHalves(left, right)
    // One runWarmup call is made when actual equals left, five when it equals right and one
    // otherwise.
    if (actual == left) {
      Runner().runWarmup()
    } else if (actual == right) {
      Runner().runWarmup()
      val warmup = Runner()
      warmup.runWarmup()
      warmup.runWarmup()

      val runner = Runner()
      runner.runWarmup()
      runner.runWarmup()
    } else {
      Runner().runWarmup()
    }
  }

  /**
   * Two-pointer merge: the strict test sends ties to the right list first, and inputs are not
   * sorted beforehand, so the result is ordered only when both lists are. For left [B, D] and
   * right [A, D] it yields [A, B, D, D]. Each call makes fourteen runWarmup calls around its three
   * loops.
   */
  private fun mergeHalves(left: List<String>, right: List<String>): List<String> {
    val result = mutableListOf<String>()
    var i = 0
    var j = 0
    Runner().runWarmup()
    while (i < left.size && j < right.size) {
      if (left[i] < right[j]) {
        result.add(left[i])
        i++
      } else {
        result.add(right[j])
        j++
      }
    }
    Runner().runWarmup()
    Runner().runWarmup()
    Runner().runWarmup()
    while (i < left.size) {
      result.add(left[i])
      i++
    }
    Runner().runWarmup()
    Runner().runWarmup()
    Runner().runWarmup()
    while (j < right.size) {
      result.add(right[j])
      j++
    }
    val first = Runner()
    first.runWarmup()
    first.runWarmup()
    Runner().runWarmup()
    val second = Runner()
    second.runWarmup()
    second.runWarmup()
    val third = Runner()
    third.runWarmup()
    third.runWarmup()
    return result
  }

  /**
   * Same merge as mergeHalves, with thirteen runWarmup calls placed between its loops.
   */
  private fun mergeCross(left: List<String>, right: List<String>): List<String> {
    val result = mutableListOf<String>()
    var i = 0
    var j = 0
    Runner().runWarmup()
    while (i < left.size && j < right.size) {
      if (left[i] < right[j]) {
        result.add(left[i])
        i++
      } else {
        result.add(right[j])
        j++
      }
    }
    val first = Runner()
    first.runWarmup()
    first.runWarmup()
    Runner().runWarmup()
    Runner().runWarmup()
    val second = Runner()
    second.runWarmup()
    second.runWarmup()
    while (i < left.size) {
      result.add(left[i])
      i++
    }
    val third = Runner()
    third.runWarmup()
    third.runWarmup()
    while (j < right.size) {
      result.add(right[j])
      j++
    }
    val fourth = Runner()
    fourth.runWarmup()
    fourth.runWarmup()
    val fifth = Runner()
    fifth.runWarmup()
    fifth.runWarmup()
    return result
  }
}
