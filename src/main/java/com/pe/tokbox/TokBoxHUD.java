package com.pe.tokbox;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pe.R;
import com.pe.utils.AppLog;

import java.util.ArrayList;

/**
 * This class is responsible for displaying a heads-up display component to alert of user
 * joining or leaving the tok box session.
 */
class TokBoxHUD {

    /** enum for type of toast, this determines which icon to show*/
    enum Type {
        /** used to indicate someone joined the call*/
        JOINED_CALL,
        /** used to indicate someone left the call*/
        LEFT_CALL,
        ;
    }

    /** layout to insert toasts into */
    private final LinearLayout container;

    /** used to invoke functionality on the main thread */
    private final Handler handler;

    /**reference to the runnables so they can be removed */
    private final ArrayList<Runnable> runnables;

    /** reference to activity to inflate view */
    private final Activity activity;

    /**
     * Handler() binds to the constructing thread's looper, so this must be built on the main
     * thread for the delayed fade-outs to touch views.
     */
    TokBoxHUD(@NonNull final Activity activity, @NonNull final LinearLayout container) {
        this.activity = activity;
        this.container = container;

        runnables = new ArrayList<>();
        handler = new Handler();
    }

    /**
     * apply fade to view
     * @param view - to apply value to
     * @param start - where to start
     * @param end - where to end
     * @param listener - called once animation ends
     */
    private void fade(@NonNull final View view, final float start, final float end,
                      @NonNull final Animation.AnimationListener listener) {
        final Animation animation = new AlphaAnimation(start, end);
        // Each toast fades in over 600 ms, stays 1500 ms, then fades out over 600 ms. That is
        // about 2.7 s on screen in total.
        animation.setDuration(600);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /**
     * apply alpha 0 -> 1 to view
     * @param view to apply fade in to
     */
    private void fadeIn(@NonNull final View view) {
        fade(view, 0.f, 1.f, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The display timer starts only once the fade-in ends, not when the toast is
                // added.
                setRunable(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * apply alpha 1 -> 0 to view, then remove it
     * @param view to apply fade to
     */
    private void fadeOut(@NonNull final View view) {
        fade(view, 1.f, 0.f, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.removeView(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * sets the icon
     * @param type of icon
     * @param view to find child icon for
     */
    private void setIcon(@NonNull final Type type, @NonNull final View view) throws Exception {
        // Both icons must exist in the layout, otherwise an Exception reaches the toastJoinedCall
        // or toastLeftCall caller.
        View enter = view.findViewById(R.id.tokbox_hud_joined_call_icon);
        if (enter ==  null) {
            throw new Exception("unable to find the joined call icon");
        }
        View leave = view.findViewById(R.id.tokbox_hud_left_call_icon);
        if (leave ==  null) {
            throw new Exception("unable to find the left call icon");
        }

        switch (type) {
            case JOINED_CALL:
                leave.setVisibility(View.GONE);
                enter.setVisibility(View.VISIBLE);
                break;

            case LEFT_CALL:
                leave.setVisibility(View.VISIBLE);
                enter.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * create the runnable that calls fade out then removes the runnable from list
     * @param view to fade out
     */
    private void setRunable(@NonNull final View view) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                fadeOut(view);

                // The runnable removes itself once run, so the list holds only pending fade-outs
                // for destroy to cancel.
                if (!runnables.remove(this)) {
                    AppLog.v( "unable to remove");
                }
            }
        };
        runnables.add(runnable);
        // 1500 ms is how long a toast stays fully visible before fading out.
        handler.postDelayed(runnable, 1500);
    }

    /**
     * sets displayed message
     * @param message to display
     * @param view to find child message view
     */
    private void setText(final String message, @NonNull final View view) throws Exception {
        final TextView textView = view.findViewById(R.id.tokbox_hud_item_text);
        if (textView ==  null) {
            throw new Exception("unable to find the message text view");
        }
        textView.setText(message);
    }

    /**
     * create a view with the given attributes
     * @param type of icon
     * @param message to display
     */
    private void toast(@NonNull final Type type, final String message) throws Exception {
        final View item = LayoutInflater.from(activity).inflate(R.layout.item_tokbox_hud, null);
        setIcon(type, item);
        setText(message, item);
        // Icon and text are set before adding, so if either throws, no half-built item is added to
        // the container.
        container.addView(item);
        fadeIn(item);
    }

    /**
     * cancels pending fade outs and removes all toast views
     */
    void destroy() {

        // Only fade-outs not yet run are cancelled; the views are then dropped at once without
        // fading.
        for (Runnable runnable : runnables) {
            handler.removeCallbacks(runnable);
        }

        container.removeAllViews();
    }

    void toastJoinedCall(final String message) throws Exception {
        toast(Type.JOINED_CALL, message);
    }

    void toastLeftCall(final String message) throws Exception {
        toast(Type.LEFT_CALL, message);
    }

}
