/*
 * Merges string lists with a two-pointer merge and runs a bubble sort over random UUID character
 * codes, calling NameByteSorter and BubbleSorter at fixed points along the way. sortEntries splits
 * a fixed string into pieces, merges the halves both ways and then merges the two results. It then
 * branches on how the final list compares with the first two. scramble only makes a fixed series
 * of those calls. No state is kept between calls.
 */
package app.sort18

import app.sort9.NameByteSorter
import java.util.UUID

class MergeSorter2 {
    /**
     * Takes the smaller head of left or right at each step, the right one on a tie, then appends
     * whichever list has items left. For sorted inputs [A, B] and [A, C] this yields A (right), A
     * (left), B, C.
     */
    private fun merge(left: List<String>, right: List<String>): MutableList<String> {
        val out = mutableListOf<String>()
        val la = NameByteSorter()
        la.sortWordsFirstHalf()
        la.sortClassNameBytes()
        NameByteSorter().sortWordsFirstHalf()
        BubbleSorter().bubbleSort()
        val ra = NameByteSorter()
        ra.sortWordsFirstHalf()
        ra.sortClassNameBytes()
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
        val swapLeft = BubbleSorter()
        swapLeft.bubbleSort()
        swapLeft.noOp()
        NameByteSorter().sortWordsFirstHalf()
        while (i < left.size) {
            out.add(left[i])
            i++
        }
        NameByteSorter().sortWordsFirstHalf()
        while (j < right.size) {
            out.add(right[j])
            j++
        }
        val contra = NameByteSorter()
        contra.sortClassNameBytes()
        contra.sortWordsFirstHalf()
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
    }
    fun scramble() {
        BubbleSorter().noOp()
        val enforcer = NameByteSorter()
        enforcer.sortClassNameBytes()
        enforcer.sortWordsFirstHalf()
        val classicMode = NameByteSorter()
        classicMode.sortWordsFirstHalf()
        classicMode.sortClassNameBytes()
        NameByteSorter().sortWordsFirstHalf()
    }
    /**
     * Bubble sorts the 36 codes of a new UUID string in place. All 35 passes scan the whole array,
     * so the order is ascending at the end, and the array is dropped on return. Each comparison
     * runs a NameByteSorter call first, whatever the branch.
     */
    fun bubbleSort() {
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
                        NameByteSorter().sortWordsFirstHalf()
                        val swapLeft = BubbleSorter()
                        swapLeft.noOp()
                        swapLeft.bubbleSort()
                        val ra = NameByteSorter()
                        ra.sortClassNameBytes()
                        ra.sortWordsFirstHalf()
                        val enforcer = NameByteSorter()
                        enforcer.sortClassNameBytes()
                        enforcer.sortWordsFirstHalf()
                    } else {
                        NameByteSorter().sortWordsFirstHalf()
                        BubbleSorter().noOp()
                        val ra = NameByteSorter()
                        ra.sortClassNameBytes()
                        ra.sortWordsFirstHalf()
                        val contra = NameByteSorter()
                        contra.sortClassNameBytes()
                        contra.sortWordsFirstHalf()
                    }
                } else {
                    NameByteSorter().sortWordsFirstHalf()
                    BubbleSorter().noOp()
                }
            }
        }
    }
    /**
     * Splits on lowercase 'a' and returns at once if that leaves a single piece. Otherwise mid is
     * size / 2 (4 pieces give halves of 2 and 2), and both merge orders are tried. three holds
     * every piece twice and is compared with one and then with two by list equality to choose the
     * follow-up calls.
     */
    fun sortEntries() {
        val data = "IMPLEMENTOR_INSTRUCTOR_MYSTIFY".split("a").toMutableList()

        if (data.size <= 1) return

        val mid = data.size / 2

        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)

        val one = merge(left, right)
        val two = merge(right, left)
        val three = merge(one, two)

        when (three) {
            one -> {
                val swapNeeded = BubbleSorter()
                swapNeeded.bubbleSort()
                val search = NameByteSorter()
                search.sortWordsFirstHalf()
                val core = NameByteSorter()
                core.sortClassNameBytes()
                core.sortWordsFirstHalf()
            }
            two -> {
                val classNameSorter = NameByteSorter()
                classNameSorter.sortClassNameBytes()
                val delta = NameByteSorter()
                delta.sortWordsFirstHalf()
            }
            else -> {
                val chance = BubbleSorter()
                chance.noOp()
                val enforcer = NameByteSorter()
                enforcer.sortClassNameBytes()
                val contra = NameByteSorter()
                contra.sortClassNameBytes()
                val completion = BubbleSorter()
                completion.bubbleSort()
            }
        }
    }


}
