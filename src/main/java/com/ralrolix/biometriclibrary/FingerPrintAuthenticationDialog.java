/*
 * Shows a bottom sheet with a title, subtitle, description and cancel button, and reports
 * cancellation to a BiometricsListener. Only the constructor that takes a listener inflates the
 * layout and binds the views, so the text setters and setTexts need that constructor. The other
 * three constructors leave the view fields null. Setters return this so calls can be chained.
 * Tapping cancel dismisses the sheet and then calls onAuthenticationCancelled, with
 * Callback.onClick_enter and onClick_exit wrapped around the handler.
 */
package com.ralrolix.biometriclibrary;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FingerPrintAuthenticationDialog extends BottomSheetDialog {

    /**
     * Read when cancel is tapped; it is null after the first three constructors unless setListener
     * is called.
     */
    public BiometricsListener listener;

    public TextView titleView;
    public TextView subTitleView;
    public TextView descriptionView;
    public Button cancelButton;

    public FingerPrintAuthenticationDialog(@NonNull Context context) {
        super(context);
    }

    public FingerPrintAuthenticationDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public FingerPrintAuthenticationDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The only constructor that builds the views, so use it whenever texts will be set.
     */
    public FingerPrintAuthenticationDialog(@NonNull Context context, @NonNull BiometricsListener listener) {
        super(context);
        this.listener = listener;

        initViews();
    }

    /**
     * Applies all four texts through the individual setters and returns this for chaining.
     */
    public FingerPrintAuthenticationDialog setTexts(String titleText, String subTitle, String description, String cancelButtonText) {
        setTitleText(titleText);
        setSubTitle(subTitle);
        setDescription(description);
        setCancelButtonText(cancelButtonText);


        return this;
    }

    private void initViews() {

        // Inflated with a null root and then set as the dialog's whole content view.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_finger_print_authentication, null);

        setContentView(view);

        titleView = view.findViewById(R.id.text_view_title);
        subTitleView = view.findViewById(R.id.text_view_sub_title);
        descriptionView = view.findViewById(R.id.text_view_description);
        cancelButton = view.findViewById(R.id.button_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                // The finally block runs onClick_exit even if dismiss or the listener throws,
                // keeping every enter call paired with an exit.
                try {
                    dismiss();
                    listener.onAuthenticationCancelled();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

    }

    public FingerPrintAuthenticationDialog setTitleText(String titleText) {
        titleView.setText(titleText);
        return this;
    }

    public FingerPrintAuthenticationDialog setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
        return this;
    }

    public FingerPrintAuthenticationDialog setDescription(String description) {
        descriptionView.setText(description);
        return this;
    }

    public FingerPrintAuthenticationDialog setCancelButtonText(String cancelButtonText) {
        cancelButton.setText(cancelButtonText);
        return this;
    }

    /**
     * Replaces the listener that the cancel button notifies; the change takes effect on the next
     * tap.
     */
    public FingerPrintAuthenticationDialog setListener(BiometricsListener listener) {
        this.listener = listener;
        return this;
    }
}
