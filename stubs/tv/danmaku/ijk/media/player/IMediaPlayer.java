/*
 * Stand-in for ijkplayer's player interface (ijkplayer is not served on Maven Central): only the
 * members that media.surface.TextureMediaPlayer calls.
 */
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

public interface IMediaPlayer {
    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void reset();

    void release();
}
