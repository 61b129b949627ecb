/*
 * Keeps its state in mShowing and mDragging and drives a single refresh Runnable on a main-thread
 * Handler. The Runnable stops rescheduling itself once the player pauses, the view is hidden or a
 * drag begins. show() restarts it, which is why pause/resume and the end of a drag both call
 * show(). Seeking comes from the rewind and fast-forward buttons and from dragging the seek bar,
 * which maps its 0 to 1000 range onto the duration.
 */
package com.pe.resources;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.pe.databinding.MediaControllerBinding;

import java.util.Locale;

/**
 * Playback controls (media_controller) laid over the bottom of an anchor view: play/pause, rewind,
 * fast forward, a seek bar with the current and total time, and full screen. Call setAnchorView,
 * then setMediaPlayer, then show. While shown, the bar and times are refreshed every second.
 */
public class VideoControllerView extends FrameLayout {

    /**
     * Seek bar resolution, fixed whatever the video length: 30000 ms into a 120000 ms video shows
     * as 250.
     */
    private static final int MAX_PROGRESS = 1000;
    private static final int REWIND_MS = 5000;
    private static final int FAST_FORWARD_MS = 15000;
    private static final long PROGRESS_UPDATE_MS = 1000;

    /**
     * Bound to the main looper, so the refresh Runnable runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IMediaPlayerControl mPlayer;
    private ViewGroup mAnchor;
    private MediaControllerBinding mBinding;
    private boolean mShowing;
    private boolean mDragging;

    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            setProgress();
            updatePausePlay();
            // Rescheduling only while playing ends the loop when playback pauses; playback started
            // elsewhere is not followed until show() runs again.
            if (mShowing && !mDragging && mPlayer != null && mPlayer.isPlaying()) {
                mHandler.postDelayed(this, PROGRESS_UPDATE_MS);
            }
        }
    };

    public VideoControllerView(Context context) {
        super(context);
    }

    /**
     * Inflates the controls; show() places them over the bottom of the anchor.
     */
    public void setAnchorView(ViewGroup view) {
        mAnchor = view;
        // Clears an earlier inflation so a second call does not stack two control bars.
        removeAllViews();
        mBinding = MediaControllerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initControllerView();
    }

    public void setMediaPlayer(IMediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
    }

    /**
     * Adds the controls to the anchor once and starts the progress refresh. Does nothing before
     * setAnchorView.
     */
    public void show() {
        if (mAnchor == null || mBinding == null) {
            return;
        }
        // The flag keeps this view from being added to the anchor twice; a view that already has a
        // parent cannot be added again.
        if (!mShowing) {
            mAnchor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            mShowing = true;
        }
        updatePausePlay();
        // Removing first keeps at most one refresh loop pending, however often show() is called.
        mHandler.removeCallbacks(mProgressUpdater);
        mHandler.post(mProgressUpdater);
    }

    private void initControllerView() {
        mBinding.pause.setOnClickListener(v -> doPauseResume());
        mBinding.rew.setOnClickListener(v -> seekBy(-REWIND_MS));
        mBinding.ffwd.setOnClickListener(v -> seekBy(FAST_FORWARD_MS));
        mBinding.fullscreen.setOnClickListener(v -> {
            if (mPlayer != null) {
                mPlayer.toggleFullScreen();
            }
        });
        // One video plays at a time, so there is nothing to step to.
        mBinding.next.setVisibility(View.GONE);
        mBinding.prev.setVisibility(View.GONE);
        mBinding.mediacontrollerProgress.setMax(MAX_PROGRESS);
        mBinding.mediacontrollerProgress.setOnSeekBarChangeListener(mSeekListener);
    }

    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            // If the player cannot pause, the tap leaves it playing and only refreshes the icon.
            if (mPlayer.canPause()) {
                mPlayer.pause();
            }
        } else {
            mPlayer.start();
        }
        updatePausePlay();
        show();
    }

    /**
     * Moves the position by the given milliseconds, kept between 0 and the duration.
     */
    private void seekBy(int deltaMs) {
        if (mPlayer == null) {
            return;
        }
        if ((deltaMs < 0 && !mPlayer.canSeekBackward()) || (deltaMs > 0 && !mPlayer.canSeekForward())) {
            return;
        }
        // Clamped to the video: at 3000 ms a rewind gives max(0, -2000) = 0, and at 50000 ms of
        // 60000 a fast forward gives min(60000, 65000) = 60000.
        int position = Math.max(0, Math.min(mPlayer.getDuration(), mPlayer.getCurrentPosition() + deltaMs));
        mPlayer.seekTo(position);
        setProgress();
    }

    private void updatePausePlay() {
        if (mBinding == null || mPlayer == null) {
            return;
        }
        mBinding.pause.setImageResource(mPlayer.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void setProgress() {
        // Skipped during a drag so the refresh does not move the thumb away from the user's
        // finger.
        if (mBinding == null || mPlayer == null || mDragging) {
            return;
        }
        int position = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        // duration > 0 avoids dividing by zero. The long cast avoids overflow, since 1000 *
        // position passes the int limit after about 2147483 ms, near 36 minutes.
        if (duration > 0) {
            mBinding.mediacontrollerProgress.setProgress((int) ((long) MAX_PROGRESS * position / duration));
        }
        // Buffer percent 0 to 100 scaled to the bar, so 40 gives 400.
        mBinding.mediacontrollerProgress.setSecondaryProgress(mPlayer.getBufferPercentage() * MAX_PROGRESS / 100);
        mBinding.time.setText(stringForTime(duration));
        mBinding.timeCurrent.setText(stringForTime(position));
    }

    /**
     * For example 65000 ms gives "1:05" and 3725000 ms gives "1:02:05".
     */
    @NonNull
    private static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            mDragging = true;
            mHandler.removeCallbacks(mProgressUpdater);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // setProgress also fires this listener with fromUser false; seeking then would only go
            // to the position just read.
            if (!fromUser || mPlayer == null) {
                return;
            }
            // Seeks on every move of the thumb: progress 500 of a 90000 ms video goes to 45000 ms.
            int newPosition = (int) ((long) mPlayer.getDuration() * progress / MAX_PROGRESS);
            mPlayer.seekTo(newPosition);
            mBinding.timeCurrent.setText(stringForTime(newPosition));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            mDragging = false;
            show();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending refresh so the Handler stops running it, and stops holding this view,
        // after the view leaves the window.
        mHandler.removeCallbacks(mProgressUpdater);
        super.onDetachedFromWindow();
    }
}
