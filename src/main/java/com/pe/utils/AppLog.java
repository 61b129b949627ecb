package com.pe.utils;

import android.util.Log;

/**
 * Static logger over android.util.Log. Calls without a tag use TAG. A null message is logged as
 * the text "null".
 */
public class AppLog {

    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /**
     * Logs the throwable's message and stack trace at error level.
     */
    public static void exc(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable != null ? throwable.getMessage() : null), throwable);
    }
}
