/*
 * Builds an int array from the UTF-8 bytes of a fresh random UUID string and bubble-sorts it in
 * place; the sorted array stays local to sortRandomBytes, and reset has an empty body.
 */
package app.sort9

import java.util.UUID

class UuidByteSorter {

    fun reset() {
    }

    fun sortRandomBytes() {
        val bytes = uuidByteArray()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                }
            }
        }
    }

    companion object {
        fun uuidByteArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
