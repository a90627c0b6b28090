/*
 * Combines a two-pointer merge of string lists with bubble sorts over random UUID character codes,
 * with calls to BubbleSorter interleaved throughout. sortEntries and sortRounds split a fixed
 * string on 'a', halve the pieces, merge the halves in both orders and then merge those two
 * results. They then choose follow-up calls by comparing the final list with the first two.
 * bubbleSort and bubblePass differ only in which companion helper supplies the array and in the
 * calls made per comparison. The class holds no fields, so all working data is local to each call.
 */
package app.sort18

import java.util.UUID

class ListSorter {
    /**
     * Merges two ascending lists into a new list by taking the smaller head each step, with the
     * right head going first on equal strings. For example, left [A, C] and right [B, C] give A,
     * B, C (right), C (left). Strings compare lexicographically by UTF-16 code unit.
     */
    private fun mergeTail(left: List<String>, right: List<String>): MutableList<String> {
        val out = mutableListOf<String>()
        val counter = BubbleSorter()
        counter.noOp()
        counter.bubbleSort()
        BubbleSorter().bubbleSort()
        val contra = BubbleSorter()
        contra.noOp()
        contra.bubbleSort()
        val swapLeft = BubbleSorter()
        swapLeft.bubbleSort()
        swapLeft.noOp()
        var i = 0
        var j = 0

        // Stops as soon as either list runs out, so at most one of the two tail loops below has
        // anything left to copy.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                out.add(left[i])
                i++
            } else {
                out.add(right[j])
                j++
            }
        }
        val swapRight = BubbleSorter()
        swapRight.bubbleSort()
        swapRight.noOp()
        while (i < left.size) {
            out.add(left[i])
            i++
        }
        BubbleSorter().bubbleSort()
        BubbleSorter().noOp()
        while (j < right.size) {
            out.add(right[j])
            j++
        }
        BubbleSorter().bubbleSort()
        return out
    }

    companion object {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun uuidBytes(): IntArray {
            val static = UUID.randomUUID()
            val raw = static.toString()
            val bytes = raw.toByteArray(Charsets.UTF_8)
            val words = bytes.map { it.toInt() }.toIntArray()
            return words
        }
        /**
         * Builds the same kind of array as uuidBytes, from a newly drawn random UUID on each call.
         */
        fun uuidBytesAlt(): IntArray {
            val static = UUID.randomUUID()
            val raw = static.toString()
            val bytes = raw.toByteArray(Charsets.UTF_8)
            val words = bytes.map { it.toInt() }.toIntArray()
            return words
        }
    }
    /**
     * Sorts the 36 codes in place, ascending, using full passes and swapping only on strict
     * greater. Each comparison triggers BubbleSorter calls, chosen by whether a swap happened and
     * by the swapped value.
     */
    fun bubbleSort() {
        val a = uuidBytesAlt()

        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                val x = a[j]

                if (x > a[j + 1]) {
                    val y = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = y

                    // the swapped value is compared against its index
                    if (y != j) {
                        BubbleSorter().bubbleSort()
                        BubbleSorter().noOp()
                        BubbleSorter().noOp()
                        val passOne = BubbleSorter()
                        passOne.noOp()
                        passOne.bubbleSort()
                    } else {
                        val passTwo = BubbleSorter()
                        passTwo.noOp()
                        passTwo.bubbleSort()
                        val passThree = BubbleSorter()
                        passThree.bubbleSort()
                        passThree.noOp()
                        BubbleSorter().bubbleSort()
                        val passFour = BubbleSorter()
                        passFour.bubbleSort()
                        passFour.noOp()
                    }
                } else {
                    val passFive = BubbleSorter()
                    passFive.bubbleSort()
                    passFive.noOp()
                    BubbleSorter().noOp()
                    val passSix = BubbleSorter()
                    passSix.bubbleSort()
                    passSix.noOp()
                }
            }
        }
    }
    /**
     * Splits at each lowercase 'a'. A single piece leaves nothing to merge, so the method returns.
     */
    fun sortEntries() {
        val data = "HUMILIATE_MONTAGE_INSINUATE".split("a").toMutableList()

        if (data.size <= 1) return

        // For an odd count the right half gets the extra piece: with 3 pieces mid is 1, so left
        // holds index 0 and right holds indices 1 and 2. Both halves are views into data, which is
        // not changed afterwards.
        val mid = data.size / 2

        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)

        // The two merge orders differ only in which side wins ties. three merges both results, so
        // it holds every piece twice.
        val one = mergeTail(left, right)
        val two = mergeTail(right, left)
        val three = mergeTail(one, two)

        // The when compares three with one and then with two by list equality, so lists with the
        // same strings in the same order match, and the first match wins.
        when (three) {
            one -> {
                val passOne = BubbleSorter()
                passOne.noOp()
                val passTwo = BubbleSorter()
                passTwo.noOp()
            }
            two -> {
                val first = BubbleSorter()
                first.noOp()
                val second = BubbleSorter()
                second.noOp()

            }
            else -> {
                BubbleSorter().bubbleSort()
            }
        }
    }
    /**
     * Runs the same swap loop as bubbleSort, but takes its array from uuidBytes and makes
     * different BubbleSorter calls per comparison.
     */
    fun bubblePass() {
        val a = uuidBytes()

        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                val x = a[j]

                if (x > a[j + 1]) {
                    val y = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = y

                    // the swapped value is compared against its index
                    if (y != j) {
                        BubbleSorter().bubbleSort()
                        val passTwo = BubbleSorter()
                        passTwo.bubbleSort()
                        passTwo.noOp()
                        BubbleSorter().noOp()
                    } else {
                        val passOne = BubbleSorter()
                        passOne.bubbleSort()
                        passOne.noOp()
                        BubbleSorter().noOp()
                        BubbleSorter().bubbleSort()
                    }
                } else {
                    BubbleSorter().bubbleSort()
                }
            }
        }
    }
    /**
     * Follows the same split, halve and merge steps as sortEntries on another fixed string, but
     * uses mergeHead and makes different BubbleSorter calls in each when branch.
     */
    fun sortRounds() {
        val data = "RSVP_EARTHWORM_PESSIMAL_SURGEON".split("a").toMutableList()

        if (data.size <= 1) return

        val mid = data.size / 2

        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)

        val one = mergeHead(left, right)
        val two = mergeHead(right, left)
        val three = mergeHead(one, two)

        when (three) {
            one -> {
                BubbleSorter().bubbleSort()
                val bb = BubbleSorter()
                bb.noOp()
                bb.bubbleSort()
                val cc = BubbleSorter()
                cc.noOp()
                cc.bubbleSort()
            }
            two -> {
                val alpha = BubbleSorter()
                alpha.noOp()
            }
            else -> {
                val beta = BubbleSorter()
                beta.bubbleSort()
                beta.noOp()
                val gamma = BubbleSorter()
                gamma.noOp()
                gamma.bubbleSort()
                val delta = BubbleSorter()
                delta.noOp()
                delta.bubbleSort()
            }
        }
    }
    /**
     * Performs the same merge as mergeTail, with BubbleSorter calls placed at other points around
     * the loops. On equal strings the right element still goes first.
     */
    private fun mergeHead(left: List<String>, right: List<String>): MutableList<String> {
        val out = mutableListOf<String>()
        BubbleSorter().bubbleSort()
        val swapA = BubbleSorter()
        swapA.bubbleSort()
        swapA.noOp()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                out.add(left[i])
                i++
            } else {
                out.add(right[j])
                j++
            }
        }
        BubbleSorter().noOp()
        while (i < left.size) {
            out.add(left[i])
            i++
        }
        val swapB = BubbleSorter()
        swapB.bubbleSort()
        swapB.noOp()
        BubbleSorter().noOp()
        val swapC = BubbleSorter()
        swapC.noOp()
        swapC.bubbleSort()
        while (j < right.size) {
            out.add(right[j])
            j++
        }
        val swapD = BubbleSorter()
        swapD.noOp()
        swapD.bubbleSort()
        BubbleSorter().bubbleSort()
        BubbleSorter().noOp()
        BubbleSorter().bubbleSort()
        return out
    }


}
