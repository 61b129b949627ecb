/*
 * Runs only the last block of a burst of calls. Each debounce call cancels the pending block and
 * schedules the new one on a one-thread scheduler after delay milliseconds, and the scheduler then
 * hands the block to the executor. The idling resource counter goes up when a block is scheduled
 * and down when it is cancelled or handed over.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import com.dynatrace.android.sessionreplay.tracking.helpers.EspressoTrackingIdlingResource
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class Debouncer(
    private val executor: Executor = MainThreadExecutor()
) {

    private val scheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private var pendingRunnable: ScheduledFuture<*>? = null

    private fun cancel() {
        // Passing false lets a block that has already started finish, so only a block that is
        // still waiting is stopped.
        pendingRunnable?.cancel(false)
        pendingRunnable = null
        EspressoTrackingIdlingResource.decrement()
    }

    private fun execute(block: () -> Unit) {
        executor.execute {
            block()
        }
        // The counter goes down once the block is passed to the executor, not when the block
        // finishes.
        EspressoTrackingIdlingResource.decrement()
    }

    @Synchronized
    fun debounce(delay: Long, block: () -> Unit) {
        // Because the method is synchronized, replacing the pending block cannot interleave
        // between threads.
        cancel()
        EspressoTrackingIdlingResource.increment()
        pendingRunnable = scheduledExecutor.schedule({
            execute(block)
        }, delay, TimeUnit.MILLISECONDS)
    }
}
