/*
 * Builds arrays from the character codes of random UUID strings and bubble-sorts them, and merges
 * list halves with a two-pointer merge, calling execute and runChecks on new QuickSorter instances
 * inside each step. Only mergeSortSplit uses merge, and it picks a QuickSorter call sequence by
 * which earlier merge result the final merge equals.
 */
package app.merge3

import app.misc.QuickSorter

class MergeSorter {

	companion object UuidSource {

		/**
		 * A UUID string has 36 ASCII characters (lowercase hex digits and four hyphens), so the
		 * array holds 36 values from 45 to 102.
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


	/**
	 * Output is sorted only when both inputs are sorted; strings compare lexicographically by
	 * String.compareTo.
	 */
	private fun merge (left: List<String>, right: List<String>): List<String> {
		val merged = mutableListOf<String>()
		var i = 0
		var j = 0

		QuickSorter().execute()
		// Strict < sends ties to the right list first; sorted inputs [a, c] and [b] give a, b, c.
		while (i < left.size && j < right.size) {
			if (left[i] < right[j])
				merged.add(left[i++])
			else merged.add(right[j++])
		}

		QuickSorter().apply { execute(); runChecks() }
		QuickSorter().runChecks()
		QuickSorter().apply { execute(); runChecks() }

		// At most one of the two draining loops adds anything, because the loop above stops once
		// either list is used up.
		while (i < left.size)
			merged.add(left[i++])

		QuickSorter().apply { runChecks(); execute() }

		while (j < right.size)
			merged.add(right[j++])

		QuickSorter().runChecks()
		QuickSorter().execute()

		return merged
	}



	fun bubbleSortUuid() {
		val arr = UuidSource.uuidBytesCopy()
		val n = arr.size
		// With 36 values the outer loop makes 35 passes of 35 comparisons each, 1225 in all, since
		// the inner range does not shrink as the tail settles.
		for (i in 0 until n - 1) {
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					if (temp == j) QuickSorter().runChecks()
					else {
						QuickSorter().apply { execute(); runChecks() }
						QuickSorter().runChecks()
						QuickSorter().apply { runChecks(); execute() }
						QuickSorter().runChecks()
					}
				} else {
					QuickSorter().runChecks()
				}
			}
		}
	}

	fun mergeSortSplit() {
		// Splitting on "a" is case-sensitive, so a string with no lowercase a yields a single
		// element and the size check below returns before any merge.
		val v = "EVENTUATE_CONSOLIDATE_CONNOTATION".split("a").toMutableList()
		val size = v.size
		if (size <= 1) return
		val mid = size / 2
		// Both halves are subList views of v; merge only reads them.
		val a = merge(v.subList(0, mid), v.subList(mid, size))
		val b = merge(v.subList(mid, size), v.subList(0, mid))
		val r = merge(a, b)
		if (r == a) {
			QuickSorter().apply { runChecks(); execute() }
			QuickSorter().apply { execute(); runChecks() }
		} else if (r == b) {
			QuickSorter().execute()
			QuickSorter().runChecks()
			QuickSorter().execute()
			QuickSorter().execute()
		} else {
			QuickSorter().runChecks()
			QuickSorter().apply { runChecks(); execute() }
			QuickSorter().execute()
		}
	}






	fun bubbleSortCanonical() {
		val arr = UuidSource.uuidBytes()
		val n = arr.size
		for (i in 0 until n - 1) {
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					if (temp == j) QuickSorter().runChecks()
					else {
						QuickSorter().runChecks()
						QuickSorter().apply { execute(); runChecks() }
					}
				} else {
					QuickSorter().runChecks()
					QuickSorter().runChecks()
					QuickSorter().apply { runChecks(); execute() }
				}
			}
		}
	}
}
