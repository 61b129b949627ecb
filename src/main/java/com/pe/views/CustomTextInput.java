/*
 * A compound input that inflates its own layout into itself, binds the inner TextInputLayout and
 * edit text with ButterKnife, and applies its styled attributes to them. Text changes and editor
 * actions are forwarded to an optional listener. When the inner layout has an end icon, clicking
 * it toggles the text between masked and plain. Callers read and set text and errors through this
 * view rather than through the inner fields.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

@SuppressLint("NonConstantResourceId")
public class CustomTextInput extends TextInputLayout {

    @BindView(R.id.custom_text_input_layout)
    protected TextInputLayout inputLayout;

    @BindView(R.id.custom_text_input)
    protected TextInputEditText inputText;
    /**
     * Records whether the last end icon click revealed the text; it starts false.
     */
    private boolean previousSelection;

    public interface CustomTextInputListener {
        void onTextChanged();
        Boolean onEditorAction(TextView v, int actionId, KeyEvent event);
    }

    @Override
    public String getError() {
        // Reports the inner layout's error as a String, or null when none is set.
        return inputLayout.getError() == null ? null : inputLayout.getError().toString();
    }

    public CustomTextInputListener listener = null;

    public CustomTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = inflate(getContext(), R.layout.custom_text_input, this);
        // Binding must come before the attribute block, which writes to the bound fields.
        ButterKnife.bind(this, view);

        TypedArray typedArr =
                getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextInput);

        try {
            // Attributes are read by index within the CustomTextInput styleable array: 0 hint, 1
            // max length, 2 input type, 3 IME options, 4 content description, 5 end icon mode; -1
            // marks an attribute as absent.
            inputLayout.setHint(typedArr.getString(0));

            int endIconMode = typedArr.getInt(5, -1);
            if (endIconMode != -1) {
                inputLayout.setEndIconMode(endIconMode);
            }

            int imeOptions = typedArr.getInt(3, -1);
            if (imeOptions != -1) {
                inputText.setImeOptions(imeOptions);
            }

            // Without the attribute, the edit text keeps its current input type.
            inputText.setInputType(typedArr.getInt(2, inputText.getInputType()));

            inputText.setContentDescription(typedArr.getString(4));

            // Checked after the end icon mode is applied, since that mode can supply the drawable.
            if (inputLayout != null && inputLayout.getEndIconDrawable() != null) {
                setEndIconClickListener();
            }

            int maxLength = typedArr.getInt(1, -1);
            if (maxLength != -1) {
                InputFilter[] fArray = new InputFilter[1];
                fArray[0] = new InputFilter.LengthFilter(maxLength);
                inputText.setFilters(fArray);
            }
        } finally {
            // Recycling in finally releases the array even if applying an attribute throws.
            typedArr.recycle();
        }

        setEditorActionListener();
    }

    @OnTextChanged(R.id.custom_text_input)
    public void onCustomTextInputTextChanged() {
        if (listener != null) {
            listener.onTextChanged();
        }
    }

    private void setEditorActionListener() {
        // Returns the listener's result, which tells whether the action was consumed; without a
        // listener, false leaves the default handling in place.
        inputText.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) {
                return listener.onEditorAction(v, actionId, event);
            }
            return false;
        });
    }

    public TextInputLayout getInputLayout() {
        return inputLayout;
    }

    private void setEndIconClickListener() {
        // Each click flips the state. The first click removes the transformation to reveal the
        // text and shows the hide icon; the next restores PasswordTransformationMethod and the
        // show icon. The cursor is put back at the end of the text after each switch.
        inputLayout.setEndIconOnClickListener(view -> {

            // check for the previous selection
            boolean currentSelection = !previousSelection;

            if (currentSelection) {
                inputText.setTransformationMethod(null);
            } else {
                inputText.setTransformationMethod(new PasswordTransformationMethod());
            }

            // Set the cursor at the end of text.
            inputText.setSelection(inputText.length());

            inputLayout.setEndIconDrawable(currentSelection ? R.drawable.ic_hide_password : R.drawable.ic_show_password);
            inputLayout.setEndIconContentDescription(currentSelection ? R.string.createaccount_hide_password : R.string.createaccount_show_password);

            // save current selection as previous
            previousSelection = currentSelection;
        });
    }

    public String getText() {
        return inputText.getText().toString();
    }

    public void setError(String errorMsg) {
        inputLayout.setError(errorMsg);
    }

    public void setListener(CustomTextInputListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        inputText.setText(text);
    }
}
