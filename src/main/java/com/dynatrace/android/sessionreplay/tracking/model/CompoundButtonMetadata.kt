/*
 * State a compound button changed to, passed to onCompoundStateChanged.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class CompoundButtonMetadata(val action: Action) {
    enum class Action {
        ON,
        OFF
    }
}
