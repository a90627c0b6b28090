/*
 * Stand-in for ijkplayer's AndroidMediaPlayer (ijkplayer is not served on Maven Central): the
 * IMediaPlayer that plays on the platform's android.media.MediaPlayer.
 */
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

public class AndroidMediaPlayer implements IMediaPlayer {
    private final MediaPlayer mInternalMediaPlayer = new MediaPlayer();

    public MediaPlayer getInternalMediaPlayer() {
        return mInternalMediaPlayer;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // Forwards even after release; ijkplayer's skips setDisplay on a released player.
        mInternalMediaPlayer.setDisplay(holder);
    }

    @Override
    public void setSurface(Surface surface) {
        mInternalMediaPlayer.setSurface(surface);
    }

    @Override
    public void reset() {
        mInternalMediaPlayer.reset();
    }

    @Override
    public void release() {
        mInternalMediaPlayer.release();
    }
}
