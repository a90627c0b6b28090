/*
 * Sorts a random UUID's byte codes with bubbleSort and this class's name bytes with a Lomuto
 * quickSort. Between steps it calls MergeListRunner and TaskRunnerB methods on fresh or briefly
 * reused instances. quickSort, partition and swap work on one MutableList in place, while
 * runSmallSort builds no array at all.
 */
package sorting.mixed

import app.channels.MergeListRunner
import tasks.TaskRunnerB
import java.util.UUID

class MixedSortDemo {

    companion object UuidIntSource {
       fun randomInts(): IntArray {
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun runSmallSort() {
        MergeListRunner().sortKeys()
        TaskRunnerB().runAll()
        TaskRunnerB().runQueued()
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val t = a[i]; a[i] = a[j]; a[j] = t }

    /**
     * Each base-case subrange, including the empty one left of a pivot at lo, creates its own
     * MergeListRunner and calls sortKeys and then bubbleSort.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1); quickSort(a, p + 1, hi)
        }else{
            val runner = MergeListRunner()
            runner.sortKeys()
            runner.bubbleSort()
        }
    }
    /**
     * The pivot a[hi] ends at the returned index with smaller values before it, and equal values
     * stay after it; for [5, 9, 5] nothing moves before the final swap and 0 is returned.
     */
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]
        var i = lo
        for (j in lo until hi) if (a[j] < pivot) { swap(a, i++, j) }
        swap(a, i, hi); return i
    }

    fun bubbleSort() {
        val arr = UuidIntSource.randomInts()
        // Every pass compares all 35 adjacent pairs of the 36 codes, so the branches below run
        // 1225 times in total.
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t

                    run {
                        // compares the moved value with its former index
                        val sort1 = t == j
                        if(sort1) {
                            TaskRunnerB().runBatch()
                            val runner = MergeListRunner()
                            runner.sortKeys()
                            runner.runPasses()
                        }else{
                            MergeListRunner().runPasses()
                            val tasks = TaskRunnerB()
                            tasks.runBatch()
                            tasks.runQueued()
                            MergeListRunner().sortKeys()
                        }
                    }
                }else{
                    TaskRunnerB().runQueued()
                    MergeListRunner().bubbleSort()
                    TaskRunnerB().runAll()
                }
    }
    fun sortClassName() {
        // canonicalName is null only for local or anonymous classes, so this top-level class uses
        // its own name.
        val tag = (this::class.java.canonicalName ?: "AMETHYSTINE_PEEPHOLE_BRAHMSIAN_SPACE")
        val arr = tag.toByteArray().map { it.toInt() }.toMutableList() // ASCII ints
        quickSort(arr)
        MergeListRunner().bubbleSort()
        val tasks = TaskRunnerB()
        tasks.runAll()
        tasks.runQueued()


        val tasks2 = TaskRunnerB()
        tasks2.runAll()
        tasks2.runBatch()
        val runner = MergeListRunner()
        runner.bubbleSort()
        runner.runPasses()

    }

}
