/*
 * Represents a WebView page load as an Event of type WEBVIEW_LOAD that carries the url, with the
 * id defaulting to a random UUID and the start time to now.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class WebViewLoadEvent(
    val url: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    uiMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uiMetadata) {
    override val type: EventType = EventType.WEBVIEW_LOAD

    override fun toString(): String = "WebViewLoadEvent(url='$url')"
}
