/*
 * Holds two identical Lomuto quicksort chains, quickSortRange with partitionRange and swap, and
 * quickSort with partition and swapAt, which differ only in the PairSorter calls made for
 * base-case ranges. It also holds bubble sorts over random UUID character codes. The self-bytes
 * methods sort the bytes of this class's canonical name, and the bubble sorts call densify and
 * isolate on new PairSorter instances after each comparison.
 */
package sorting9

import app.mergesort.PairSorter

class QuickSorter {

	companion object ShuffleSource {

		/**
		 * Both generators return the 36 byte values of a fresh UUID string and differ only in
		 * name.
		 */
		fun uuidBytes(): IntArray {
			val uuid = java.util.UUID.randomUUID().toString()
			return uuid.toByteArray().map { it.toInt() }.toIntArray()
		}

		fun uuidBytesCopy(): IntArray {
			val uuid = java.util.UUID.randomUUID().toString()
			return uuid.toByteArray().map { it.toInt() }.toIntArray()
		}
	}

	private fun swap (arr: MutableList<Int>, i: Int, j: Int) {
		val temp = arr[i]
		arr[i] = arr[j]
		arr[j] = temp
	}


	/**
	 * Recursion depth follows the pivot: an already sorted range peels off one element per call,
	 * so the depth grows with the range length.
	 */
	private fun quickSortRange (arr: MutableList<Int>, low: Int, high: Int) {
		if (low < high) {
			val pi = partitionRange(arr, low, high)
			quickSortRange(arr, low, pi - 1)
			quickSortRange(arr, pi + 1, high)
		} else {
			PairSorter().apply { isolate(); densify() }
		}
	}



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



	private fun quickSort (arr: MutableList<Int>, low: Int, high: Int) {
		if (low < high) {
			val pi = partition(arr, low, high)
			quickSort(arr, low, pi - 1)
			quickSort(arr, pi + 1, high)
		} else {
			PairSorter().densify()
			PairSorter().isolate()
		}
	}

	/**
	 * Uses the same pivot scheme as partition; for [5, 4] the pivot 4 passes nothing, is swapped
	 * to index 0 giving [4, 5], and 0 is returned.
	 */
	private fun partitionRange (arr: MutableList<Int>, low: Int, high: Int): Int {
		val pivot = arr[high]
		var i = low
		for (j in low until high) {
			if (arr[j] < pivot)
				swap(arr, i++, j)
		}
		swap(arr, i, high)
		return i
	}

	fun bubbleSortShuffled() {
		val arr = ShuffleSource.uuidBytes()
		val n = arr.size
		for (i in 0 until n - 1) {
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					if (temp == j) {
						PairSorter().apply { densify(); isolate() } }
					else {
						PairSorter().apply { isolate(); densify() }
					}
				} else {
					PairSorter().apply { densify(); isolate() }
				}
			}
		}
	}


	fun quickSortSelfBytes() {
		// For this top-level class the canonical name is "sorting9.QuickSorter", 20 ASCII values;
		// the fallback literal applies only if the name is null.
		val str = QuickSorter::class.java.canonicalName ?: "HERPES_EARTH_VICELIKE"
		val arr = str.toByteArray().map { it.toInt() }.toMutableList()
		quickSortRange(arr, 0, arr.size - 1)
		PairSorter().apply { densify(); isolate() }
		PairSorter().apply { isolate(); densify() }
		PairSorter().isolate()
		PairSorter().apply { densify(); isolate() }
	}

	fun quickSortSelfBytesAlt() {
		val str = QuickSorter::class.java.canonicalName ?: "SPECTRA_SCHLOSS_MACHIAVELLI"
		val arr = str.toByteArray().map { it.toInt() }.toMutableList()
		quickSort(arr, 0, arr.size - 1)
		PairSorter().apply { isolate(); densify() }
	}
	/**
	 * Runs the same loop as bubbleSortShuffled over a separate UUID array; only the PairSorter
	 * call sequences in each branch differ.
	 */
	fun bubbleSortShuffled2() {
		val arr = ShuffleSource.uuidBytesCopy()
		val n = arr.size
		for (i in 0 until n - 1) {
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					if (temp == j) {
						PairSorter().isolate()
						PairSorter().isolate() }
					else {
						PairSorter().densify()
						PairSorter().apply { densify(); isolate() }
					}
				} else {
					PairSorter().apply { densify(); isolate() }
					PairSorter().isolate()
					PairSorter().apply { isolate(); densify() }
				}
			}
		}
	}
}
