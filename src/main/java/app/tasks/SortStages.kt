/*
 * Bubble-sorts the UTF-8 bytes of a random UUID string, and on each inner step calls into
 * ByteQuickSorter, BubbleSorter, OwnNameSorter and SeedRunner. runStageOne and runStageTwo are
 * fixed call sequences into those classes. Nothing is shared between the methods.
 */
package app.tasks

import java.util.UUID

class SortStages {

    fun bubbleSort() {
        val bytes = uuidByteArray()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // Declared without a value, so Kotlin requires both branches to assign it;
                    // runSeeds then runs on whichever instance was made, after mergeSortInput only
                    // in the else branch.
                    val seedRunner: app.sort14.SeedRunner
                    if (temp == j) {
                        val byteSorter = sort.bench.ByteQuickSorter()
                        byteSorter.warmUp()
                        byteSorter.sortBytes()
                        app.sort14.BubbleSorter().bubbleSortAlt()
                        app.sort7.OwnNameSorter().runSequence()
                        seedRunner = app.sort14.SeedRunner()
                    } else {
                        seedRunner = app.sort14.SeedRunner()
                        seedRunner.mergeSortInput()
                    }
                    seedRunner.runSeeds()
                } else {
                    // Runs for each pair already in order, equal bytes included.
                    app.sort14.SeedRunner().sortClassNameBytes()
                }
            }
        }
    }

    fun runStageOne() {
        app.sort14.BubbleSorter().bubbleSortAlt()
        val byteSorter = sort.bench.ByteQuickSorter()
        byteSorter.sortBytes()
        byteSorter.warmUp()
    }

    fun runStageTwo() {
        app.sort14.BubbleSorter().bubbleSortWithUuid()
        sort.bench.ByteQuickSorter().sortBytes()
        app.sort14.SeedRunner().runSeeds()
        app.sort7.OwnNameSorter().sortOwnName()
    }

    companion object {
        fun uuidByteArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
