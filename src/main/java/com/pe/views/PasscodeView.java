/*
 * Collects a four-digit passcode fed in one digit at a time through addDigit and removeDigit,
 * which fill or clear the four fields strictly in order. Backgrounds mark the next empty field
 * with the focused drawable and filled fields as transparent. Filling the fourth field joins the
 * four texts and passes them to the listener, so addPasscodeListener has to be called before then.
 * cleanView returns the fields to their starting state.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.R;

@SuppressLint("NonConstantResourceId")
public class PasscodeView extends RelativeLayout {

    /**
     * Kept from the constructor; initView reads a colour resource through it.
     */
    private final Context context;
    @BindView(R.id.first_digit_view)
    EditText firstDigitView;
    @BindView(R.id.second_digit_view)
    EditText secondDigitView;
    @BindView(R.id.third_digit_view)
    EditText thirdDigitView;
    @BindView(R.id.fourth_digit_view)
    EditText fourthDigitView;
    private PassCodeListener passCodeListener;
    private String code;
    private int lineColor;

    public PasscodeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PasscodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this as the parent attaches the layout and returns this view, so binding
     * against root finds the four fields; cleanView then marks the first one focused.
     */
    private void initView() {
        final View root = inflate(getContext(), R.layout.pass_code_view, this);
        ButterKnife.bind(this, root);

        this.lineColor = context.getResources().getColor(R.color.text_secondary, null);

        cleanView();
    }

    /**
     * Concatenates the fields in order, so digits 1, 2, 3 and 4 give "1234"; the result is also
     * stored in code before the listener gets it.
     */
    private void returnCode() {
        this.code = firstDigitView.getText().toString()
                + secondDigitView.getText().toString()
                + thirdDigitView.getText().toString()
                + fourthDigitView.getText().toString();

        passCodeListener.onSuccess(code);
    }

    /**
     * Writes the number into the first empty field and moves the focused background to the next
     * one. Each value becomes its decimal text, so 7 gives "7"; once all four fields hold text,
     * further calls do nothing.
     */
    public void addDigit(int number) {
        if (firstDigitView.getText().length() == 0) {
            firstDigitView.setText(String.valueOf(number));
            firstDigitView.setBackgroundResource(R.color.transparent);
            secondDigitView.setBackgroundResource(R.drawable.pass_code_text_empty_focused);
        } else if (secondDigitView.getText().length() == 0) {
            secondDigitView.setText(String.valueOf(number));
            secondDigitView.setBackgroundResource(R.color.transparent);
            thirdDigitView.setBackgroundResource(R.drawable.pass_code_text_empty_focused);

        } else if (thirdDigitView.getText().length() == 0) {
            thirdDigitView.setText(String.valueOf(number));
            thirdDigitView.setBackgroundResource(R.color.transparent);
            fourthDigitView.setBackgroundResource(R.drawable.pass_code_text_empty_focused);

        } else if (fourthDigitView.getText().length() == 0) {
            fourthDigitView.setText(String.valueOf(number));
            fourthDigitView.setBackgroundResource(R.color.transparent);
            returnCode();
        }
    }

    public void addPasscodeListener(PassCodeListener listener) {
        this.passCodeListener = listener;
    }

    /**
     * Empties every field and restores the starting backgrounds, with only the first field marked
     * as focused.
     */
    public void cleanView() {
        firstDigitView.setText("");
        firstDigitView.setBackgroundResource(R.drawable.pass_code_text_empty_focused);
        secondDigitView.setText("");
        secondDigitView.setBackgroundResource(R.drawable.pass_code_text_empty);
        thirdDigitView.setText("");
        thirdDigitView.setBackgroundResource(R.drawable.pass_code_text_empty);
        fourthDigitView.setText("");
        fourthDigitView.setBackgroundResource(R.drawable.pass_code_text_empty);
    }

    /**
     * Clears the last filled field, marks it focused and gives any later fields the plain empty
     * background. Clearing the first field goes through cleanView, which restores all four
     * starting backgrounds; with nothing entered the call does nothing.
     */
    public void removeDigit() {
        if (fourthDigitView.getText().length() > 0) {
            fourthDigitView.setText("");
            fourthDigitView.setBackgroundResource(R.drawable.pass_code_text_empty_focused);
        } else if (thirdDigitView.getText().length() > 0) {
            thirdDigitView.setText("");
            thirdDigitView.setBackgroundResource(R.drawable.pass_code_text_empty_focused);
            fourthDigitView.setBackgroundResource(R.drawable.pass_code_text_empty);
        } else if (secondDigitView.getText().length() > 0) {
            secondDigitView.setText("");
            secondDigitView.setBackgroundResource(R.drawable.pass_code_text_empty_focused);
            thirdDigitView.setBackgroundResource(R.drawable.pass_code_text_empty);
            fourthDigitView.setBackgroundResource(R.drawable.pass_code_text_empty);
        } else if (firstDigitView.getText().length() > 0) {
            firstDigitView.setText("");
            cleanView();
        }
    }

    /**
     * Receives the four-digit string once the fourth field has been filled.
     */
    @FunctionalInterface
    public interface PassCodeListener {
        void onSuccess(String code);
    }
}
