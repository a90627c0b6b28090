/*
 * Builds a text report about sorting the character codes of one random UUID. The input and its
 * sorted copy are fixed once, when the printer is created. Every print call reads that same pair
 * and only appends lines to the shared text buffer, so calls can repeat and come in any order.
 * printAll() appends the header, sorted codes, counts and summary in that order.
 */
package app.mergesort4

import java.util.UUID
import passes.SortPasses

/**
 * Sorts a fresh UUID's character codes when created and renders the result as text lines kept in
 * this printer (header, the sorted codes, counts per code, a summary and a table).
 */
class ResultPrinter {
    private val input = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
    private val sorted = insertionSorted(input)
    private val text = StringBuilder()

    fun printHeader() {
        line("sorted ${input.size} codes")
    }

    fun printLine() {
        line("-".repeat(sorted.size))
    }

    fun printResult() {
        line(sorted.joinToString(" "))
    }

    /**
     * One entry per distinct code, in ascending order: equal codes sit together once sorted.
     */
    fun printCount() {
        val counts = StringBuilder()
        var i = 0
        while (i < sorted.size) {
            var j = i
            // Moves j past every code equal to sorted[i], so j - i is the run length; e.g. 48 48
            // 51 appends 48x2 and then 51x1.
            while (j < sorted.size && sorted[j] == sorted[i]) j++
            counts.append(sorted[i]).append('x').append(j - i).append(' ')
            i = j
        }
        line(counts.toString().trimEnd())
    }

    fun printSummary() {
        if (sorted.isEmpty()) return
        // For an even size, size / 2 is the upper of the two middle values; e.g. 4 codes read
        // sorted[2].
        line("min ${sorted.first()} max ${sorted.last()} median ${sorted[sorted.size / 2]}")
    }

    /**
     * Input and sorted codes side by side, one row per position.
     */
    fun printTable() {
        for (index in input.indices) {
            line("$index\t${input[index]}\t${sorted[index]}")
        }
    }

    fun printAll() {
        printHeader()
        printResult()
        printCount()
        printSummary()
    }

    private fun line(value: String) {
        text.append(value).append('\n')
    }

    private fun insertionSorted(values: List<Int>): IntArray {
        val result = values.toIntArray()
        SortPasses.insertionSort(result)
        return result
    }
}
