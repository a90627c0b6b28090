/*
 * Bubble-sorts the 36 character codes of a random UUID string and, after each comparison, calls
 * methods on new RandomIntSorter, ShuffleSorter and sorting10.MergeSorter instances. Which calls
 * run depends on whether a swap happened and on the swapped value.
 */
package sorting9

import app.shuffle.ShuffleSorter
import app.sorting12.RandomIntSorter

class BubbleSorter {

	companion object RandomIntSource {

		fun uuidBytes(): IntArray {
			val uuid = java.util.UUID.randomUUID().toString()
			return uuid.toByteArray().map { it.toInt() }.toIntArray()
		}
	}

	fun bubbleSort() {
		val arr = RandomIntSource.uuidBytes()
		val n = arr.size
		for (i in 0 until n - 1) {
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					// temp is the larger value, now at j + 1, and it is compared with the index j
					// rather than with another element.
					if (temp == j) {
						RandomIntSorter().sortRandomInts()
						ShuffleSorter().sort()
						sorting10.MergeSorter().sort()
						ShuffleSorter().sort()
					} else {
						RandomIntSorter().apply { sortRandomInts(); sortStep() }
						sorting10.MergeSorter().apply { sort(); warmUp() }
					}
				} else {
					ShuffleSorter().sort()
					RandomIntSorter().apply { sortStep(); sortRandomInts() }
					sorting10.MergeSorter().warmUp()
				}
			}
		}
	}
}
