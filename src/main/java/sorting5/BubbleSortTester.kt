/*
 * Runs three full-pass bubble sorts, each over a fresh array of 36 ints built from a random UUID's
 * text, and calls QuickSortVerifier methods on every comparison. The companion supplies the
 * arrays, and each pass method draws its own, sorts it in place and keeps it local. Which verifier
 * calls run depends on whether the pair was swapped and, after a swap, on whether the moved value
 * equals the index j. Every verifier call is made on a newly constructed instance, and the class
 * has no fields the passes could share.
 */
package sorting5

import app.sort.quick.QuickSortVerifier
import java.util.UUID

class BubbleSortTester {

    /** Supplies ints taken from the UTF-8 bytes of a random UUID. */
    companion object BubbleSortInputs {
        /**
         * A random UUID's string form is 36 ASCII characters: hex digits plus four hyphens. This
         * therefore yields 36 ints, each a character code from 45 ('-') to 102 ('f'), and a new
         * UUID is drawn on every call.
         */
        fun uuidInts(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toIntArray()

        /**
         * Built the same way as uuidInts; bubbleSortPassA draws its array from here, and
         * bubbleSortPassB from uuidIntsC.
         */
        fun uuidIntsB(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toIntArray()

        fun uuidIntsC(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toIntArray()
    }

    fun bubbleSortPassA() {
        val array = uuidIntsB()
        val n = array.size

        // Each outer round rescans the whole range, with no shrinking bound and no early exit, so
        // n = 36 gives 35 × 35 = 1225 comparisons. For n of 0 or 1 the range 0 until n - 1 is
        // empty and nothing runs.
        for (i in 0 until n - 1) {
            // j stops at n - 2 so that j + 1 is always a valid index.
            for (j in 0 until n - 1) {
                val left = array[j]
                val right = array[j + 1]
                // Only a strictly larger left value causes a swap, so equal neighbours keep their
                // order; for example, left 102 ('f') and right 48 ('0') become 48, 102.
                if (left > right) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp still holds the larger value, which now sits at j + 1, and it is
                    // compared with the position j rather than with another element.
                    if (temp == j) {
                        // Each apply block runs its calls in the written order on one new
                        // instance; here runSecondCheck comes before checkSetup.
                        QuickSortVerifier().apply {
                            runSecondCheck()
                            checkSetup()
                        }
                        QuickSortVerifier().apply {
                            runFirstCheck()
                            checkSetup()
                        }
                    } else {
                        QuickSortVerifier().apply {
                            checkSetup()
                            runSecondCheck()
                        }
                        QuickSortVerifier().apply {
                            runFirstCheck()
                            checkSetup()
                        }
                        QuickSortVerifier().apply {
                            runSecondCheck()
                            runFirstCheck()
                        }
                    }
                } else QuickSortVerifier().apply {
                    runSecondCheck()
                    checkSetup()
                }
            }
        }
    }

    fun bubbleSortPassB() {
        val array = uuidIntsC()
        val n = array.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val left = array[j]
                val right = array[j + 1]
                if (left > right) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        QuickSortVerifier().apply {
                            runSecondCheck()
                            runFirstCheck()
                        }
                    } else {
                        QuickSortVerifier().apply {
                            checkSetup()
                            runSecondCheck()
                        }
                        QuickSortVerifier().runSecondCheck()
                    }
                } else {
                    QuickSortVerifier().apply {
                        runFirstCheck()
                        runSecondCheck()
                    }
                    QuickSortVerifier().checkSetup()
                }
            }
        }
    }

    fun bubbleSortPassC() {
        val array = uuidInts()
        val n = array.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val left = array[j]
                val right = array[j + 1]
                if (left > right) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        QuickSortVerifier().runFirstCheck()
                    } else {
                        QuickSortVerifier().runSecondCheck()
                        QuickSortVerifier().apply {
                            runSecondCheck()
                            checkSetup()
                        }
                        QuickSortVerifier().runFirstCheck()
                        QuickSortVerifier().checkSetup()
                    }
                } else {
                    QuickSortVerifier().apply {
                        runFirstCheck()
                        checkSetup()
                    }
                    QuickSortVerifier().checkSetup()
                    QuickSortVerifier().apply {
                        runSecondCheck()
                        checkSetup()
                    }
                    QuickSortVerifier().runSecondCheck()
                }
            }
        }
    }
}
