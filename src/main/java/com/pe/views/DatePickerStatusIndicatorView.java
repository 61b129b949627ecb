/*
 * A form field that hosts a CustomDatePicker inside the status indicator layout and shows its
 * validation state. init inflates the layout and finds the children. It registers itself as the
 * picker's parent so the picker can show or hide the error, and it starts with the error, icon and
 * error state cleared. An error is shown by making the message visible, tinting the picker's
 * underline with the error color and calling readError. Hiding makes the message invisible and
 * restores the neutral tint.
 */
package com.pe.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.formvalidators.FieldType;
import com.pe.injection.DaggerHelper;

import java.util.Date;

public class DatePickerStatusIndicatorView extends StatusIndicatorView {

    CustomDatePicker customDatePicker;
    View viewHintCover;

    public DatePickerStatusIndicatorView(Context context) {
        super(context);
    }

    public DatePickerStatusIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DatePickerStatusIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addTextChangedListener(@NonNull TextWatcher watcher) {
        // Listeners go straight to the picker; while the picker has not been found they are
        // dropped.
        if (customDatePicker != null) {
            customDatePicker.addTextChangedListener(watcher);
        }
    }

    public void clear() {
        customDatePicker.clear();
        hideErrorMsgTextView();
        clearIndicatorIcon();
        clearError();
    }

    /**
     * Returns null for an incomplete or unparseable value, printing the exception to standard
     * error.
     */
    public Date getDate() {
        if (customDatePicker != null) {
            try {
                return customDatePicker.getDate();
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }
        return null;
    }

    @Override
    public TextInputEditText getEditText() {
        // Callers asking for the edit text get the date picker itself.
        return customDatePicker;
    }

    public String getMaskedText() {
        if (customDatePicker != null) {
            return customDatePicker.getMaskedText();
        }
        return null;
    }

    @Override
    protected void hideErrorMsgTextView() {
        // INVISIBLE keeps the message's space so the layout does not shift; shouldShowError(false)
        // uses GONE instead to collapse it.
        errorMsgTextView.setVisibility(INVISIBLE);
        showBottomLineColorAsError(false);
    }

    @Override
    protected void inflate() {
        View.inflate(getContext(), R.layout.date_picker_status_indicator_view, this);
    }

    @Override
    protected void init() {
        inflate();

        mEditTextWrapper = (TextInputLayout) findViewById(R.id.edit_text_wrapper);
        customDatePicker = (CustomDatePicker) findViewById(R.id.custom_date_picker);
        // The picker reports error changes through this back-reference.
        customDatePicker.setParentDatePickerStatusIndicatorView(this);
        correctInput = (TextView) findViewById(R.id.correctInputIcon);
        incorrectInput = (TextView) findViewById(R.id.incorrectInputIcon);
        errorMsgTextView = (TextView) findViewById(R.id.errorTextView);
        viewHintCover = findViewById(R.id.view_hint_cover);

        DaggerHelper.getAppComponent().inject(this);

        hideErrorMsgTextView();
        clearIndicatorIcon();
        clearError();
    }

    public boolean isCompleted() {
        return customDatePicker.isCompleted();
    }

    @Override
    public boolean isValid() {
        return customDatePicker.isValidDate();
    }

    public void setDate(String date) {
        if (customDatePicker != null) {
            customDatePicker.setDate(date);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEditTextWrapper.setEnabled(enabled);
        customDatePicker.setEnabled(enabled);
        // The hint cover is visible only while the field is disabled, and the accessibility
        // description then ends with the disabled string.
        viewHintCover.setVisibility(enabled ? GONE : VISIBLE);

        if(enabled) {
            mEditTextWrapper.setContentDescription(getHint());
        } else {
            mEditTextWrapper.setContentDescription(getHint() + " " + getResources().getString(R.string.disabled));
        }
    }

    @Override
    public void setFieldType(FieldType fieldType, boolean shouldUnlock) {

    }

    @Override
    public void setHintColor(int hintColor) {
        // hintColor is a color resource id, resolved here for both the picker and the wrapper's
        // hint.
        customDatePicker.setHintTextColor(getResources().getColor(hintColor, null));
        mEditTextWrapper.setHintTextColor(ContextCompat.getColorStateList(getContext(), hintColor));
    }

    public void shouldShowError(boolean should) {
        customDatePicker.shouldShowError(should);
        // Turning errors off also collapses the message with GONE rather than just hiding it.
        errorMsgTextView.setVisibility(should ? INVISIBLE : GONE);
    }

    public void shouldShowErrorOnFocusChange(boolean should) {
        customDatePicker.setShouldShowErrorOnFocusChange(should);
    }

    @Override
    protected void showBottomLineColorAsError(boolean isError) {
        int color = isError ? ContextCompat.getColor(getContext(), R.color.ralrolix_red) : ContextCompat.getColor(getContext(), R.color.text_quaternary);
        // A single empty state set matches every view state, so the tint applies whether the field
        // is focused or not.
        ViewCompat.setBackgroundTintList(customDatePicker, new ColorStateList(new int[][]{new int[0]}, new int[]{color}));
    }

    public void showErrorMessage() {
        showErrorMessageTextView();
    }

    @Override
    protected void showErrorMessageTextView() {
        errorMsgTextView.setVisibility(VISIBLE);
        showBottomLineColorAsError(true);
        readError();
    }
}
