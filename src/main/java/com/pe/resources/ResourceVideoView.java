/*
 * Plays a streamed video from the Intent's URL extra on a SurfaceView, and a VideoControllerView
 * drives playback through the IMediaPlayerControl methods. onCreate builds the MediaPlayer and
 * shows a buffering dialog. When the surface exists, surfaceCreated attaches it and starts
 * asynchronous preparation, and the prepared listener dismisses the dialog, sizes the surface and
 * starts playback. Failures during setup or playback dismiss the dialog and show an error dialog
 * that goes back. Between onResume and onPause the activity observes the network observable, and
 * onDestroy releases the player.
 */
package com.pe.resources;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pe.RalrolixActivity;
import com.pe.R;
import com.pe.utils.AppLog;
import com.pe.utils.DisplayInfo;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

public class ResourceVideoView extends RalrolixActivity implements IMediaPlayerControl, Observer {

    private MediaPlayer mediaPlayer;

    private VideoControllerView mController;

    private ProgressDialog pDialog;

    private SurfaceView mVideoSurface;

    private String mResourceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_videoview);

        String dataURL = "";
        final Intent intent = getIntent();
        if (intent != null) {
            dataURL = intent.getStringExtra("URL");
            mResourceName = intent.getStringExtra("RESOURCE_NAME");
        }

        mVideoSurface = findViewById(R.id.videoSurface);
        final SurfaceHolder videoHolder = mVideoSurface.getHolder();
        // surfaceCreated uses mediaPlayer, which is assigned a few lines below. This works because
        // the surface callback only runs after the view has been laid out, which is after onCreate
        // returns.
        videoHolder.addCallback(this.surfaceListener);

        mediaPlayer = new MediaPlayer();
        mController = new VideoControllerView(this);

        pDialog = mAppDialogCreator.getProgressDialog(this, getString(R.string.video_buffering));
        pDialog.setTitle(getString(R.string.video_streaming));
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(true);
        // Cancelling the buffering dialog, by the back key or a touch outside it, leaves the
        // screen just as the error dialog's button does.
        pDialog.setOnCancelListener(dialog -> onBackPressed());
        pDialog.show();
        // This only configures the player; preparation waits for the surface. If a step here
        // fails, the player stays idle, so the later prepareAsync in surfaceCreated throws
        // IllegalStateException, which is only logged there.
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(this, Uri.parse(dataURL));
            mediaPlayer.setOnPreparedListener(this.mediaPlayerListener);
            mediaPlayer.setOnErrorListener(this.errorListener);
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace(System.err);
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            showErrorDialog();
        }
    }

    /**
     * Runs once preparation completes. The video dimensions are only known from here on, so the
     * surface is sized before start(). The controller receives this activity as its
     * IMediaPlayerControl only after playback has begun.
     */
    private final MediaPlayer.OnPreparedListener mediaPlayerListener = mediaPlayer1 -> {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }

        mController.setAnchorView((ViewGroup) findViewById(R.id.videoSurfaceContainer));

        adjustVideoSurfaceView();


        mediaPlayer.start();

        mController.setMediaPlayer(this);
        mController.show();
    };

    private final SurfaceHolder.Callback surfaceListener = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The display must be attached before preparation so that the frames render onto this
            // surface.
            mediaPlayer.setDisplay(holder);
            try {
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                AppLog.e("prepareAsync Exception" + e);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(mResourceName);
    }

    private final MediaPlayer.OnInfoListener infoListener = (mp, what, extra) -> {
        if (what == 702) { // MEDIA_INFO_BUFFERING_END
            mediaPlayer.start();
        }
        return true;
    };

    /**
     * Returning false tells MediaPlayer that the error was not handled, so it goes on to call its
     * completion listener, and none is set here.
     */
    private final MediaPlayer.OnErrorListener errorListener = (mp, what, extra) -> {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        showErrorDialog();
        return false;
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the player so playback can continue later; release happens only in
        // onDestroy.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // Pairs with addObserver in onResume, so network changes cannot finish a paused screen.
        NetworkChangeReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mVideoSurface.setLayoutParams(new FrameLayout.LayoutParams(300, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        adjustVideoSurfaceView();
    }

    /**
     * Fills the display width and scales the height by the video's height-to-width ratio. For
     * example, a 640x360 video on a display 1080 pixels wide gives a ratio of 0.5625 and a height
     * of 607. Before the size is known, both video dimensions are 0, the ratio is NaN, and casting
     * it gives a height of 0.
     */
    private void adjustVideoSurfaceView() {
        int vWidth = mediaPlayer.getVideoWidth();
        int vHeight = mediaPlayer.getVideoHeight();
        float videoRatio = (float) vHeight / (float) vWidth;
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int calculatedOrientationHeight = (int) (size.x * videoRatio);
        int orientationWidth = size.x;
        ViewGroup.LayoutParams layoutParams = mVideoSurface.getLayoutParams();
        layoutParams.width = orientationWidth;
        layoutParams.height = calculatedOrientationHeight;
        mVideoSurface.setLayoutParams(layoutParams);
    }

    private void changeVideoSizeOnOrientatonChange() {
        Display d = getWindowManager().getDefaultDisplay();
        Point size = DisplayInfo.getDisplayDimensions(d);
        int videoWidth = size.x;
        int videoHeight = size.y;
        int childWidth = mVideoSurface.getWidth();
        int childHeight = mVideoSurface.getHeight();
        LinearLayout.LayoutParams videoDimensions = (LinearLayout.LayoutParams) mVideoSurface.getLayoutParams();
        float widthScale = (float) videoWidth / (float) childWidth;
        float heightScale = (float) videoHeight / (float) childHeight;
        // fit the surface inside the display using the smaller scale
        float scale = widthScale < heightScale ? widthScale : heightScale;
        videoDimensions.height = (int) ((float) childHeight * scale);
        videoDimensions.width = (int) ((float) childWidth * scale);
        mVideoSurface.setLayoutParams(videoDimensions);
    }


    /**
     * Stops playback if it is running, frees the player and nulls the field, so getDuration and
     * getCurrentPosition return 0 from then on. Any exception is only printed.
     */
    private void releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        onUserInteraction();
        // Pairs with mInactivityManager.stop() in onResume, so the manager is stopped only while
        // this screen is in the foreground.
        mInactivityManager.start();
        releaseMediaPlayer();
    }


    protected boolean getActionBarVisibility() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is registered only while the screen is resumed, and update may then finish
        // the screen.
        NetworkChangeReceiver.getObservable().addObserver(this);
        mInactivityManager.stop();
    }

    /**
     * Consumes every touch that reaches the activity itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public int getDuration() {
        if (mediaPlayer != null)
            return mediaPlayer.getDuration();
        else
            return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (mediaPlayer != null)
            return mediaPlayer.getCurrentPosition();
        else
            return 0;

    }

    @Override
    public void seekTo(int pos) {
        mediaPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Acts only when the network is gone and the buffering dialog is still showing. Once the
        // dialog has been dismissed, a network drop leaves the screen open.
        if (!mNetworkAvailability.isNetworkAvailable(this)) {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
                finish();
            }
        }
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void toggleFullScreen() {
    }

    /**
     * The message names the resource, and OK goes back.
     */
    private void showErrorDialog() {
        DialogInterface.OnClickListener goBack = (dialog, which) -> onBackPressed();

        mAppDialogCreator.showDialog(this, getString(R.string.video_res_title), getString(R.string.video_res_404_text, mResourceName), goBack, R.string.ok, null, 0, null);
    }
}
