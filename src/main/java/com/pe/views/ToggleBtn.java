/*
 * A TextView that holds an on/off state and, when marked toggleable and given two backgrounds,
 * swaps its background on each change. The constructor reads the initial state, toggleability,
 * transition duration and alternate drawable from XML attributes and keeps the inflated background
 * as the image for the on state. Clicks toggle only after setOnToggledListener registers the view
 * as its own click listener; onClick then calls setToggle and reports the new state.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

@SuppressLint("AppCompatCustomView")
public class ToggleBtn extends TextView implements View.OnClickListener {

    @FunctionalInterface
    public interface OnToggledListener {
        void onToggled(View v, boolean toggled);
    }

    private static final boolean DEFAULT_TOGGLE_ON = true;
    private static final boolean DEFAULT_TOGGLEABLE = false;
    private static final int DEFAULT_BACKGROUND_TRANSITION_DURATION = 600;

    private boolean isToggleable;
    private boolean isToggleOn;
    private int backgroundTransitionDuration;
    private Drawable otherBackground;

    private final Drawable theBackground;

    private OnToggledListener mListener;

    public ToggleBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Indices read: 2 is the initial state, 3 toggleability, 0 the duration in milliseconds
        // and 1 the alternate drawable. The initial state is assigned directly rather than through
        // setToggle, so no background swap happens at construction.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleBtn, 0, 0);
        isToggleOn = typedArray.getBoolean(2, DEFAULT_TOGGLE_ON);
        setIsToggleable(typedArray.getBoolean(3, DEFAULT_TOGGLEABLE));
        setBackgroundTransitionDuration(typedArray.getInt(0, DEFAULT_BACKGROUND_TRANSITION_DURATION));

        // Captured after super has applied any XML background; this is the image shown while
        // toggled on.
        theBackground = getBackground();
        setOtherBackground(typedArray.getDrawable(1));
        typedArray.recycle();
    }

    public boolean getToggle() {
        return isToggleOn;
    }

    @Override
    public void onClick(View v) {
        setToggle(!isToggleOn);
        if (mListener != null) {
            mListener.onToggled(this, isToggleOn);
        }
    }

    public void setBackgroundTransitionDuration(int timeInMilliseconds) {
        backgroundTransitionDuration = timeInMilliseconds;
    }

    public void setIsToggleable(boolean toggleable) {
        isToggleable = toggleable;
    }

    public void setOnToggledListener(OnToggledListener mListener) {
        this.mListener = mListener;

        setOnClickListener(this);
    }

    public void setOtherBackground(Drawable otherBackground) {
        this.otherBackground = otherBackground;
    }

    /**
     * The state changes even when no animation runs. The first frame lasts zero milliseconds, so
     * the one-shot animation moves straight to the second frame and stops there: toggling on ends
     * on theBackground, toggling off ends on otherBackground.
     */
    public void setToggle(boolean toggle) {
        isToggleOn = toggle;

        if (isToggleable && theBackground != null && otherBackground != null) {
            AnimationDrawable drawable = new AnimationDrawable();
            drawable.setOneShot(true);

            drawable.addFrame(isToggleOn ? otherBackground : theBackground, 0);
            drawable.addFrame(isToggleOn ? theBackground : otherBackground, backgroundTransitionDuration);

            setBackground(drawable);

            drawable.start();
        }
    }
}
