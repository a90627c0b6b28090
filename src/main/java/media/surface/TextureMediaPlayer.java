/*
 * Wraps an IMediaPlayer so that video renders into a SurfaceTexture this object holds. While a
 * texture is held, outside setSurface and setDisplay calls are dropped, so the texture's surface
 * stays attached. release and reset act on the wrapped player first and then dispose of the
 * texture.
 */
package media.surface;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

@TargetApi(14)
public class TextureMediaPlayer
  extends MediaPlayerProxy
  implements SurfaceTextureHolder
{
  private SurfaceTexture surfaceTexture;
  private SurfaceTextureReleaser releaseCallback;
  
  public TextureMediaPlayer(IMediaPlayer player)
  {
    super(player);
  }
  
  @Override
  public SurfaceTexture getSurfaceTexture()
  {
    return this.surfaceTexture;
  }
  
  @Override
  public void release()
  {
    super.release();
    releaseSurfaceTexture();
  }
  
  @Override
  public void setSurfaceTexture(SurfaceTexture texture)
  {
    // Returning early for the same texture stops it from being released and then installed again.
    if (this.surfaceTexture == texture) {
      return;
    }
    releaseSurfaceTexture();
    this.surfaceTexture = texture;
    // super.setSurface is called directly because this class's setSurface override drops the call
    // once surfaceTexture is non-null; a null texture detaches output.
    if (texture == null) {
      super.setSurface(null);
    } else {
      super.setSurface(new Surface(texture));
    }
  }
  
  @Override
  public void setSurface(Surface surface)
  {
    if (this.surfaceTexture == null) {
      super.setSurface(surface);
    }
  }
  
  @Override
  public void setDisplay(SurfaceHolder surfaceHolder)
  {
    if (this.surfaceTexture == null) {
      super.setDisplay(surfaceHolder);
    }
  }
  
  @Override
  public void reset()
  {
    super.reset();
    releaseSurfaceTexture();
  }
  
  public void releaseSurfaceTexture()
  {
    if (this.surfaceTexture != null)
    {
      // A releaser, if set, takes over disposal; otherwise the texture is released here. Clearing
      // the field afterwards turns a second call into a no-op.
      if (this.releaseCallback != null) {
        this.releaseCallback.onRelease(this.surfaceTexture);
      } else {
        this.surfaceTexture.release();
      }
      this.surfaceTexture = null;
    }
  }
}
