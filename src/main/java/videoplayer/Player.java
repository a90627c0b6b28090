/*
 * Builds a black frame holding a surface and a title bar, adds it to the activity's content view,
 * and drives one MediaPlayer through it. setUrl starts asynchronous preparation. onPrepared then
 * sizes the surface, tells the listener and starts playback when autoPlay is set. The host
 * activity forwards its pause, resume, configuration and back events, and calls release at the
 * end. The flags prepared, paused and playWhenResumed let a start wait while paused and run on
 * resume.
 */
package videoplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * Plays one stream URL on the platform MediaPlayer. It adds its own surface and a title bar over
 * it to the activity's content; a tap on the picture shows or hides the title.
 */
public class Player implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        SurfaceHolder.Callback {

    /** Hears when the stream is ready to play and when playback has finished. */
    public interface Listener {
        void onReady();

        void onFinished();
    }

    private static final String TAG = "Player";

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final SurfaceView surface;
    private final TextView title;
    private Listener listener;
    private boolean autoPlay;
    private boolean prepared;
    private boolean playWhenResumed;
    private boolean paused;

    public Player(Activity activity) {
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(Color.BLACK);
        surface = new SurfaceView(activity);
        surface.getHolder().addCallback(this);
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title.setVisibility(title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Centre gravity keeps a surface shrunk by fitVideo in the middle, with the black frame
        // showing around it.
        frame.addView(surface, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x99000000);
        title.setPadding(24, 16, 24, 16);
        frame.addView(title, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(frame);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    public void setUrl(String url) {
        try {
            // MediaPlayer takes a data source only in its idle state, so a second call throws
            // IllegalStateException, which is not caught here. If the source fails to open,
            // prepareAsync never runs, so onPrepared and onReady never come.
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "cannot open " + url, e);
        }
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Before preparation the flag alone is enough, since onPrepared starts playback then.
        if (autoPlay && prepared) {
            mediaPlayer.start();
        }
    }

    /** Back first hides the title bar; it is left to the activity once the title is hidden. */
    public boolean handleBack() {
        if (title.getVisibility() == View.VISIBLE) {
            title.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /** Keeps the picture's aspect ratio inside the new screen size. */
    public void onConfigChanged(Configuration config) {
        // The sizes come in dp, and fitVideo turns them into pixels.
        fitVideo(config.screenWidthDp, config.screenHeightDp);
    }

    public void pause() {
        paused = true;
        // Remembers whether playback was running, so resume restarts only what pause stopped.
        // isPlaying is asked only of a prepared player.
        playWhenResumed = prepared && mediaPlayer.isPlaying();
        if (playWhenResumed) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        paused = false;
        if (playWhenResumed) {
            // Cleared after starting, so a second resume does not start playback again.
            mediaPlayer.start();
            playWhenResumed = false;
        }
    }

    public void release() {
        // prepared is cleared so that fitVideo and pause no longer query the released player. The
        // callback is removed so that surface events no longer reach it. The MediaPlayer cannot be
        // used again after this.
        prepared = false;
        surface.getHolder().removeCallback(this);
        mediaPlayer.release();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        fitVideo(surface.getResources().getConfiguration().screenWidthDp,
                surface.getResources().getConfiguration().screenHeightDp);
        if (listener != null) {
            listener.onReady();
        }
        // If preparation finishes while the activity is paused, the start waits for resume.
        if (autoPlay && paused) {
            playWhenResumed = true;
        } else if (autoPlay) {
            mp.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The picture goes to this surface only while it exists; surfaceDestroyed detaches it
        // again.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mediaPlayer.setDisplay(null);
    }

    private void fitVideo(int screenWidth, int screenHeight) {
        // Before preparation, or when the stream reports no video size, the zeros make the surface
        // fill the frame.
        int videoWidth = prepared ? mediaPlayer.getVideoWidth() : 0;
        int videoHeight = prepared ? mediaPlayer.getVideoHeight() : 0;
        ViewGroup.LayoutParams lp = surface.getLayoutParams();
        if (videoWidth == 0 || videoHeight == 0 || screenWidth == 0 || screenHeight == 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            float density = surface.getResources().getDisplayMetrics().density;
            // The smaller ratio makes the picture fit both ways. A 1920×1080 video on a 360×640 dp
            // screen scales by 0.1875 to 360×202.5 dp, which at density 3 is 1080×608 pixels.
            float scale = Math.min((float) screenWidth / videoWidth, (float) screenHeight / videoHeight);
            lp.width = Math.round(videoWidth * scale * density);
            lp.height = Math.round(videoHeight * scale * density);
        }
        surface.setLayoutParams(lp);
    }
}
