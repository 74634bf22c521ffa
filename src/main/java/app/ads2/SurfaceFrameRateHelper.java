/*
 * Sets a surface's frame rate, using fixed-source compatibility for a nonzero rate and default
 * compatibility for zero. An IllegalStateException is not rethrown but passed to d_2.i with two
 * fixed strings.
 */
package app.ads2;

import android.view.Surface;

import com.google.android.gms.internal.ads.d_2;

import strings.StringDecoder;

public final class SurfaceFrameRateHelper {

  public static void setFrameRateCompat(Surface surface, float frameRate) {
    // Example: 0 selects FRAME_RATE_COMPATIBILITY_DEFAULT, while 30f selects
    // FRAME_RATE_COMPATIBILITY_FIXED_SOURCE.
    int compatibility =
        frameRate == 0
            ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
            : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
    try {
      surface.setFrameRate(frameRate, compatibility);
    } catch (IllegalStateException e) {
      d_2.i(
          StringDecoder.StringDecryptor("ScKit-f25f2de1eea8ee1a2821d97e62accaf44cb7ca6ad1de287fd73c1291a1d00ca8", "ScKit-2e9ceb660fc159b5"),
          StringDecoder.StringDecryptor("ScKit-a9ec06230f34264e87ad3b5918b40f84bb52297aa09ea55977aaad842163b2daae355eec246d85ccd6d8ee025a4d544a", "ScKit-2e9ceb660fc159b5"),
          e);
    }
  }
}
