/*
 * A ToggleBtn that handles touches itself to give press feedback. It vibrates once per press,
 * shrinks about a pivot while the finger is down inside its bounds, grows back when the finger
 * leaves, lifts or the gesture is cancelled, and toggles only when released inside. The down flag
 * ties the scale animations together so each runs once per transition, and vibrated stops repeat
 * buzzes until the press ends. The toggle goes through ToggleBtn.onClick directly, so it happens
 * even if no click listener was registered.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class ToggleUpDownInteractionBtn extends ToggleBtn {

    private static final float INCREASE_SCALE = 1.0f;
    private static final float DECREASE_SCALE = 0.93f;
    private static final float SCALE_PIVOT = 0.5f;
    private static final long DURATION_MSEC = 300l;
    private static final int VIBRATE_AMPLITUDE = 50;
    private static final long VIBRATE_MSEC = 100l;

    private float decreaseScale;
    private float increaseScale;
    private float scalePivot;
    private long durationMillis;
    private int vibrateAmplitude;
    private long vibrateMillis;

    private boolean down;
    private boolean vibrated;

    public ToggleUpDownInteractionBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Indices read: 2 is the full scale, 0 the pressed scale, 3 the pivot fraction, 1 the
        // animation duration, 4 the vibration amplitude and 5 the vibration length; the long
        // defaults are cast to int because TypedArray.getInt takes an int default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleUpDownInteractionBtn, 0, 0);
        setIncreaseScale(typedArray.getFloat(2, INCREASE_SCALE));
        setDecreaseScale(typedArray.getFloat(0, DECREASE_SCALE));
        setScalePivot(typedArray.getFloat(3, SCALE_PIVOT));
        setDurationMillis(typedArray.getInt(1, (int) DURATION_MSEC));
        setVibrateAmplitude(typedArray.getInt(4, VIBRATE_AMPLITUDE));
        setVibrateMillis(typedArray.getInt(5, (int) VIBRATE_MSEC));
        typedArray.recycle();
    }

    /**
     * Scales from full to pressed size on both axes about a point given as a fraction of the
     * view's own size (0.5 is the center); fill-after keeps the shrunken size once the animation
     * ends. Setting down here stops ACTION_MOVE from restarting the animation on every event
     * inside.
     */
    private void animateDown() {
        Animation anim = new ScaleAnimation(getIncreaseScale(), getDecreaseScale(), getIncreaseScale(), getDecreaseScale(), Animation.RELATIVE_TO_SELF, getScalePivot(), Animation.RELATIVE_TO_SELF, getScalePivot());
        anim.setDuration(getDurationMillis());
        anim.setFillAfter(true);
        startAnimation(anim);
        down = true;
    }

    /**
     * The reverse of animateDown, from pressed back to full size; clearing down lets a later move
     * back inside shrink the view again.
     */
    private void animateUp() {
        Animation anim = new ScaleAnimation(getDecreaseScale(), getIncreaseScale(), getDecreaseScale(), getIncreaseScale(), Animation.RELATIVE_TO_SELF, getScalePivot(), Animation.RELATIVE_TO_SELF, getScalePivot());
        anim.setDuration(getDurationMillis());
        anim.setFillAfter(true);
        startAnimation(anim);
        down = false;
    }

    /**
     * Expects parent coordinates, since the rect is built from getLeft, getTop, getRight and
     * getBottom; Rect.contains includes the left and top edges but excludes the right and bottom
     * ones.
     */
    private boolean isInside(int x, int y) {
        return new Rect(getLeft(), getTop(), getRight(), getBottom()).contains(x, y);
    }

    /**
     * VibrationEffect.createOneShot needs API 26, a duration above zero and an amplitude from 1 to
     * 255 or the default-amplitude constant, otherwise it throws IllegalArgumentException. The
     * flag is set before the null check, so a missing vibrator still counts as having buzzed for
     * this press.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void vibrate() {
        vibrated = true;
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(getVibrateMillis(), getVibrateAmplitude()));
        }
    }

    public float getDecreaseScale() {
        return decreaseScale;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public float getIncreaseScale() {
        return increaseScale;
    }

    public float getScalePivot() {
        return scalePivot;
    }

    public int getVibrateAmplitude() {
        return vibrateAmplitude;
    }

    public long getVibrateMillis() {
        return vibrateMillis;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled the event is neither consumed nor passed to TextView; when enabled,
        // actions other than the four handled below also return false.
        if (isEnabled()) {
            // Event coordinates are relative to this view, so adding its left and top moves them
            // into parent space to match isInside. Example: a view at left 100, top 50, 200 by 80
            // pixels, touched at (10, 10) gives (110, 60), inside; touched at (210, 10) it gives
            // (310, 60), outside because the right edge is 300.
            boolean inside = isInside(getLeft() + (int) event.getX(), getTop() + (int) event.getY());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // vibrated blocks a second buzz during the same press until ACTION_UP or
                    // ACTION_CANCEL resets it.
                    if (!vibrated) {
                        vibrate();
                    }
                    if (inside && !down) {
                        animateDown();
                    }
                    // Returning true for ACTION_DOWN is what lets the view receive the move, up
                    // and cancel events that follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (inside && !down) {
                        animateDown();
                    } else if (!inside && down) {
                        animateUp();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    vibrated = false;
                    // A release outside the bounds only resets the vibration flag; no toggle
                    // happens.
                    if (inside && down) {
                        animateUp();
                        // Toggles the state, may swap the background and notifies the listener if
                        // one is set.
                        super.onClick(this);
                    }
                    return true;
                // A cancelled gesture restores the size but never toggles.
                case MotionEvent.ACTION_CANCEL:
                    vibrated = false;
                    if (down) {
                        animateUp();
                    }
                    return true;
            }
        }
        return false;
    }

    public void setDecreaseScale(float decreaseScale) {
        this.decreaseScale = decreaseScale;
    }

    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void setIncreaseScale(float increaseScale) {
        this.increaseScale = increaseScale;
    }

    public void setScalePivot(float scalePivot) {
        this.scalePivot = scalePivot;
    }

    public void setVibrateAmplitude(int vibrateAmplitude) {
        this.vibrateAmplitude = vibrateAmplitude;
    }

    public void setVibrateMillis(long vibrateMillis) {
        this.vibrateMillis = vibrateMillis;
    }
}
