/*
 * Combines validations. A subject passes when every allOf check passes and, if anyOf is not empty,
 * at least one anyOf check also passes.
 */
package com.dynatrace.android.sessionreplay.tracking.validator

internal abstract class CompoundValidation<T : Any>(
    private val allOf: List<Validation<in T>> = emptyList(),
    private val anyOf: List<Validation<in T>> = emptyList()
) : Validation<T> {

    override fun validate(subject: T): Boolean {
        // Checking stops at the first failure, so the later rules are not run.
        allOf.forEach { if (!it.validate(subject)) return false }
        if (anyOf.isEmpty()) return true
        anyOf.forEach { if (it.validate(subject)) return true }
        return false
    }
}
