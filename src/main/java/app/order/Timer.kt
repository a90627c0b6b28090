/*
 * Keeps nanoTime stamps and a list of lap lengths in fields that all calls share; -1 in startedAt
 * or lastMark means the timer is not running. Laps build up across intervals until reset().
 * report() stores its statistics in fields rather than returning them.
 */
package app.order

/**
 * A stopwatch in nanoseconds. start()/stop() measure one interval, tick() and recordLap() keep
 * the time since the previous mark as a lap, recordStart()/recordStop()/recordEnd() do the same
 * as start, stop and finish, report() sorts the laps to find the shortest, median and longest,
 * and reset() clears everything.
 */
class Timer {
    private var startedAt = -1L
    private var lastMark = -1L
    private var elapsed = 0L
    private val laps = ArrayList<Long>()
    private var shortest = 0L
    private var median = 0L
    private var longest = 0L

    fun start() {
        startedAt = System.nanoTime()
        lastMark = startedAt
    }

    /**
     * Adds the running interval to the elapsed total. A timer that was never started has nothing
     * to add.
     */
    fun stop() {
        if (startedAt < 0) return
        val now = System.nanoTime()
        elapsed += now - startedAt
        // The final lap is the stretch since the last tick, so within one interval the laps add up
        // to the time from start to stop.
        laps.add(now - lastMark)
        startedAt = -1L
        lastMark = -1L
    }

    fun tick() {
        // A tick on a stopped timer starts it instead of recording a lap.
        if (lastMark < 0) {
            start()
            return
        }
        val now = System.nanoTime()
        laps.add(now - lastMark)
        lastMark = now
    }

    fun recordStart() = start()

    fun recordLap() = tick()

    fun recordStop() = stop()

    fun recordEnd() = finish()

    fun finish() {
        stop()
        report()
    }

    fun report() {
        if (laps.isEmpty()) return
        val sorted = laps.sorted()
        shortest = sorted.first()
        // With four laps, size / 2 is 2, the upper of the two middle values.
        median = sorted[sorted.size / 2]
        longest = sorted.last()
    }

    fun reset() {
        startedAt = -1L
        lastMark = -1L
        elapsed = 0L
        laps.clear()
        shortest = 0L
        median = 0L
        longest = 0L
    }
}
