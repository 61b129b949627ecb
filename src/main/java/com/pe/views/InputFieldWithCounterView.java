/*
 * Wraps a text field with a live "typed/limit" character counter and an over-limit error state.
 * ButterKnife fills the child views once inflation finishes. setCustomStyle then stores the limit
 * and attaches a text watcher. Each text change and each focus change re-reads the field's padding
 * and then calls setFieldErr. setFieldErr compares the text length with the limit and switches the
 * right padding, error icon, counter colour and underline tint between the normal and over-limit
 * looks. Callers can add one focus listener and one text listener, which run after this view has
 * updated itself.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

@SuppressLint("NonConstantResourceId")
public class InputFieldWithCounterView extends RelativeLayout {

    /**
     * Joins the current length and the limit in the counter text, so 7 characters against a limit
     * of 20 shows "7/20".
     */
    private static final String COUNT_SEPARATOR = "/";
    @BindView(R.id.field_wrapper)
    TextInputLayout mFieldWrapper;
    @BindView(R.id.field)
    EditText mField;
    @BindView(R.id.field_error_icon)
    TextView mFieldErrorIcon;
    @BindView(R.id.field_char_count)
    TextView mFieldCharCounter;
    /**
     * Recomputed by updateCharCounterVisibility on every text change, so it stays false until the
     * first edit.
     */
    private boolean mIsCharCounterVisible;
    /**
     * Limit set by setCustomStyle. Until that call it is zero, so any non-empty text counts as
     * over the limit.
     */
    private int mCharCount;
    private OnFieldFocusChanged mOnFieldFocusChangedListener;
    private OnFieldTextChanged mOnFieldTextChangedListener;
    /**
     * Left, top and bottom padding are re-read on every text and focus change so setFieldErr can
     * reapply them while changing only the right padding.
     */
    private int paddingTop;
    private int paddingLeft;
    private int paddingBottom;
    /**
     * Controls only the error icon and the red underline. The counter text turns red when over the
     * limit whether this is set or not.
     */
    private boolean mIsErrorEnabled;

    public InputFieldWithCounterView(Context context) {
        super(context);
    }

    public InputFieldWithCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputFieldWithCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isErrorEnabled() {
        return mIsErrorEnabled;
    }

    /**
     * The Rect and the two-element array are created once per watcher and reused on every
     * keystroke instead of being allocated per change.
     */
    private TextWatcher newTextWatcher(int maxCharCount) {
        return new TextWatcher() {
            private final Rect r = new Rect();
            private final int[] charCounterXY = new int[2];

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Padding is captured before setFieldErr runs, so setFieldErr can reapply the
                // current left, top and bottom values.
                savePaddingValues();
                updateCharCounterVisibility(r, charCounterXY);
                // The counter uses the new sequence length, so pasting 5 characters into 3 with a
                // limit of 10 shows "8/10".
                mFieldCharCounter.setText(s.length() + COUNT_SEPARATOR + mCharCount);
                setFieldErr();

                if (mOnFieldTextChangedListener != null) {
                    mOnFieldTextChangedListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private void savePaddingValues() {
        paddingTop = mField.getPaddingTop();
        paddingLeft = mField.getPaddingLeft();
        paddingBottom = mField.getPaddingBottom();
    }

    /**
     * Picks the look from the current text length and mCharCount. With a limit of 10, a length of
     * 10 keeps the normal look and a length of 11 takes the over-limit branch.
     */
    private void setFieldErr() {
        int length = getField().getText().length();
        if (length <= mCharCount) {
            TypedValue typedValue = new TypedValue();
            TypedArray info = getContext().obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
            @ColorInt int colorAccent = info.getColor(0, 0);
            // Right padding is set to zero in the normal state, which removes the space the
            // over-limit branch reserves for the error icon.
            mField.setPadding(paddingLeft, paddingTop, 0, paddingBottom);
            mFieldErrorIcon.setVisibility(GONE);
            mFieldCharCounter.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_secondary, getContext().getTheme()));
            // isShown is false once focus is lost, because onFocusChanged hides the counter first,
            // so the accent tint is applied only while the field is focused.
            if (mFieldCharCounter.isShown()) {
                mField.getBackground().setColorFilter(colorAccent, PorterDuff.Mode.SRC_ATOP);
            }
            info.recycle();
        } else if (length > mCharCount) {
            // Reserves padding_twenty_five pixels on the right so the text does not run under the
            // error icon.
            @ColorInt int colorRed = ResourcesCompat.getColor(getResources(), R.color.ralrolix_red, getContext().getTheme());
            mField.setPadding(paddingLeft, paddingTop, getResources().getDimensionPixelSize(R.dimen.padding_twenty_five), paddingBottom);
            mFieldErrorIcon.setVisibility(isErrorEnabled() ? VISIBLE : GONE);
            mFieldCharCounter.setTextColor(colorRed);
            if (isErrorEnabled()) {
                mField.getBackground().setColorFilter(colorRed, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    private void setNextFocusDown(int resId) {
        mField.setNextFocusDownId(resId);
    }

    /**
     * Marks the counter visible when its top edge on screen sits more than one text line above the
     * bottom of the window's visible frame. With a frame bottom of 1200 and a line height of 50, a
     * counter at y 1100 counts as visible and one at y 1160 does not.
     */
    private void updateCharCounterVisibility(Rect r, int[] charCounterXY) {
        mField.getRootView().getWindowVisibleDisplayFrame(r);
        getFieldCharCounter().getLocationOnScreen(charCounterXY);
        mIsCharCounterVisible = charCounterXY[1] < r.bottom - mField.getLineHeight();
    }

    public EditText getField() {
        return mField;
    }

    public TextView getFieldCharCounter() {
        return mFieldCharCounter;
    }

    public TextView getFieldErrorIcon() {
        return mFieldErrorIcon;
    }

    public TextInputLayout getFieldWrapper() {
        return mFieldWrapper;
    }

    public boolean isCharCounterVisible() {
        return mIsCharCounterVisible;
    }

    /**
     * Applies the same test as the over-limit branch of setFieldErr, so a field at exactly the
     * limit is not overflown.
     */
    public boolean isFieldOverFlown() {
        return mField.length() > mCharCount;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bound child views stay null until this runs, because no constructor binds them.
        ButterKnife.bind(this);
    }

    @OnFocusChange(R.id.field)
    public void onFocusChanged(View v, boolean hasFocus) {
        // The counter is made INVISIBLE rather than GONE, so it keeps its layout space when focus
        // leaves the field.
        mFieldCharCounter.setVisibility(hasFocus ? VISIBLE : INVISIBLE);
        savePaddingValues();
        setFieldErr();
        if (mOnFieldFocusChangedListener != null) {
            mOnFieldFocusChangedListener.onFocusChanged(v, hasFocus);
        }
    }

    /**
     * Must run after inflation, because it writes to the bound views.
     */
    public void setCustomStyle(String hint, int maxCharCount, int nextViewFocusId) {
        mCharCount = maxCharCount;
        mFieldWrapper.setHint(hint);
        mFieldCharCounter.setText("0/" + maxCharCount);
        setNextFocusDown(nextViewFocusId);
        // Each call attaches another watcher, so calling this twice makes every change run the
        // update twice.
        mField.addTextChangedListener(newTextWatcher(maxCharCount));
    }

    public void setEditTextContentDescription(String contentDescription) {
        mField.setContentDescription(contentDescription);
    }

    public void setErrorEnabled(boolean errorEnabled) {
        mIsErrorEnabled = errorEnabled;
    }

    public void setOnFieldFocusChangeListener(OnFieldFocusChanged listener) {
        mOnFieldFocusChangedListener = listener;
    }

    public void setOnFieldTextChangeListener(OnFieldTextChanged listener) {
        mOnFieldTextChangedListener = listener;
    }

    @FunctionalInterface
    public interface OnFieldFocusChanged {
        void onFocusChanged(View v, boolean hasFocus);
    }

    @FunctionalInterface
    public interface OnFieldTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
