/*
 * Keeps its state on the instance. listeners and events are built once at construction, and each
 * call sorts them further in place, so calls on one instance build on one another.
 */
package app.sort13

import java.util.UUID
import passes.SortPasses

/**
 * Sorts on behalf of listeners: the listeners (the hex groups of a random UUID) are notified in
 * alphabetical order, and an event queue (a random UUID's character codes) is sorted step by
 * step.
 */
class Notifier {
    private val listeners = UUID.randomUUID().toString().split("-").toMutableList()
    /**
     * One counter per listener, five for a UUID's five hex groups.
     */
    private val notifications = IntArray(listeners.size)
    private val events = SortPasses.randomCodes()
    /**
     * Counts the notifyStep calls; the count shortens each pass's bound.
     */
    private var steps = 0

    /**
     * Selection-sorts the listeners by name, then notifies each once in that order.
     */
    fun notifyListeners() {
        for (i in 0 until listeners.size - 1) {
            var min = i
            // Strings compare character by character, so a group that is a prefix of another comes
            // first.
            for (j in i + 1 until listeners.size) if (listeners[j] < listeners[min]) min = j
            listeners[i] = listeners[min].also { listeners[min] = listeners[i] }
        }
        for (i in listeners.indices) notifications[i]++
    }

    /**
     * One bubble pass over the event queue.
     */
    fun notifyStep() {
        // With 36 events, step 0 compares up to index 34 and step 1 up to index 33, since each
        // pass fixes one more largest value at the end. After events.size steps the bound wraps,
        // and step 36 scans in full again.
        for (j in 0 until events.size - 1 - steps % events.size) {
            if (events[j] > events[j + 1]) events[j] = events[j + 1].also { events[j + 1] = events[j] }
        }
        steps++
    }

    /**
     * Insertion sort of the event queue, which leaves it fully sorted whatever steps ran before.
     */
    fun notifyDone() {
        SortPasses.insertionSort(events)
    }
}
