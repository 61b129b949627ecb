/*
 * A Toast subclass that replaces the standard look with an inflated layout holding an icon
 * TextView and a message TextView, centred on screen. makeText builds it; the constructor fills
 * the custom view first, then hands it to the Toast, and the setText and setView overrides keep
 * later calls aimed at that view.
 */
package com.pe.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pe.R;

public class RalrolixToast extends Toast {

    public enum ToastType {
        SUCCESS, ERROR, WARNING
    }

    private final View customView;

    private RalrolixToast(final Context context, String text, int duration, ToastType toastType) {
        super(context);
        @SuppressLint("InflateParams")
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Assigned before setText runs in the constructor, so the override writes into the custom
        // message view rather than the base Toast text.
        customView = layoutInflater.inflate(R.layout.ralrolix_toast_layout, null);
        setLayoutFromToastType(context, toastType);
        setText(text);
        setDuration(duration);
        setView(customView);
        setGravity(Gravity.CENTER, 0, 0);
    }

    public static RalrolixToast makeText(final Context context, String text, int duration, ToastType toastType) {
        return new RalrolixToast(context, text, duration, toastType);
    }

    private void setLayoutFromToastType(Context context, ToastType toastType) {
        // There is no default branch, and a null toastType throws NullPointerException at the
        // switch.
        switch (toastType) {
            case SUCCESS:
                setIcon(R.string.check_mark_icon_2);
                break;
            case ERROR:
                setIcon(R.string.cancel_icon);
                break;
            case WARNING:
                setIcon(R.string.warning_icon);
        }
    }

    /**
     * The icon is a string resource set as the text of text_view_icon, not a drawable.
     */
    public void setIcon(int stringResource) {
        if (customView != null) {
            final TextView textViewIcon = customView.findViewById(R.id.text_view_icon);
            textViewIcon.setText(stringResource);
        }
    }

    @Override
    public void setText(CharSequence text) {
        if (customView != null) {
            final TextView textViewMessage = customView.findViewById(R.id.text_view_message);
            textViewMessage.setText(text);
        } else {
            super.setText(text);
        }
    }

    @Override
    public void setView(View view) {
        // Null is ignored, so once the custom view is set it cannot be cleared.
        if (view != null) {
            super.setView(view);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
