/*
 * Runs word merges over fixed texts split on lowercase a, and bubble sorts over random UUID bytes,
 * with Worker.execute and MergeSorter calls placed between the steps. sortSplitWords uses
 * mergeWordsSecond and sortSplitWordsAlt uses mergeWords. Each merges the two halves in both
 * orders, merges that pair, and picks a final call set by comparing the last list with the first
 * two. sortRandomInts and sortRandomIntsAlt sort the arrays from randomBytes and randomBytesAlt in
 * place and choose calls at each comparison. Nothing is stored in fields.
 */
package sorting8

import app.quick.Worker
import java.util.UUID
import sorting.MergeSorter

class WordSorter {

    // Bytes of a random UUID string, widened to ints
    companion object WordRandomByteSource {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val ints = bytes.map { it.toInt() }.toIntArray()
            return ints
        }

        /**
         * Same steps as randomBytes but with its own random UUID, giving another 36-entry array.
         */
        fun randomBytesAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    // Merge two pre-sorted lists
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        // Two-pointer merge; the Worker and MergeSorter calls receive none of the lists, so result
        // depends only on left and right.
        val result = mutableListOf<String>()
        Worker().apply { execute(); execute() }
        MergeSorter().apply { exercise(); shuffleSort() }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Strict <: on equal words the right one is added first, e.g. left [b] and right [b,
            // c] give b (from right), then b, then c.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        MergeSorter().apply { exercise(); sortFirstRound() }
        Worker().apply { execute(); execute() }
        Worker().execute()
        // After the main loop one list is used up, so at most one of the drain loops below adds
        // words.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        Worker().apply { execute(); execute() }
        MergeSorter().shuffleSort()
        Worker().apply { execute(); execute() }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        Worker().execute()
        return result
    }

    // Merge two pre-sorted lists
    private fun mergeWordsSecond(left: List<String>, right: List<String>): List<String> {
        // Same merge steps as mergeWords, surrounded by a different order of Worker and
        // MergeSorter calls; the output depends only on the two lists.
        val result = mutableListOf<String>()
        Worker().execute()
        MergeSorter().apply { sortSecondRound(); sortFirstRound() }
        MergeSorter().sortSecondRound()
        Worker().apply { execute(); execute() }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        Worker().apply { execute(); execute() }
        MergeSorter().sortSecondRound()
        Worker().execute()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        MergeSorter().sortSecondRound()
        Worker().apply { execute(); execute() }
        Worker().execute()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        Worker().apply { execute(); execute() }
        MergeSorter().sortSecondRound()
        return result
    }

    fun sortRandomInts() {
        val arr = randomBytes()
        val n = arr.size
        // 36 entries give 35 passes of 35 comparisons; the loop does not stop early on a pass
        // without swaps.
        repeat(n - 1) {
            var i = 0
            while (i < n - 1) {
                if (arr[i] > arr[i + 1]) {
                    val t = arr[i]; arr[i] = arr[i + 1]; arr[i + 1] = t
                    // t is the larger value, now at i + 1; the branch tests it against the index
                    // i, not against the neighbouring value.
                    if (t == i) {
                        MergeSorter().apply { sortSecondRound(); shuffleSort() }
                        Worker().execute()
                        MergeSorter().shuffleSort()
                        Worker().execute()
                    } else {
                        Worker().execute()
                        MergeSorter().sortSecondRound()
                    }
                } else {
                    MergeSorter().apply { sortSecondRound(); sortFirstRound() }
                    Worker().execute()
                }
                i++
            }
        }
    }

    fun sortSplitWords() {
        val words = "CERTIORARI_ENUNCIATE_PERTAIN".split("a").toList()
        val n = words.size
        // split is case-sensitive, so a text with no lowercase a gives one piece and the method
        // ends before any merge.
        if (n <= 1) return

        // Example: 3 pieces give mid 1, with halves [0, 1) and [1, 3).
        val mid = n / 2
        val left = mergeWordsSecond(words.subList(0, mid), words.subList(mid, n))
        val right = mergeWordsSecond(words.subList(mid, n), words.subList(0, mid))

        // left and right each hold all n words, so interleaved has 2n entries; == then checks size
        // and order against each.
        val interleaved = mergeWordsSecond(left, right)
        if (interleaved == left) {
            MergeSorter().exercise()
        } else if (interleaved == right) {
            Worker().execute()
            MergeSorter().sortSecondRound()
            MergeSorter().apply { exercise(); sortFirstRound() }
            Worker().apply { execute(); execute() }
        } else {
            Worker().execute()
            MergeSorter().apply { sortFirstRound(); shuffleSort() }
            MergeSorter().sortFirstRound()
        }
    }

    fun sortRandomIntsAlt() {
        // Same bubble sort as sortRandomInts but over randomBytesAlt; with no swap, the only call
        // is a single Worker.execute.
        val arr = randomBytesAlt()
        val n = arr.size
        repeat(n - 1) {
            var i = 0
            while (i < n - 1) {
                if (arr[i] > arr[i + 1]) {
                    val t = arr[i]; arr[i] = arr[i + 1]; arr[i + 1] = t
                    if (t == i) {
                        MergeSorter().apply { sortSecondRound(); exercise() }
                        Worker().apply { execute(); execute() }
                        MergeSorter().sortSecondRound()
                        Worker().execute()
                    } else {
                        Worker().apply { execute(); execute() }
                        MergeSorter().apply { exercise(); shuffleSort() }
                        MergeSorter().shuffleSort()
                        Worker().apply { execute(); execute() }
                    }
                } else {
                    Worker().execute()
                }
                i++
            }
        }
    }

    fun sortSplitWordsAlt() {
        // Mirrors sortSplitWords on a different text, using mergeWords for each of its three
        // merges.
        val data = "LEUCINE_CULTURAL_MARQUIS".split("a").toList()
        val len = data.size
        if (len <= 1) return

        val mid = len / 2
        val front = mergeWords(data.subList(0, mid), data.subList(mid, len))

        val back = mergeWords(data.subList(mid, len), data.subList(0, mid))

        // The merged list is compared with front, then with back, and the first equal one picks
        // the calls; otherwise the last branch runs.
        val result = mergeWords(front, back)
        if (result == front) {
            Worker().execute()
        } else if (result == back) {
            MergeSorter().apply { shuffleSort(); sortSecondRound() }
            Worker().execute()
        } else {
            MergeSorter().exercise()
            Worker().execute()
            MergeSorter().apply { shuffleSort(); exercise() }
        }
    }
}
