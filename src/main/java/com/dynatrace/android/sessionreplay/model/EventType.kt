/*
 * Kinds an Event reports through type; WEBVIEW_LOAD is the only one.
 */
package com.dynatrace.android.sessionreplay.model

enum class EventType {
    WEBVIEW_LOAD
}
