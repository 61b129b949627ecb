package com.pe.utils;

import android.view.View;

/**
 * Announces text to an accessibility service such as TalkBack. Nothing is spoken while no service
 * is running.
 */
public class AccessibilityUtil {

    private AccessibilityUtil() {
    }

    /**
     * Announces text for the given view. A null view or empty text is ignored.
     */
    public static void readString(View view, String text) {
        if (view != null && text != null && !text.isEmpty()) {
            view.announceForAccessibility(text);
        }
    }

    /**
     * Announces an error text for the given view, which also becomes the view's content
     * description so the error is read again when the view gets focus.
     */
    public static void readError(View view, String error) {
        if (view != null && error != null && !error.isEmpty()) {
            view.setContentDescription(error);
            view.announceForAccessibility(error);
        }
    }
}
