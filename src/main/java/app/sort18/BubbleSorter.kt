package app.sort18

class BubbleSorter {
    /**
     * Sorts an array of randomly generated integers.
     */
    fun bubbleSort() {
        val array = randomIntArray()
        val n = array.size
        // The scan does not shrink after each pass and never stops early; for 36 values that is 35
        // passes of 35 comparisons.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    // Swap the elements
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }
        }
    }

    fun noOp() {
    }

    companion object {
        /**
         * Create an integer array from a randomly generated UUID.
         */
        fun randomIntArray(): IntArray {
            val bytes = java.util.UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }

            val seedArray = list.toIntArray()
            return seedArray
        }
    }
}
