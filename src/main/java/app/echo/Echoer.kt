/*
 * echoes is a queue of code arrays with the newest at the end.
 */
package app.echo

import passes.SortPasses

/**
 * echo() appends a sorted copy of a fresh UUID's character codes to the echoes; fade() drops the
 * oldest echo and sorts the newest one descending, so each call acts on this instance's echoes.
 */
class Echoer {
    private val echoes = ArrayDeque<IntArray>()

    fun echo() {
        val values = SortPasses.randomCodes()
        SortPasses.insertionSort(values)
        echoes.addLast(values)
    }

    fun fade() {
        if (echoes.isEmpty()) {
            // An empty queue first gets one echo so that removeFirst() has something to drop. That
            // echo is then removed, and fade() returns with nothing left.
            echo()
        }
        echoes.removeFirst()
        val last = echoes.lastOrNull() ?: return
        // Sorting descending gives the descending order whatever order the echo was in.
        last.sortDescending()
    }
}
