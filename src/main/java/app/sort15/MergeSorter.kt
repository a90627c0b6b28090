/*
 * Each method builds fresh words, or codes for bubbleSort, and passes them to SortPasses; nothing
 * is kept between calls.
 */
package app.sort15

import java.util.UUID
import passes.SortPasses

/**
 * Word sorts: merge sorts and an insertion sort of words taken from a random UUID and from this
 * class's name, and a bubble sort of a UUID's character codes.
 */
class MergeSorter {

    fun bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }

    /**
     * Merge sort of the dot-separated parts of this class's name and the hex groups of a random
     * UUID, all as one list of words.
     */
    fun sortWords() {
        val name = MergeSorter::class.java.canonicalName ?: MergeSorter::class.java.name
        // Kotlin split with a String splits on the literal dot, not a regex. A package-qualified
        // name gives one word per package part plus the class name.
        SortPasses.mergeSort(name.split(".") + UUID.randomUUID().toString().split("-"))
    }

    /**
     * Splits a random UUID string at every digit and merge-sorts the letter runs between them
     * (empty pieces included).
     */
    fun sortSplitWords() {
        // Two digits in a row give an empty piece between them, and a leading or trailing digit
        // gives one at that end, since Kotlin split keeps empty strings. For example, "ab1c22d"
        // gives ab, c, an empty piece and d.
        SortPasses.mergeSort(UUID.randomUUID().toString().split(Regex("[0-9]")))
    }

    /**
     * Insertion sort of the five hex groups of a random UUID.
     */
    fun sortWordsSimple() {
        SortPasses.insertionSort(UUID.randomUUID().toString().split("-").toMutableList())
    }
}
