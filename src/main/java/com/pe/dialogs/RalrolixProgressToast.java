/*
 * Shows a modal, undimmed progress dialog as soon as an instance is created, with a bar that
 * creeps toward 98% on a fixed schedule while the caller's work runs. The caller ends it with
 * stopOnSuccess or stopOnFailure. Each records the outcome in the successful field and then
 * cancels the shared AnimatorSet, whose cancel listener reads that field. Success fills the bar to
 * 100%, cross-fades to the finish view and dismisses after a pause; failure dismisses at once. If
 * neither is called, the bar stops at 98% and the dialog stays open.
 */
package com.pe.dialogs;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pe.MainApplication;
import com.pe.R;

import java.util.Objects;

public class RalrolixProgressToast {

    /**
     * Read by the cancel listener during animatorSet.cancel(), so the stop methods must write it
     * before cancelling.
     */
    private boolean successful;

    /**
     * Cancelling this set, not letting it end, is what leads to dismissal.
     */
    private final AnimatorSet animatorSet;

    private static final String PROPERTY_PROGRESS = "progress";

    private static final int FINAL_DIALOG_DELAY = 1500; // Milliseconds
    /**
     * Traced timeline: a 500 ms delay, the first step to 30% at the default 300 ms duration, 6 s
     * to 55%, then 60 s to 98%, so the bar reaches 98% about 66.8 s after creation and waits
     * there.
     */
    private static final int FINAL_DURATION = 60_000; // Milliseconds
    private static final int INITIAL_DELAY = 500; // Milliseconds
    private static final int MIDDLE_DURATION = 6_000; // Milliseconds

    /**
     * Kept below PROGRESS_TOTAL_PERCENTAGE; only the success path in the cancel listener animates
     * to the full 100.
     */
    private static final int PROGRESS_FINAL_PERCENTAGE = 98;
    private static final int PROGRESS_INITIAL_PERCENTAGE = 30;
    private static final int PROGRESS_MIDDLE_PERCENTAGE = 55;

    private static final int PROGRESS_TOTAL_PERCENTAGE = 100;

    private RalrolixProgressToast(Context context, String progressMessage, String successMessage) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.RalrolixProgressToastTheme);
        @SuppressLint("InflateParams")
        View dialogView = LayoutInflater.from(context).inflate(R.layout.ralrolix_progress_dialog_layout, null);
        ProgressBar progressBar = dialogView.findViewById(R.id.progress_bar);
        TextView textViewProgressMessage = dialogView.findViewById(R.id.text_view_progress_message);
        textViewProgressMessage.setText(progressMessage);
        TextView textViewSuccessMessage = dialogView.findViewById(R.id.text_view_message);
        textViewSuccessMessage.setText(successMessage);
        View viewProgress = dialogView.findViewById(R.id.view_progress);
        View viewFinish = dialogView.findViewById(R.id.view_finish);
        alertDialogBuilder.setView(dialogView);
        AlertDialog alertDialog = alertDialogBuilder.create();
        Objects.requireNonNull(alertDialog.getWindow()).setStatusBarColor(context.getColor(R.color.text_quaternary));
        if (MainApplication.getThis().shouldSecureScreenCapture()) {
            Objects.requireNonNull(alertDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        Objects.requireNonNull(alertDialog.getWindow()).setDimAmount(0.0f);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // Each animator gets only a target value, so it starts from whatever progress the bar
        // holds when it begins; played in order they chain to 30, then 55, then 98.
        ObjectAnimator animator1 = ObjectAnimator.ofInt(progressBar, PROPERTY_PROGRESS, PROGRESS_INITIAL_PERCENTAGE);
        ObjectAnimator animator2 = ObjectAnimator.ofInt(progressBar, PROPERTY_PROGRESS, PROGRESS_MIDDLE_PERCENTAGE);
        ObjectAnimator animator3 = ObjectAnimator.ofInt(progressBar, PROPERTY_PROGRESS, PROGRESS_FINAL_PERCENTAGE);
        animator1.setStartDelay(INITIAL_DELAY);
        animator2.setDuration(MIDDLE_DURATION);
        animator3.setDuration(FINAL_DURATION);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animator1, animator2, animator3);
        animatorSet.start();
        // Only onAnimationCancel acts, so when the 98% step ends on its own nothing happens.
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {
                if (isSuccessful()) {
                    // Success path: one more step to 100% at the default duration, then the
                    // progress view fades out and the finish view fades in.
                    ObjectAnimator lastAnimator = ObjectAnimator.ofInt(progressBar, PROPERTY_PROGRESS, PROGRESS_TOTAL_PERCENTAGE);
                    lastAnimator.addListener(new Animator.AnimatorListener() {

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // Do nothing
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            viewProgress.animate().alpha(0.0f).start();
                            final ViewPropertyAnimator alpha = viewFinish.animate().alpha(1.0f);
                            // After the fade-in finishes, waits FINAL_DIALOG_DELAY (1.5 s) before
                            // dismissing; the no-argument Handler posts to the looper of the
                            // thread running the end action.
                            alpha.withEndAction(() -> new Handler().postDelayed(() -> {
                                // Dismissal only happens when the dialog was built with an
                                // Activity context that is still alive; otherwise the dialog is
                                // left showing, and exceptions from dismiss are swallowed.
                                if (context instanceof Activity) {
                                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                        try {
                                            alertDialog.dismiss();
                                        } catch (final Exception e) {
                                            // Do nothing
                                        }
                                    }
                                }
                            }, FINAL_DIALOG_DELAY)).start();
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            // Do nothing
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Do nothing
                        }
                    });
                    lastAnimator.start();
                } else {
                    // Failure path: dismisses right away, under the same Activity liveness check.
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                            try {
                                alertDialog.dismiss();
                            } catch (final Exception e) {
                                // Do nothing
                            }
                        }
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Do nothing
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Do nothing
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Do nothing
            }
        });
    }

    private boolean isSuccessful() {
        return successful;
    }

    public static RalrolixProgressToast getInstance(Context context, String progressMessage, String successMessage) {
        return new RalrolixProgressToast(context, progressMessage, successMessage);
    }

    /**
     * AnimatorSet reports a cancel to listeners only while started, so a set that has already
     * finished its 98% step is restarted first; without that the dialog would never close. A
     * repeated call restarts and cancels again, running the listener a second time.
     */
    public void stopOnFailure() {
        successful = false;
        if (!animatorSet.isStarted()) {
            animatorSet.start();
        }
        animatorSet.cancel();
    }

    /**
     * Same sequence as stopOnFailure, but the flag sends the listener down the fill-to-100% and
     * fade path.
     */
    public void stopOnSuccess() {
        successful = true;
        if (!animatorSet.isStarted()) {
            animatorSet.start();
        }
        animatorSet.cancel();
    }
}
