/*
 * Callback that takes over disposal of a SurfaceTexture when one is set.
 */
package media.surface;

import android.graphics.SurfaceTexture;

public abstract interface SurfaceTextureReleaser
{
  public abstract void onRelease(SurfaceTexture paramSurfaceTexture);
}
