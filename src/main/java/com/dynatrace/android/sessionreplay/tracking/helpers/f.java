/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers;

public abstract class f {
}
