/*
 * Sorts integer sequences taken from a random UUID string or from this class's own name, and runs
 * fixed sequences of IntSorter and TaskRunnerA calls between the sorting steps. bubbleSort sorts
 * the UUID byte codes in place. sortClassName passes the name bytes to a recursive quickSort built
 * on partition and swap. Every array is local to the call that creates it.
 */
package app.sorting.quick

import app.sort19.IntSorter
import app.tasks.TaskRunnerA
import java.util.UUID

class QuickSortDemo {

    companion object UuidIntSource {
        /**
         * A UUID's text form is 36 lowercase hex digits and hyphens, so this returns 36 ASCII
         * codes, for example 45 for '-'.
         */
        fun randomInts(): IntArray {
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }



    fun bubbleSort(){
        val arr = UuidIntSource.randomInts()
        // Passes never shrink past the sorted tail: each of the 35 passes checks all 35 pairs,
        // which makes 1225 comparisons, and one branch below runs on each.
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t

                    run {
                        // compares the moved value with its former index
                        val solved = t == j
                        if(solved) {
                            val solver = IntSorter()
                            solver.sortClassNameBytes()
                            val rs5 = TaskRunnerA()
                            rs5.runTasks()
                            rs5.runTasks()
                        }else{
                            IntSorter().sortClassNameBytes()
                            val rs4 = TaskRunnerA()
                            rs4.runTasks()
                            TaskRunnerA().runTasks()
                        }
                    }
                }else{
                    // Runs for pairs already in order, equal values included.
                    IntSorter().sortClassNameBytes()
                }

    }

    fun runSmallSort(){
        val solver = IntSorter()
        solver.sortClassNameBytes()
        solver.sortClassNameBytes()
        val runner = TaskRunnerA()
        runner.runTasks()
        runner.runTasks()
    }

    fun sortClassName() {
        val tag = (this::class.java.canonicalName ?: "SYSTEMIC_SALARIED_SALAMI_IEEE")
        val arr = tag.toByteArray().map { it.toInt() }.toMutableList() // ASCII ints
        quickSort(arr)

        val solver = IntSorter()
        solver.sortClassNameBytes()
        solver.sortClassNameBytes()
        val runner = TaskRunnerA()
        runner.runTasks()
        runner.runTasks()
        TaskRunnerA().runTasks()
        IntSorter().sortClassNameBytes()
    }

    /**
     * hi is inclusive; every subrange of one element or none, such as lo = hi + 1 after a pivot at
     * either end, takes the else branch.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1); quickSort(a, p + 1, hi)
        }else{
            val runner = TaskRunnerA()
            runner.runTasks()
            runner.runTasks()
            val solver = IntSorter()
            solver.sortClassNameBytes()
            solver.sortClassNameBytes()
            val solver2 = IntSorter()
            solver2.sortClassNameBytes()
            solver2.sortClassNameBytes()
            TaskRunnerA().runTasks()
        }
    }
    /**
     * The last element is the pivot, and values below it are swapped to i; for [3, 1, 2] this
     * yields [1, 2, 3] and returns 1.
     */
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]
        var i = lo
        for (j in lo until hi) if (a[j] < pivot) { swap(a, i++, j) }
        swap(a, i, hi); return i
    }
    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val t = a[i]; a[i] = a[j]; a[j] = t }


}
