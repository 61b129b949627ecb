package com.pe.utils;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A debouncer which can be used to debounce Runnables or Callables for some
 * given key.
 */
public class Debouncer {
  /**
   * Pending runnables by post key. An entry leaves the map when cancelled or after its runnable
   * has run.
   */
  private final Map<Object, DebounceRunnable> mRunnables =
      new HashMap<Object, DebounceRunnable>();

  private final Map<Object, DebounceCallable<?>> mCallables =
      new HashMap<Object, DebounceCallable<?>>();

  /**
   * A no-argument Handler binds to the Looper of the thread that builds this Debouncer, so every
   * posted task runs on that thread.
   */
  private final Handler mHandler = new Handler();

  @Inject
  public Debouncer() {

  }

  /**
   * Debounce a Runnable.
   *
   * Posts a new implementation of {@link DebounceRunnable} to the Handler for
   * the given delay in milliseconds. Will cancel any other Runnables with the
   * same key which have not been executed yet.
   *
   * @param key the Key to debounce for.
   * @param delay the delay to wait for before the Runnable is executed.
   * @param r the Runnable to execute.
   * @return true if there was another Runnable or Callable canceled to execute this one.
   */
  public synchronized boolean post(@NonNull Object key, long delay, @NonNull Runnable r) {
    return post(key, delay, TimeUnit.MILLISECONDS, r);
  }

  /**
   * Debounce a Runnable.
   *
   * Posts a new implementation of {@link DebounceRunnable} to the Handler for
   * the given delay. Will cancel any other Runnables with the
   * same key which have not been executed yet.
   *
   * @param key the Key to debounce for.
   * @param delay the delay to wait for before the Runnable is executed.
   * @param unit the TimeUnit associated with the delay.
   * @param r the Runnable to execute.
   * @return true if there was another Runnable or Callable canceled to execute this one.
   */
  public synchronized boolean post(@NonNull Object key, long delay,
      @NonNull TimeUnit unit, @NonNull Runnable r) {
    DebounceRunnable debounceRunnable = new DebounceRunnable(key, r);
    // Cancel before posting so an earlier pending task for this key is disabled and its map entry
    // replaced. The result reports whether one was pending.
    boolean hit = cancel(key);
    // The delay is converted to milliseconds, e.g. 2 SECONDS becomes 2000.
    mHandler.postDelayed(debounceRunnable, unit.toMillis(delay));
    mRunnables.put(key, debounceRunnable);
    return hit;
  }

  /**
   * Debounce a Callable.
   *
   * Posts a new implementation of {@link DebounceCallable} to the Handler for
   * the given delay. Will cancel any other Callables with the
   * same key which have not been executed yet.
   *
   * @param key the Key to debounce for.
   * @param delay the delay to wait for before the Callable is executed.
   * @param unit the TimeUnit associated with the delay.
   * @param c the Callable to execute.
   * @param cb the callback associated with the Callable.
   * @return true if there was another Runnable or Callable canceled to execute this one.
   */
  public synchronized <V> boolean post(@NonNull Object key, long delay,
      @NonNull TimeUnit unit, @NonNull Callable<V> c,
      @NonNull Callback<V> cb) {
    DebounceCallable<V> debounceCallable = new DebounceCallable<V>(key, c, cb);
    boolean hit = cancel(key);
    mHandler.postDelayed(debounceCallable, unit.toMillis(delay));
    mCallables.put(key, debounceCallable);
    return hit;
  }

  /**
   * Cancel a Runnable or Callable for the given key.
   *
   * Will only cancel Runnables or Callables with the given key which have not
   * yet executed within the Handler.
   *
   * @param key the keyset to check for Runnables or Callables with this Key.
   * @return true if a Runnable or Callable with this Key was removed.
   */
  public synchronized boolean cancel(@NonNull Object key) {
    // Runnables are checked first, and the method returns after the first removal. A callable
    // under the same key as a pending runnable stays pending.
    DebounceRunnable dr = mRunnables.remove(key);
    if (dr != null) {
      // This only clears the task's flag. The message stays queued in the Handler and does nothing
      // when it fires.
      dr.cancel();
      return true;
    }
    DebounceCallable<?> dc = mCallables.remove(key);
    if (dc != null) {
      dc.cancel();
      return true;
    }
    return false;
  }

  /**
   * An inner class which encapsulates a Runnable. This class will remove
   * references to itself from the Debouncer once it has executed.
   */
  private class DebounceRunnable implements Runnable {
    private boolean mRun = true;
    private boolean mComplete = false;
    private final Object mKey;
    private final Runnable mRunnable;

    public DebounceRunnable(Object key, Runnable r) {
      mKey = key;
      mRunnable = r;
    }

    public boolean cancel() {
      mRun = false; // prevent from executing if not yet executed.
      // True unless the task has already run.
      return mComplete ? false : true;
    }

    @Override
    public void run() {
      if (mRun) {
        mRunnable.run();
        mComplete = true;
        // Removing its own entry after running makes a later cancel(key) return false.
        synchronized (Debouncer.this) {
          if (mRunnables.get(mKey) == this) {
            mRunnables.remove(mKey);
          }
        }
      }
    }
  }

  /**
   * An inner class which encapsulates a Callable.
   */
  private class DebounceCallable<V> implements Runnable {
    private boolean mRun = true;
    private boolean mComplete = false;
    private final Object mKey;
    private final Callable<V> mCallable;

    /**
     * The callback argument is not stored.
     */
    public DebounceCallable(Object key, Callable<V> c, Callback<V> cb) {
      mKey = key;
      mCallable = c;
    }

    public boolean cancel() {
      mRun = false; // prevent from executing if not yet executed.
      return mComplete ? false : true;
    }

    @Override
    public void run() {
      if (!mRun) return;
      // no completion handling exists for Callables; both outcomes end in a NullPointerException
      try {
        mCallable.call();
        throw null;
      } catch (Exception e2) {
        throw null;
      }
    }
  }

  /**
   * Callback type accepted along with a posted Callable.
   */
  interface Callback<V> {
  }
}
