package com.dynatrace.android.sessionreplay.tracking.helpers

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts pending debounced work. Debouncer decrements on every cancel, also when nothing is
 * pending, so the count never goes below zero.
 */
internal object EspressoTrackingIdlingResource {
    private val counter = AtomicInteger(0)

    fun increment() {
        counter.incrementAndGet()
    }

    fun decrement() {
        counter.updateAndGet { if (it > 0) it - 1 else 0 }
    }
}
