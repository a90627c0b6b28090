/*
 * Binary searches a fixed ascending list of codes and appends each probe's list of visited middle
 * indexes to traces, which only grows.
 */
package sorting7

/**
 * Binary search probes over the sorted bytes of this class's name, keeping the trace of the
 * indexes each probe looked at.
 */
class ProbeTrace {

    private val values = ProbeTrace::class.java.name.toByteArray().map { it.toInt() }.sorted()
    private val traces = ArrayList<List<Int>>()

    private fun search(key: Int): List<Int> {
        val visited = ArrayList<Int>()
        var low = 0
        var high = values.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            // The middle is recorded before it is compared. A hit ends its trace with the matching
            // index, and a miss ends it with the last index tried.
            visited.add(mid)
            when {
                values[mid] < key -> low = mid + 1
                values[mid] > key -> high = mid - 1
                else -> return visited
            }
        }
        return visited
    }

    /**
     * Probes for the dot between the name's parts.
     */
    fun probe() {
        traces.add(search('.'.code))
    }

    /**
     * Traces a probe for each distinct byte of the name.
     */
    fun trace() {
        // distinct keeps the first copy of each value, so the traces come in ascending key order.
        for (key in values.distinct()) traces.add(search(key))
    }
}
