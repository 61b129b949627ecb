/*
 * An EditText that shows a clear icon in its right compound-drawable slot only while focused and
 * non-empty, and empties itself when that icon is tapped. It acts as its own touch, focus and text
 * listener; outside touch and focus listeners are stored and called from its handlers, and
 * setClearIconVisible is the one place that adds or removes the icon.
 */
package com.pe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

/**
 * Implements a EditText component that display an clear 'X' in the right
 * side of it whenever the component have any contents and can be clicked to
 * clear the content.
 *
 */
@SuppressLint("AppCompatCustomView")
public class ClearableEditText extends EditText implements
                                                View.OnTouchListener,
                                                View.OnFocusChangeListener,
                                                TextWatcher {

    private Drawable mIconDrawable;

    private View.OnFocusChangeListener mFocusListener;

    private View.OnTouchListener mTouchListener;

    private ClearTextListener mClearTextListener;

    public ClearableEditText(final Context context) {
        super(context);
        init();
    }

    public ClearableEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(final Context context,
            final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 of the compound drawables is the right slot; a drawable set there in XML becomes
        // the icon, otherwise a platform drawable stands in.
        this.mIconDrawable = getCompoundDrawables()[2];
        if (this.mIconDrawable == null) {
            this.mIconDrawable = ResourcesCompat.getDrawable(getResources(), android.R.drawable.presence_offline, null);
        }
        // Bounds must be set to get a visible representation
        this.mIconDrawable.setBounds(0, 0, this.mIconDrawable.getIntrinsicWidth(), this.mIconDrawable.getIntrinsicHeight());

        // Starts hidden, and the listeners are registered through super because this class's own
        // setters only store outside listeners and would not hook the view.
        setClearIconVisible(false);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private boolean isNotEmpty(final String str) {
        return !(str == null || str.length() == 0);
    }

    public ClearTextListener getClearTextListener() {
        return this.mClearTextListener;
    }

    public Drawable getClearXDrawable() {
        return this.mIconDrawable;
    }

    public OnFocusChangeListener getOnFocusChangeListener() {
        return this.mFocusListener;
    }

    public void onFocusChange(final View view, final boolean hasFocus) {
        if (hasFocus) {
            final String text = getText().toString();
            setClearIconVisible(isNotEmpty(text));
        } else {
            setClearIconVisible(false);
        }
        if (this.mFocusListener != null) {
            this.mFocusListener.onFocusChange(view, hasFocus);
        }
    }

    public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        // Only a focused field updates the icon; an unfocused one keeps it hidden whatever the
        // text, matching onFocusChange.
        if (isFocused()) {
            setClearIconVisible(isNotEmpty(text.toString()));
        }
    }

    public boolean onTouch(final View view, final MotionEvent event) {
        final Drawable rightDrawable = getCompoundDrawables()[2];
        //check if the right drawable is touched.
        if (rightDrawable != null && event.getX() > getWidth() - getPaddingRight() - this.mIconDrawable.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
                if (this.mClearTextListener != null) {
                    this.mClearTextListener.onClearText();
                }
            }
            // Every event inside the icon area is consumed, including DOWN and MOVE, so an outside
            // touch listener never sees them; the text is cleared only on UP, and setText then
            // fires onTextChanged, which hides the icon.
            return true;
        } else if (this.mTouchListener != null) {
            return this.mTouchListener.onTouch(view, event);
        }
        return false;
    }

    protected void setClearIconVisible(final boolean visible) {
        final boolean wasVisible = (getCompoundDrawables()[2] != null);
        // Rewrites the drawables only when visibility actually changes; setCompoundDrawables keeps
        // the left, top and bottom slots and relies on the bounds set in init.
        if (visible != wasVisible) {
            final Drawable rightD = visible ? this.mIconDrawable : null;
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1], rightD,
                    getCompoundDrawables()[3]);
        }
    }

    public void setClearTextListener(final ClearTextListener listener) {
        this.mClearTextListener = listener;
    }

    public void setOnFocusChangeListener(final View.OnFocusChangeListener listener) {
        this.mFocusListener = listener;
    }

    public void setOnTouchListener(final OnTouchListener listener) {
        this.mTouchListener = listener;
    }

    public void afterTextChanged(final Editable arg0) {
    }

    public void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
    }

    @FunctionalInterface
    public interface ClearTextListener {
        void onClearText();
    }
}
