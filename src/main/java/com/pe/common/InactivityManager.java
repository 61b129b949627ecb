package com.pe.common;

import android.os.Handler;

/**
 * Class to manage detecting inactivity by the user.
 */
public class InactivityManager {

    /**
     * Interface to notify classes of session expiration.
     */
    @FunctionalInterface
    public interface Listener {
        void onInactivityExpired();
    }

    /**
     * TIMEOUT_LENGTH is 20 minutes in milliseconds.
     */
    private static final int TIMEOUT_LENGTH = 20 * 60 * 1000;

    /**
     * The only instance of the manager.
     */
    private static InactivityManager instance;

    /**
     * The handler object to execute a runnable after a period of time.
     */
    private final Handler handler;

    /**
     * Runnable to execute by the handler after {@link #timeoutLength} milliseconds.
     */
    private final Runnable runnable;

    /**
     * The object listening for session expiration.
     */
    private Listener listener;

    /**
     * State of the manager, flagged true if the time of inactivity expires.
     */
    private boolean expired;

    /**
     * How long to wait before assuming inactivity.
     */
    private long timeoutLength = TIMEOUT_LENGTH;

    /**
     * Private constructor clears the expired flag and sets the runnable to {@link #expire()}.
     */
    private InactivityManager() {
        clearExpired();
        // A Handler created this way binds to the calling thread's Looper. The first getInstance
        // call must come from a Looper thread, and expiry then runs on that thread.
        this.handler = new Handler();
        // A single Runnable instance is kept so stop() can remove exactly the callback that
        // start() posted.
        this.runnable = this::expire;
    }

    /**
     * Package-private constructor for the InactivityManager.
     *
     * @param timeoutLength For integration tests, this provides an alternate length as opposed to the 20 minute default.
     */
    InactivityManager(int timeoutLength) {
        // this() runs first, so the default timeout is set and then overwritten. An instance built
        // here is never the one getInstance returns.
        this();
        this.timeoutLength = timeoutLength;
    }

    /**
     * Retrieve the singleton object to use the Inactivity Manager.
     *
     * @return the InactivityManager singleton object
     */
    public static InactivityManager getInstance() {
        if (instance == null) {
            instance = new InactivityManager();
        }
        return instance;
    }

    /**
     * Removes flag from the manager indicating if the user has been inactive the entire time limit specified by
     * {@link #timeoutLength}.
     */
    public void clearExpired() {
        this.expired = false;
    }

    /**
     * Expire the session and manager, stopping the timer and notifying the {@link Listener}.
     */
    public void expire() {
        // Stopping first drops any queued expiry. Setting the flag before the callback lets the
        // listener see isExpired() as true.
        stop();
        expired = true;
        if (listener != null) {
            listener.onInactivityExpired();
        }
    }

    /**
     * Return if the session has expired.
     *
     * @return true if inactivity time has exceeded the time the user is allowed to be, false otherwise.
     */
    public boolean isExpired() {
        return expired;
    }

    /**
     * Reset the session and manager, stopping the timer and setting expired to false.
     */
    public void reset() {
        stop();
        clearExpired();
    }

    /**
     * Sets the {@link Listener} object of this manager.
     *
     * @param listener the listener for expiration changes in this class
     */
    public void setInactivityListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Starts the timer by clearing the expired flag and posting the runnable to run after the timeout length.
     */
    public void start() {
        // Any pending callback is removed first, so repeated calls restart the countdown instead
        // of stacking timers.
        reset();
        handler.postDelayed(runnable, timeoutLength);
    }

    /**
     * Stop the timer by clearing any instances of the runnable from the queue.
     */
    public void stop() {
        // Does nothing if no callback is queued.
        handler.removeCallbacks(runnable);
    }
}
