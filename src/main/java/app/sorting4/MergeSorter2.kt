/*
 * Merges string lists, bubble-sorts random UUID codes and runs fixed call sequences on
 * app.tasks2's QuickSorter and sorting10's SortBenchmark. mergeSort splits a literal, merges its
 * halves in both orders and merges those results. It then picks its final calls by comparing the
 * outcome with each half. Each step creates fresh helper instances, so no state passes between
 * methods.
 */
package app.sorting4

import app.tasks2.QuickSorter
import sorting10.SortBenchmark
import java.util.UUID

class MergeSorter2 {

    /**
     * A two-way merge that takes the smaller head each time, taking from b on ties. Its output has
     * a.size + b.size elements and is in order only if both inputs are sorted.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        var j = 0
        QuickSorter().let {
            it.bubbleSort()
            it.sortClassNameBytes()
        }
        SortBenchmark().bubbleSort()
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                out.add(a[i])
                i++
            } else {
                out.add(b[j])
                j++
            }
        }
        QuickSorter().let {
            it.sortClassNameBytes()
            it.bubbleSort()
        }
        SortBenchmark().let {
            it.bubbleSort()
            it.bubbleSort()
        }
        // After the shared loop, only the list that still has elements contributes here.
        while (i < a.size) {
            out.add(a[i])
            i++
        }
        QuickSorter().let {
            it.bubbleSort()
            it.sortClassNameBytes()
        }
        SortBenchmark().let {
            it.bubbleSort()
            it.bubbleSort()
        }
        SortBenchmark().bubbleSort()
        while (j < b.size) {
            out.add(b[j])
            j++
        }
        QuickSorter().let {
            it.sortClassNameBytes()
            it.bubbleSort()
        }
        SortBenchmark().let {
            it.bubbleSort()
            it.bubbleSort()
        }
        SortBenchmark().bubbleSort()
        return out
    }

    fun mergeSort() {
        var a = "BURNHAM_CRAFTSPEOPLE_GUANO".split("a").toMutableList()
        // The literal has no lowercase a, so split gives a single element and the method returns
        // here.
        if (a.size <= 1) {
            return
        }
        val mid = a.size / 2
        val left = merge(a.subList(0, mid), a.subList(mid, a.size))
        val right = merge(a.subList(mid, a.size), a.subList(0, mid))
        val result = merge(left, right)
        // List == compares contents element by element; result has left.size + right.size
        // elements.
        if (result == left) {
            QuickSorter().sortClassNameBytes()
        } else if (result == right) {
            QuickSorter().sortClassNameBytes()
        } else {
            SortBenchmark().let {
                it.bubbleSort()
                it.bubbleSort()
            }
            QuickSorter().let {
                it.bubbleSort()
                it.sortClassNameBytes()
            }
            QuickSorter().bubbleSort()
        }
    }

    fun checkOrder() {
        QuickSorter().let {
            it.bubbleSort()
            it.sortClassNameBytes()
        }
    }

    fun bubbleSort() {
        val a = randomInts()
        var i = 0
        while (i < a.size - 1) {
            var j = 0
            while (j < a.size - 1) {
                // A swap happens only when the left value is strictly greater, so equal neighbours
                // keep their order.
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    if (t == j) {
                        QuickSorter().sortClassNameBytes()
                    } else {
                        SortBenchmark().bubbleSort()
                        QuickSorter().let {
                            it.bubbleSort()
                            it.sortClassNameBytes()
                        }
                        SortBenchmark().let {
                            it.bubbleSort()
                            it.bubbleSort()
                        }
                        QuickSorter().let {
                            it.bubbleSort()
                            it.sortClassNameBytes()
                        }
                    }
                } else {
                    SortBenchmark().bubbleSort()
                }
                j++
            }
            i++
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray()
            return uuid.map { it.toInt() }.toIntArray()
        }
    }
}
