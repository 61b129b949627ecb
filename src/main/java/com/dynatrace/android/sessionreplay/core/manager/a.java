/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.dynatrace.android.sessionreplay.core.manager;

public abstract class a {
}
