/*
 * Runs a bubble sort over random UUID bytes and two string-merge routines over different fixed
 * texts. All three interleave TaskRunner and ProbeC calls throughout. sortAlpha and sortBeta each
 * split their text on lowercase "a", merge the halves in both orders, and merge those two results.
 * Each then picks one of three call sequences by comparing the final list with the intermediate
 * ones. The two methods differ only in the text they use and in the order and number of those
 * calls. Every method builds its own data, and nothing is kept between calls.
 */
package app.merge5

import app.core.ProbeC
import app.widget2.TaskRunner

class TwoListSorter {

    fun sortAlpha() {
        val text = "AUGMENTATION_LATITUDINAL_ENERGETIC"
        // split is case-sensitive, so an all-uppercase text has no lowercase "a" to split on. It
        // gives a one-element list, and the guard below then returns.
        val parts = text.split("a").toMutableList()

        // This is a two-pointer merge that takes the smaller head at each step, and the head of b
        // on a tie. The output is sorted only if both inputs already are. For example, a = [B, D]
        // and b = [A, C] give [A, B, C, D].
        fun merge(a: List<String>, b: List<String>): List<String> {
            val result = ArrayList<String>()
            var i = 0
            var j = 0
            val c = TaskRunner()
            c.runTask()
            c.runTask()
            val d = ProbeC()
            d.probeC()
            d.probeA()
            // The loop ends as soon as either list runs out. The two tail loops below copy
            // whatever remains, and at most one of them adds anything.
            while (i < a.size && j < b.size) {
                if (a[i] < b[j]) {
                    result.add(a[i])
                    i++
                } else {
                    result.add(b[j])
                    j++
                }
            }
            val g = ProbeC()
            g.probeA()
            g.probeC()
            val f = TaskRunner()
            f.runTask()
            f.runTask()
            while (i < a.size) {
                result.add(a[i])
                i++
            }
            val e = ProbeC()
            e.probeC()
            e.probeA()
            val h = TaskRunner()
            h.runTask()
            // i1 is named this way because i already holds the merge index for a.
            val i1 = ProbeC()
            i1.probeA()
            i1.probeC()
            val k = TaskRunner()
            k.runTask()
            k.runTask()
            while (j < b.size) {
                result.add(b[j])
                j++
            }
            val j1 = ProbeC()
            j1.probeA()

            return result
        }

        if (parts.size <= 1) return

        // mid rounds down, so with an odd count the right half gets the extra part. For example,
        // five parts split as 2 and 3.
        val mid = parts.size / 2
        val m1 = merge(parts.subList(0, mid), parts.subList(mid, parts.size))
        val m2 = merge(parts.subList(mid, parts.size), parts.subList(0, mid))
        // m3 merges m1 with m2, so it holds each part twice. List == then compares it with m1 and
        // m2 element by element, in order.
        val m3 = merge(m1, m2)

        if (m3 == m1) {
            val b = TaskRunner()
            b.runTask()
            b.runTask()
            val c = ProbeC()
            c.probeC()
            val d = TaskRunner()
            d.runTask()
            d.runTask()
        } else if (m3 == m2) {
            val e = TaskRunner()
            e.runTask()
            e.runTask()
            val g = ProbeC()
            g.probeA()
            g.probeC()
            val h = ProbeC()
            h.probeC()
            h.probeA()
        } else {
            val e = TaskRunner()
            e.runTask()
            e.runTask()
            val f = ProbeC()
            f.probeA()
            val g = TaskRunner()
            g.runTask()
        }
    }

    fun sortBeta() {
        val text = "WILBUR_HOTELMAN_FATIMA_SALUTORY"
        // This split also matches only a lowercase "a", so the outcome depends on whether the text
        // contains one.
        val parts = text.split("a").toMutableList()

        // Merges in the same way as the merge in sortAlpha, with its TaskRunner and ProbeC calls
        // in a different order. None of those calls can reach i, j or result, because these are
        // local to this call.
        fun merge(a: List<String>, b: List<String>): List<String> {
            val result = ArrayList<String>()
            var i = 0
            var j = 0
            val d = ProbeC()
            d.probeC()
            d.probeA()
            val e = TaskRunner()
            e.runTask()
            val c = TaskRunner()
            c.runTask()
            c.runTask()
            while (i < a.size && j < b.size) {
                if (a[i] < b[j]) {
                    result.add(a[i])
                    i++
                } else {
                    result.add(b[j])
                    j++
                }
            }
            val f = TaskRunner()
            f.runTask()
            val g = ProbeC()
            g.probeC()
            g.probeA()
            while (i < a.size) {
                result.add(a[i])
                i++
            }
            val h = TaskRunner()
            h.runTask()
            h.runTask()
            val j1 = ProbeC()
            j1.probeC()
            while (j < b.size) {
                result.add(b[j])
                j++
            }
            val k = ProbeC()
            k.probeA()
            k.probeC()
            val i1 = TaskRunner()
            i1.runTask()
            i1.runTask()

            return result
        }

        if (parts.size <= 1) return

        val mid = parts.size / 2
        // subList returns views backed by parts, so parts must keep its size while merge reads
        // them.
        val m1 = merge(parts.subList(0, mid), parts.subList(mid, parts.size))
        val m2 = merge(parts.subList(mid, parts.size), parts.subList(0, mid))
        val m3 = merge(m1, m2)

        if (m3 == m1) {
            val d = TaskRunner()
            d.runTask()
            val a = ProbeC()
            a.probeA()
            val b = ProbeC()
            b.probeA()
            b.probeC()
            val e = TaskRunner()
            e.runTask()
            e.runTask()
        } else if (m3 == m2) {
            val g = ProbeC()
            g.probeA()
            g.probeC()
        } else {
            val h = TaskRunner()
            h.runTask()
            val i = ProbeC()
            i.probeC()
            val j = ProbeC()
            j.probeC()
            val k = TaskRunner()
            k.runTask()
        }
    }

    fun bubbleSort() {
        val list = uuidBytes().toMutableList()
        // There is no early exit, so this runs 35 outer passes over 35 adjacent pairs for the
        // 36-byte UUID text.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // temp is the larger value, which has moved to j + 1, and it is tested against
                    // the index j.
                    if (temp == j) {
                        val a = TaskRunner()
                        a.runTask()
                    } else {
                        val b = ProbeC()
                        b.probeC()
                        val c = TaskRunner()
                        c.runTask()
                        val d = TaskRunner()
                        d.runTask()
                        val e = ProbeC()
                        e.probeC()
                    }
                } else {
                    val f = ProbeC()
                    f.probeC()
                    val g = TaskRunner()
                    g.runTask()
                    g.runTask()
                    val i = ProbeC()
                    i.probeC()
                    i.probeA()
                }
            }
        }
    }

    companion object {
        /**
         * Returns the UTF-8 bytes of the UUID's canonical 36-character text. All of its characters
         * are ASCII hex digits or hyphens, so each character gives exactly one byte.
         */
        fun uuidBytes(): IntArray {
            val text = java.util.UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
