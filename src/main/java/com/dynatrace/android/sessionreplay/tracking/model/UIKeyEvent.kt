package com.dynatrace.android.sessionreplay.tracking.model

import android.view.KeyEvent

/**
 * Copies what is reported of a key event, so the KeyEvent itself is not kept.
 */
class UIKeyEvent(keyEvent: KeyEvent) {
    val action: Int = keyEvent.action
    val keyCode: Int = keyEvent.keyCode
}
