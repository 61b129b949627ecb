package com.pe.common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.dialogs.RalrolixProgressToast;
import com.pe.dialogs.ValidationCodeDialog;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class can be used to crate and return a standard dialog of different types.
 * To get the start an alert dialog use the following code:
 * <p>
 * AlertDialog alert = showDialog(Context context, String title, String message, OnClickListener positiveListener, String positiveButtonText, OnClickListener negativeListener, String negativeButtonText, OnCancelListener mCancelListener);
 * </p>
 * <p>
 * To get a progress dialog use the following code:
 * </p>
 * <p>
 * ProgressDialog progress = getProgressDialog(Context context, String message);
 * </p>
 * <p>
 * To get the dialog with cancel button use this method call
 * </p>
 * <p>
 * getAlertDialogWithCancel(Context mContext, String title, String message, String positive, String negative, OnClickListener positiveClickListener)
 * </p>
 *
 * @see AlertDialog
 * @see ProgressDialog
 */

@Singleton
public class AppDialogCreator {

    @Inject
    public AppDialogCreator() {
        // DO NOTHING
    }

    /**
     * Returns null when no fragment carries ValidationCodeDialog.TAG, or when the fragment under
     * that tag is of another type.
     */
    private ValidationCodeDialog findValidationCodeDialog(@NonNull RalrolixActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(ValidationCodeDialog.TAG);
        return (dialog instanceof ValidationCodeDialog)
                ? (ValidationCodeDialog) dialog
                : null;
    }

    private static void dismissImagePreviewDialogOnClick(
            AlertDialog dialog,
            View view) {
        dialog.dismiss();
    }

    private static void dismissPinchZoomDialogOnClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Returns the instance already held by the activity's fragment manager if there is one.
     * Otherwise it returns a new instance that is not yet attached, so the caller does not get a
     * second copy under the same tag.
     */
    public ValidationCodeDialog createEnterValidationCodeDialog(@NonNull RalrolixActivity activity) {
        var dialog = this.findValidationCodeDialog(activity);
        return dialog == null ? new ValidationCodeDialog() : dialog;
    }

    /**
     * Generates a simple alert dialog.
     *
     * @param context     activity context
     * @param title       title text
     * @param message     dialog message
     * @param positive    text label for positive button
     * @param negative    text label for negative button
     * @param positiveAct listener for positive button
     * @param cancelAct   listener for negative button
     * @return alert dialog
     * @see AlertDialog.Builder
     */
    public Dialog getAlertDialog(Context context, String title, String message, String positive, String negative,
                                 DialogInterface.OnClickListener positiveAct,
                                 DialogInterface.OnClickListener cancelAct) {
        // getSimpleAlertDialog already adds an OK positive button that dismisses. When positiveAct
        // is null, that OK button stays. When positiveAct is set, the positive button is replaced
        // with the caller's label and listener.
        AlertDialog alertDialog = getSimpleAlertDialog(context, message, title);
        alertDialog.setMessage(message);
        if (positiveAct != null)
            alertDialog.setButton(Dialog.BUTTON_POSITIVE, positive, positiveAct);
        // With a null cancelAct the dialog has no negative button, and the negative label is
        // ignored.
        if (cancelAct != null)
            alertDialog.setButton(Dialog.BUTTON_NEGATIVE, negative, cancelAct);
        setSecureFlag(alertDialog);
        return alertDialog;
    }

    /**
     * Generates the dialog with an cancel button.
     * User can dismiss the dialog by the press of cancel button or
     * Back key on device
     *
     * @param context     activity context
     * @param title       title text
     * @param message     dialog message
     * @param positive    text label for positive button
     * @param negative    text label for negative button
     * @param positiveAct listener for positive button
     * @return alert dialog
     * @see AlertDialog.Builder
     */
    public Dialog getAlertDialogWithCancel(Context context, String title, String message, String positive,
                                           String negative,
                                           DialogInterface.OnClickListener positiveAct) {
        // The positive button is always present. It is either the caller's button or the OK button
        // from getSimpleAlertDialog.
        AlertDialog alertDialog = getSimpleAlertDialog(context, message, title);
        if (positiveAct != null)
            alertDialog.setButton(Dialog.BUTTON_POSITIVE, positive, positiveAct);
        // The negative button is always added and only dismisses, so Back and this button both
        // close the dialog.
        alertDialog.setButton(Dialog.BUTTON_NEGATIVE, negative,
                (dialogInterface, i) -> dialogInterface.dismiss());
        setSecureFlag(alertDialog);
        return alertDialog;
    }

