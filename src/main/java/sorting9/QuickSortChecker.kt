/*
 * Runs bubble sorts over the character codes of random UUID strings and a Lomuto quicksort over
 * the bytes of this class's canonical name, calling sortWords and sortWordsAlt on new
 * StringMergeSorter instances along the way. quickSort depends on partition, which depends on
 * swapAt; the bubble sorts use only the companion's arrays.
 */
package sorting9

import app.sorting4.StringMergeSorter

class QuickSortChecker {

	companion object SeedSource {

		fun uuidBytes(): IntArray {
			val uuid = java.util.UUID.randomUUID().toString()
			return uuid.toByteArray().map { it.toInt() }.toIntArray()
		}

		fun uuidBytesCopy(): IntArray {
			val uuid = java.util.UUID.randomUUID().toString()
			return uuid.toByteArray().map { it.toInt() }.toIntArray()
		}
	}

	/**
	 * The last element is the pivot, smaller elements are swapped forward from low, and the pivot
	 * ends at i, its final index. For [3, 1, 2] the pivot 2 moves 1 forward, giving [1, 2, 3] and
	 * returning 1; values equal to the pivot stay to its right.
	 */
	private fun partition (arr: MutableList<Int>, low: Int, high: Int): Int {
		val pivot = arr[high]
		var i = low
		for (j in low until high) {
			if (arr[j] < pivot)
				swapAt(arr, i++, j)
		}
		swapAt(arr, i, high)
		return i
	}

	private fun swapAt (arr: MutableList<Int>, i: Int, j: Int) {
		val temp = arr[i]
		arr[i] = arr[j]
		arr[j] = temp
	}

	/**
	 * Ranges of fewer than two elements take the else branch, including the empty range that an
	 * empty list produces (high = -1), so the StringMergeSorter calls run once per such range.
	 */
	private fun quickSort (arr: MutableList<Int>, low: Int, high: Int) {
		if (low < high) {
			val pi = partition(arr, low, high)
			quickSort(arr, low, pi - 1)
			quickSort(arr, pi + 1, high)
		} else {
			StringMergeSorter().apply { sortWordsAlt(); sortWords() }
			StringMergeSorter().sortWordsAlt()
		}
	}

	fun bubbleSortShuffled() {
		val arr = SeedSource.uuidBytesCopy()
		val n = arr.size
		for (i in 0 until n - 1) {
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					if (temp == j) {
						StringMergeSorter().sortWords()
						StringMergeSorter().apply { sortWords(); sortWordsAlt() }
						StringMergeSorter().apply { sortWords(); sortWordsAlt() }
					} else {
						StringMergeSorter().apply { sortWords(); sortWordsAlt() }
						StringMergeSorter().sortWords()
					}
				} else {
					StringMergeSorter().sortWords()
				}
			}
		}
	}



	fun bubbleSortShuffledAlt() {
		val arr = SeedSource.uuidBytes()
		val n = arr.size
		for (i in 0 until n - 1) {
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					if (temp == j) {
						StringMergeSorter().apply { sortWords(); sortWordsAlt() }
						StringMergeSorter().sortWords()
					} else {
						StringMergeSorter().apply { sortWordsAlt(); sortWords() }
					}
				} else {
					StringMergeSorter().sortWordsAlt()
					StringMergeSorter().apply { sortWordsAlt(); sortWords() }
					StringMergeSorter().sortWordsAlt()
				}
			}
		}
	}

	fun quickSortSelfBytes() {
		// canonicalName is null only for classes without one, such as local or anonymous classes,
		// so this top-level class sorts the bytes of its own name.
		val str = QuickSortChecker::class.java.canonicalName ?: "VIBURNUM_CHORUS_HAYWARD_REJOICE"
		val arr = str.toByteArray().map { it.toInt() }.toMutableList()
		quickSort(arr, 0, arr.size - 1)
		StringMergeSorter().sortWordsAlt()
		StringMergeSorter().apply { sortWordsAlt(); sortWords() }
		StringMergeSorter().apply { sortWordsAlt(); sortWords() }
		StringMergeSorter().apply { sortWords(); sortWordsAlt() }
	}
}
