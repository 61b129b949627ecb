/*
 * Shows a Material Snackbar pinned near the top of the screen instead of the bottom, with a
 * background colour chosen from the snackbar type and centred white text.
 */
package com.pe.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.pe.R;

public class RalrolixSnackbar {

    public enum SnackbarType {
        SUCCESS, ERROR, WARNING
    }

    public static void showOnTop(Context context, View view, String text, int duration, SnackbarType snackbarType) {
        final Snackbar snackbar = Snackbar.make(view, text, duration);
        final View snackbarView = snackbar.getView();
        // The cast requires the snackbar view's layout params to be FrameLayout.LayoutParams, or
        // it throws ClassCastException. The margins below are raw pixels, not dp, so the visible
        // offset varies with screen density.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        params.topMargin = 256;
        params.leftMargin = 64;
        params.rightMargin = 64;
        snackbarView.setLayoutParams(params);
        switch (snackbarType) {
            case SUCCESS:
                snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.green_pressed));
                break;
            case ERROR:
                snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.ralrolix_red));
                break;
            // WARNING lands in this default branch. A null snackbarType throws
            // NullPointerException at the switch.
            default:
                snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.ralrolix_yellow));
                break;
        }
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        snackbar.show();
    }
}
