/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.dynatrace.android.sessionreplay.tracking.utils;

public abstract class a {
}