    public Dialog getAlertDialogWithCancelAndStyle(Context context, String title, String message, String positive,
                                                   String negative,
                                                   DialogInterface.OnClickListener positiveAct, int textColor) {
        AlertDialog alertDialog = (AlertDialog) getAlertDialogWithCancel(context, title, message, positive, negative, positiveAct);
        // Button views exist only after the dialog is shown, so the color is applied in the show
        // listener rather than here. textColor is a color resource id, not a color value. The
        // positive button is never missing, because getAlertDialogWithCancel always has one.
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, textColor));
        });
        return alertDialog;
    }

    /**
     * Generates an alert dialog with single selection list of items
     *
     * @param context        activity context
     * @param title          title of dialog
     * @param positive       text for positive button
     * @param negative       text for negative button
     * @param items          items as array
     * @param positiveAction positive action listener
     * @return dialog box with items listed and button actions
     */
    public Dialog getAlertSingleSelection(Context context, String title, String positive, String negative,
                                          String[] items, DialogInterface.OnClickListener positiveAction) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        if (title != null)
            alertDialog.setTitle(title);
        if (items != null)
            alertDialog.setSingleChoiceItems(items, 0, null);
        alertDialog.setPositiveButton(positive, positiveAction);
        alertDialog.setNegativeButton(negative,
                (dialog, which) -> dialog.dismiss());
        return alertDialog.create();
    }

    /**
     * Unlike createEnterValidationCodeDialog, this never creates an instance and returns null when
     * none is attached.
     */
    public ValidationCodeDialog getEnterValidationCodeDialog(@NonNull RalrolixActivity activity) {
        return this.findValidationCodeDialog(activity);
    }

    /**
     * This is for an image preview of captured or selected image
     *
     * @return dialog box
     */
    public AlertDialog getImagePreviewDialog(Context context,
                                             Bitmap image,
                                             int setLabelInvisible,
                                             String category,
                                             String date,
                                             String startDate,
                                             String endDate,
                                             boolean dismiss) {
        var dialogBuilder = new AlertDialog.Builder(context);
        var dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_preview_image, null);
        var preview = (ImageView) dialogView.findViewById(R.id.image_view);
        preview.setImageBitmap(image);
        TextView textViewCategory = dialogView.findViewById(R.id.text_view_category);
        textViewCategory.setText(category);

        // Only the value 1 turns on date handling. Any other value leaves the date rows as the
        // layout defines them.
        if (setLabelInvisible == 1) {
            TextView tvStartDate = (TextView) dialogView.findViewById(R.id.text_view_start_date_label);
            TextView tvStartDateValue = (TextView) dialogView.findViewById(R.id.text_view_start_date);
            TextView tVEndDate = (TextView) dialogView.findViewById(R.id.text_view_end_date_label);
            TextView tVEndDateValue = (TextView) dialogView.findViewById(R.id.text_view_end_date);

            // When all three dates are null, both date rows are hidden.
            if (date == null && startDate == null && endDate == null) {
                tvStartDate.setVisibility(View.GONE);
                tvStartDateValue.setVisibility(View.GONE);
                tVEndDate.setVisibility(View.GONE);
                tVEndDateValue.setVisibility(View.GONE);
            } else {
                tvStartDateValue.setVisibility(View.VISIBLE);
                tvStartDate.setVisibility(View.VISIBLE);

                //Start Date
                if (startDate != null) {
                    tvStartDateValue.setText(startDate);
                } else {
                    tvStartDateValue.setText(R.string.photo_upload_no_date);
                    tvStartDateValue.setTextColor(context.getResources().getColor(R.color.text_secondary, null));
                }
                //End Date
                if (date == null) {
                    tVEndDate.setVisibility(View.VISIBLE);
                    tVEndDateValue.setVisibility(View.VISIBLE);

                    if (endDate != null) {
                        tVEndDateValue.setText(endDate);
                    } else {
                        tVEndDateValue.setText(R.string.photo_upload_no_date);
                        tVEndDateValue.setTextColor(context.getResources().getColor(R.color.text_secondary, null));
                    }
                } else {
                    // When date is set, this runs after the start-date branch, so the label
                    // becomes "date" and this text and primary color override what that branch
                    // set. The end rows keep the layout's visibility.
                    tvStartDate.setText(R.string.date);
                    tvStartDateValue.setTextColor(context.getResources().getColor(R.color.text_primary, null));
                    tvStartDateValue.setText(date);
                }
            }

        }

        dialogBuilder.setView(dialogView);
        final var dialog = dialogBuilder.create();
        // The dismiss flag controls only touches outside the dialog. The cancel text view always
        // dismisses.
        dialog.setCanceledOnTouchOutside(dismiss);
        setSecureFlag(dialog);
        var cancel_btn = (TextView) dialogView.findViewById(R.id.text_view_cancel);
        // The listener needs the created dialog, so it can only be wired after create().
        cancel_btn.setOnClickListener((viewIn) -> dismissImagePreviewDialogOnClick(dialog, viewIn));
        return dialog;
    }

    public AlertDialog getPinchZoomDialog(Context context,
                                          boolean dismiss) {
        var dialogBuilder = new AlertDialog.Builder(context);
        var view = LayoutInflater.from(context).inflate(R.layout.dialog_pinch_zoom, null);

        dialogBuilder.setView(view);
        final var dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(dismiss);
        setSecureFlag(dialog);
        var cancel_btn = (TextView) view.findViewById(R.id.text_view_cancel);
        cancel_btn.setOnClickListener((viewIn) -> dismissPinchZoomDialogOnClick(dialog, viewIn));
        return dialog;
    }

    /**
     * Returns a simple progress dialog to show.
     *
     * @param mContext activity context
     * @param message  dialog message if any
     * @return progress dialog
     * @see ProgressDialog
     */
    public ProgressDialog getProgressDialog(Context mContext, String message) {
        // The second argument is a theme resource, so ProgressDialogStyle decides how the dialog
        // looks.
        ProgressDialog progress = new ProgressDialog(mContext, com.pe.R.style.ProgressDialogStyle);
        progress.setMessage(message);
        // Back does not close this dialog, so the caller must dismiss it.
        progress.setCancelable(false);
        setSecureFlag(progress);
        return progress;
    }

    /**
     * Returns an alert instance .
     *
     * @param context activity context
     * @param msg     dialog message if any
     * @param title   dialog title if any
     * @return alert instance
     * @see AlertDialog.Builder
     */
    public AlertDialog getSimpleAlertDialog(Context context, String msg, String title) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        if (msg != null)
            dialog.setMessage(msg);
        if (title != null)
            dialog.setTitle(title);

        dialog.setPositiveButton(context.getResources().getString(R.string.dialog_ok),
                (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog alertDialog = dialog.create();
        setSecureFlag(alertDialog);
        return alertDialog;
    }

    /**
     * FLAG_SECURE keeps the dialog out of screenshots and off non-secure displays. It is applied
     * only when the application asks for it. The window is required to be non-null, so a dialog
     * without a window throws NullPointerException here.
     */
    public void setSecureFlag(Dialog dialog) {
        if (MainApplication.getThis().shouldSecureScreenCapture()) {
            Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public AlertDialog showDialog(Context context, String title, String msg,
                                  DialogInterface.OnClickListener positiveButton,
                                  DialogInterface.OnClickListener negativeButton,
                                  DialogInterface.OnCancelListener mCancelListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // This overload always shows the dialog itself when possible, and returns it either way.
        dialog.setTitle(title);
        dialog.setMessage(msg);
        if (positiveButton != null) {
            // Labels come from resources and are upper-cased using the default locale. A button
            // appears only when its listener is non-null.
            dialog.setPositiveButton(context.getResources().getString(R.string.dialog_ok).toUpperCase(), positiveButton);
        }
        if (negativeButton != null) {
            dialog.setNegativeButton(context.getResources().getString(R.string.dialog_cancel).toUpperCase(), negativeButton);
        }
        // Without a cancel listener the dialog cannot be cancelled, so neither Back nor an outside
        // touch dismisses it.
        if (mCancelListener != null) {
            dialog.setOnCancelListener(mCancelListener);
        } else {
            dialog.setCancelable(false);
        }
        AlertDialog alertDialog = dialog.create();
        setSecureFlag(alertDialog);
        // The context must be a RalrolixActivity, otherwise this cast throws ClassCastException.
        // While the activity is not running, the dialog is returned without being shown.
        if (((RalrolixActivity) context).isRunning()) {
            alertDialog.show();
        }

        return alertDialog;
    }

    /**
     * Returns an alert instance .
     *
     * @param context activity context
     * @param msg     dialog message if any
     * @param title   dialog title if any
     * @return alert instance
     * @see AlertDialog.Builder
     */
    public AlertDialog showDialog(Context context, String title, String msg,
                                  DialogInterface.OnClickListener positiveButton,
                                  String positiveButtonText,
                                  DialogInterface.OnClickListener negativeButton,
                                  String negativeButtonText,
                                  DialogInterface.OnCancelListener mCancelListener) {
        // Unlike the other showDialog overloads, this one never calls show() and does not cast the
        // context, so any Context works.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        if (positiveButton != null) {
            dialog.setPositiveButton(positiveButtonText, positiveButton);
        }
        if (negativeButton != null) {
            dialog.setNegativeButton(negativeButtonText, negativeButton);
        }
        if (mCancelListener != null) {
            dialog.setOnCancelListener(mCancelListener);
        } else {
            dialog.setCancelable(false);
        }
        AlertDialog alertDialog = dialog.create();
        setSecureFlag(alertDialog);
        return alertDialog;
    }

    /**
     * Button labels here are string resource ids.
     */
    public AlertDialog showDialog(Context context, String title, String msg, DialogInterface.OnClickListener positiveButton, int positiveButtonText, DialogInterface.OnClickListener negativeButton, int negativeButtonText, DialogInterface.OnCancelListener mCancelListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        if (positiveButton != null) {
            dialog.setPositiveButton(positiveButtonText, positiveButton);
        }
        if (negativeButton != null) {
            dialog.setNegativeButton(negativeButtonText, negativeButton);
        }
        if (mCancelListener != null) {
            dialog.setOnCancelListener(mCancelListener);
        } else {
            dialog.setCancelable(false);
        }
        AlertDialog alertDialog = dialog.create();
        setSecureFlag(alertDialog);
        if (((RalrolixActivity) context).isRunning()) {
            alertDialog.show();
        }

        return alertDialog;
    }

    /**
     * Takes a Spanned message so formatted text keeps its styling.
     */
    public AlertDialog showDialog(Context context, String title, Spanned msg, DialogInterface.OnClickListener positiveButton, String positiveButtonText, DialogInterface.OnClickListener negativeButton, String negativeButtonText, DialogInterface.OnCancelListener mCancelListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        if (positiveButton != null) {
            dialog.setPositiveButton(positiveButtonText, positiveButton);
        }
        if (negativeButton != null) {
            dialog.setNegativeButton(negativeButtonText, negativeButton);
        }
        if (mCancelListener != null) {
            dialog.setOnCancelListener(mCancelListener);
        } else {
            dialog.setCancelable(false);
        }
        AlertDialog alertDialog = dialog.create();
        setSecureFlag(alertDialog);
        if (((RalrolixActivity) context).isRunning()) {
            alertDialog.show();
        }

        return alertDialog;
    }

    public AlertDialog showDialogWithTextColor(Context context, String title, String msg,
                                               DialogInterface.OnClickListener positiveButton,
                                               String positiveButtonText,
                                               @ColorRes int positiveButtonTextColor,
                                               DialogInterface.OnClickListener negativeButton,
                                               String negativeButtonText,
                                               @ColorRes int negativeButtonTextColor,
                                               DialogInterface.OnCancelListener mCancelListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        if (positiveButton != null) {
            dialog.setPositiveButton(positiveButtonText, positiveButton);
        }
        if (negativeButton != null) {
            dialog.setNegativeButton(negativeButtonText, negativeButton);
        }
        if (mCancelListener != null) {
            dialog.setOnCancelListener(mCancelListener);
        } else {
            dialog.setCancelable(false);
        }
        AlertDialog alertDialog = dialog.create();
        setSecureFlag(alertDialog);
        // Buttons exist only after show(), so colors are set after it and only when the dialog was
        // shown. A color id of 0 leaves that button's default color.
        if (((RalrolixActivity) context).isRunning()) {
            alertDialog.show();
            if (positiveButtonTextColor != 0)
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(positiveButtonTextColor));
            if (negativeButtonTextColor != 0)
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(negativeButtonTextColor));
        }

        return alertDialog;
    }

    /**
     * The dialog comes from RalrolixProgressToast.getInstance, not from a new builder.
     */
    public RalrolixProgressToast showProgressDialog(Context context, String title, String msg) {
        return RalrolixProgressToast.getInstance(context, title, msg);
    }
}
