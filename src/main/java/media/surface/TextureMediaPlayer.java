package media.surface;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import tv.danmaku.ijk.media.player.c_2;
import tv.danmaku.ijk.media.player.d_2;

@TargetApi(14)
public class TextureMediaPlayer
  extends d_2
  implements SurfaceTextureHolder
{
  private SurfaceTexture surfaceTexture;
  private SurfaceTextureReleaser releaseCallback;
  
  public TextureMediaPlayer(c_2 player)
  {
    super(player);
  }
  
  @Override
  public SurfaceTexture getSurfaceTexture()
  {
    return this.surfaceTexture;
  }
  
  @Override
  public void d()
  {
    super.d();
    releaseSurfaceTexture();
  }
  
  @Override
  public void setSurfaceTexture(SurfaceTexture texture)
  {
    // Setting the same texture again returns early so it is not released and wrapped a second
    // time.
    if (this.surfaceTexture == texture) {
      return;
    }
    releaseSurfaceTexture();
    this.surfaceTexture = texture;
    if (texture == null) {
      super.n(null);
    } else {
      super.n(new Surface(texture));
    }
  }
  
  @Override
  public void n(Surface surface)
  {
    // While a texture is set, a plain Surface is ignored so the texture's Surface stays attached.
    if (this.surfaceTexture == null) {
      super.n(surface);
    }
  }
  
  @Override
  public void p(SurfaceHolder surfaceHolder)
  {
    if (this.surfaceTexture == null) {
      super.p(surfaceHolder);
    }
  }
  
  @Override
  public void t()
  {
    super.t();
    releaseSurfaceTexture();
  }
  
  /**
   * Gives the texture to the release callback if one is set, else releases it directly. The field
   * is cleared either way, so a second call does nothing.
   */
  public void releaseSurfaceTexture()
  {
    if (this.surfaceTexture != null)
    {
      if (this.releaseCallback != null) {
        this.releaseCallback.onRelease(this.surfaceTexture);
      } else {
        this.surfaceTexture.release();
      }
      this.surfaceTexture = null;
    }
  }
}
