/*
 * Get and set access to one SurfaceTexture, implemented by TextureMediaPlayer.
 */
package media.surface;

import android.graphics.SurfaceTexture;

public interface SurfaceTextureHolder
{
  SurfaceTexture getSurfaceTexture();
  
  void setSurfaceTexture(SurfaceTexture texture);
}
