package com.dynatrace.android.sessionreplay.tracking.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs each command on the main thread, after what is already queued there.
 */
internal class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
