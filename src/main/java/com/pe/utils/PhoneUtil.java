/*
 * Opens the system dialer for a phone number from any screen. A null or empty number gets a toast
 * and a log line instead. If no app can handle the dial intent, an alert dialog is shown. That
 * dialog follows the application's screen-capture setting by marking its window secure before it
 * appears.
 */
package com.pe.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pe.MainApplication;
import com.pe.R;

import java.util.Objects;

public class PhoneUtil
{
    /**
     * Opens the dialer with the given number if it is not empty.
     */
    public static void callNumber(@NonNull final Context context, final String numberToCall)
    {
        // Both null and "" are rejected, but a blank number such as " " passes and is handed to
        // the dialer unchanged.
        if (numberToCall != null && !"".equals(numberToCall))
        {
            try
            {
                // For example 5551234 becomes tel:5551234; ACTION_DIAL only fills in the dialer,
                // so the user still has to press call.
                final String tel = "tel:" + numberToCall;
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(tel)));
                ((Activity) context).overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
            }
            catch (ActivityNotFoundException e)
            {
                // Reached when startActivity finds no installed app that handles dial intents, for
                // example on a device without telephony.
                showDialog(context);
            }
        }
        else
        {
            Toast.makeText(context, context.getString(R.string.profile_invalid_phone_number), Toast.LENGTH_SHORT).show();
            AppLog.e("PhoneUtil.callNumber(), " + context.getString(R.string.profile_invalid_phone_number));
        }
    }

    /**
     * Shows a dialog that the dialer cannot be launched.
     */
    private static void showDialog(@NonNull final Context context)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.cn_missing_provider_info_dialog_title));
        builder.setMessage(context.getString(R.string.cn_missing_provider_info_dialog_message));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        // Not cancelable, so neither back nor a touch outside closes it; only the OK button
        // dismisses it.
        builder.setCancelable(false);

        // Create and show the dialog
        final Dialog dialog = builder.create();
        // FLAG_SECURE has to be added before show() so the dialog window is kept out of
        // screenshots and screen recording when the app asks for that.
        if (MainApplication.getThis().shouldSecureScreenCapture())
        {
            final Window window = dialog.getWindow();
            // getWindow can return null; this fails at once with a NullPointerException rather
            // than continuing.
            Objects.requireNonNull(window);
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        dialog.show();
    }
}
