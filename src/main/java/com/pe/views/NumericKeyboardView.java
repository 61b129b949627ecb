/*
 * Provides a ten-digit keypad plus one delete/enter button, built by inflating a keypad layout
 * into this table. Every key shares one click listener. The listener plays a pulse animation and
 * turns the key's id into a string: a digit, "delete" or "enter". It then passes that string to
 * the single registered listener. codeVerifySuccess swaps the bottom button's icon and decides
 * whether its next press means enter or delete. resetDelButton puts the backspace icon back.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.pe.R;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class NumericKeyboardView extends TableLayout {

    /**
     * Sent for the delete/enter button only after codeVerifySuccess(true). Otherwise that button
     * sends DELETE_KEY.
     */
    public static final String ENTER_KEY = "enter";
    public static final String DELETE_KEY = "delete";

    @BindView(R.id.pass_code_key_0)
    TextView key0;
    @BindView(R.id.pass_code_key_1)
    TextView key1;
    @BindView(R.id.pass_code_key_2)
    TextView key2;
    @BindView(R.id.pass_code_key_3)
    TextView key3;
    @BindView(R.id.pass_code_key_4)
    TextView key4;
    @BindView(R.id.pass_code_key_5)
    TextView key5;
    @BindView(R.id.pass_code_key_6)
    TextView key6;
    @BindView(R.id.pass_code_key_7)
    TextView key7;
    @BindView(R.id.pass_code_key_8)
    TextView key8;
    @BindView(R.id.pass_code_key_9)
    TextView key9;
    @BindView(R.id.pass_code_key_del)
    ImageButton delButton;

    private Animation pulseAnimation;
    private NumericKeyboardListener keyboardListener;
    /**
     * Set only by codeVerifySuccess. resetDelButton changes the icon but leaves this flag as it
     * was.
     */
    private boolean mPinCodeAccepted = false;

    public NumericKeyboardView(Context context) {
        super(context);
        init();
    }

    public NumericKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout is inflated into this view itself, so the keys become children of the table
        // and the binding searches the returned view for them.
        View v = View.inflate(getContext(), R.layout.pass_code_keyboard_layout, this);

        // A single Animation instance is loaded once and shared by every key.
        pulseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pulse);

        ButterKnife.bind(this, v);

        key0.setOnClickListener(onPressKeyListener);
        key1.setOnClickListener(onPressKeyListener);
        key2.setOnClickListener(onPressKeyListener);
        key3.setOnClickListener(onPressKeyListener);
        key4.setOnClickListener(onPressKeyListener);
        key5.setOnClickListener(onPressKeyListener);
        key6.setOnClickListener(onPressKeyListener);
        key7.setOnClickListener(onPressKeyListener);
        key8.setOnClickListener(onPressKeyListener);
        key9.setOnClickListener(onPressKeyListener);
        delButton.setOnClickListener(onPressKeyListener);

        // Sets the starting backspace icon. The listener assignments above must come after
        // binding, or the key fields would still be null.
        resetDelButton();
    }

    /**
     * The enter and exit calls bracket the handler, and the finally block makes sure the exit call
     * runs even if the animation or the listener throws.
     */
    private final OnClickListener onPressKeyListener = v -> {
        Callback.onClick_enter(v);
        try {
            v.startAnimation(pulseAnimation);
            returnKeyPressed(v.getId());
        } finally {
            Callback.onClick_exit();
        }
    };

    private void returnKeyPressed(int id) {
        // An id that matches no case leaves this empty, and the empty string is still passed to
        // the listener.
        String key = "";
        switch (id) {
            case R.id.pass_code_key_0:
                key = "0";
                break;
            case R.id.pass_code_key_1:
                key = "1";
                break;
            case R.id.pass_code_key_2:
                key = "2";
                break;
            case R.id.pass_code_key_3:
                key = "3";
                break;
            case R.id.pass_code_key_4:
                key = "4";
                break;
            case R.id.pass_code_key_5:
                key = "5";
                break;
            case R.id.pass_code_key_6:
                key = "6";
                break;
            case R.id.pass_code_key_7:
                key = "7";
                break;
            case R.id.pass_code_key_8:
                key = "8";
                break;
            case R.id.pass_code_key_9:
                key = "9";
                break;
            case R.id.pass_code_key_del:
                // The same button means enter after a successful verification and delete
                // otherwise.
                key = mPinCodeAccepted ? ENTER_KEY : DELETE_KEY;
                break;
        }
        if (keyboardListener != null) {
            keyboardListener.onPressedKey(key);
        }
    }

    public void addKeyboardListener(NumericKeyboardListener listener) {
        // Replaces any earlier listener, because only one is held.
        keyboardListener = listener;
    }

    public void codeVerifySuccess(boolean success) {
        if (success) {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pass_code_check, null);
            // requireNonNull throws if the drawable cannot be loaded. The tint is applied before
            // the drawable is set on the button.
            Objects.requireNonNull(drawable).setColorFilter(getResources().getColor(R.color.green, null), PorterDuff.Mode.SRC_ATOP);
            delButton.setImageDrawable(drawable);
            mPinCodeAccepted = true;
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pass_code_incorrect, null);
            Objects.requireNonNull(drawable).setColorFilter(getResources().getColor(R.color.red, null), PorterDuff.Mode.SRC_ATOP);
            delButton.setImageDrawable(drawable);
            mPinCodeAccepted = false;
        }
    }

    /**
     * Restores only the icon. After a success, presses still send ENTER_KEY until
     * codeVerifySuccess(false) clears the flag.
     */
    public void resetDelButton() {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pass_code_backspace, null);
        Objects.requireNonNull(drawable).setColorFilter(getResources().getColor(R.color.text_secondary, null), PorterDuff.Mode.SRC_ATOP);
        delButton.setImageDrawable(drawable);
    }

    @FunctionalInterface
    public interface NumericKeyboardListener {
        void onPressedKey(String key);
    }

}
