/*
 * A yes-or-no check of a subject; implementations define what true means.
 */
package com.dynatrace.android.sessionreplay.tracking.validator

internal interface Validation<T> {
    fun validate(subject: T): Boolean
}
