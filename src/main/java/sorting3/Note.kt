/*
 * Collects pitches from 0 to 15, taken from random hex digits, into one list that only grows, then
 * sorts the list in place and reads it back. Every public step sorts first, and sort records when
 * the list is empty, so play and write never see an empty recording.
 */
package sorting3

import java.util.UUID

/**
 * A recording of notes, one pitch per hex digit of a random UUID, that sorts them by pitch.
 */
class Note {

    private val pitches = ArrayList<Int>()
    private var sheet = ""

    /**
     * Appends the 32 hex digits of a fresh UUID as pitches 0..15.
     */
    fun record() {
        for (c in UUID.randomUUID().toString()) {
            // Skipping the four hyphens leaves the 32 hex digits, and repeated calls append to the
            // list rather than replace it.
            if (c != '-') pitches.add(Character.digit(c, 16))
        }
    }

    /**
     * Insertion sort of the recording by pitch; records first when it is empty.
     */
    fun sort() {
        if (pitches.isEmpty()) record()
        insertionSort(pitches)
    }

    /**
     * Plays the recording from low to high: sorts it, then walks it, summing the rising steps.
     * Once sorted no step falls, so the sum is the highest pitch less the lowest.
     */
    fun play() {
        sort()
        var climb = 0
        for (i in 1 until pitches.size) climb += pitches[i] - pitches[i - 1]
        // last and first cannot throw here, since sort always leaves at least one take recorded.
        check(climb == pitches.last() - pitches.first()) { "played out of order: $pitches" }
    }

    /**
     * Writes the sorted recording as note names, one per pitch (pitch mod 12).
     */
    fun write() {
        sort()
        val names = arrayOf("C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B")
        // Pitches 12 to 15 wrap around: pitch 14 gives 14 % 12 = 2, which is D.
        sheet = pitches.joinToString(" ") { names[it % 12] }
    }

    /**
     * Records one more take and sorts the whole recording.
     */
    fun run() {
        record()
        sort()
    }
}
