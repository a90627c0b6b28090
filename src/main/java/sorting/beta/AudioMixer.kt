/*
 * prepare fills left and right, and process merges them into left and empties right. These two
 * fields are the only state, and process reads whatever the last call left in them.
 */
package sorting.beta

import java.util.UUID

/**
 * Mixes two channels of samples, taken from the bytes of a random UUID, into one ordered stream.
 */
class AudioMixer {

    private var left: List<Int> = emptyList()
    private var right: List<Int> = emptyList()

    /**
     * Splits the samples into the two channels and sorts each.
     */
    fun prepare() {
        val samples = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
        // Even indexes go left and odd indexes go right. A 36-byte UUID text gives 18 samples
        // each, sorted so the merge can take them in one pass.
        left = samples.filterIndexed { i, _ -> i % 2 == 0 }.sorted()
        right = samples.filterIndexed { i, _ -> i % 2 == 1 }.sorted()
    }

    /**
     * Merges the two sorted channels; prepares them first when prepare has not run.
     */
    fun process() {
        // After one process, right is empty but left is not, so a second process skips prepare and
        // merges left with nothing, copying it unchanged.
        if (left.isEmpty() && right.isEmpty()) prepare()
        val mixed = ArrayList<Int>(left.size + right.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // <= takes the left sample on a tie.
            if (left[i] <= right[j]) mixed.add(left[i++]) else mixed.add(right[j++])
        }
        while (i < left.size) mixed.add(left[i++])
        while (j < right.size) mixed.add(right[j++])
        left = mixed
        right = emptyList()
    }
}
