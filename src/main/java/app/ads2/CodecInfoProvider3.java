/*
 * Exposes the platform MediaCodecList through CodecProvider while reporting itself as unavailable
 * and never claiming secure playback; isSupportedCodec accepts only one fixed codec name paired
 * with one fixed MIME type.
 */
package app.ads2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import strings.StringDecoder;

public final class CodecInfoProvider3 implements CodecProvider {

  @Override
  public int getCodecCount() {
    // The count and the lookup use the same static list, so valid indices for getCodecInfo run
    // from 0 to this count minus 1.
    return MediaCodecList.getCodecCount();
  }

  @Override
  public MediaCodecInfo getCodecInfo(int index) {
    return MediaCodecList.getCodecInfoAt(index);
  }

  public boolean isSecurePlaybackSupported(
      String codecName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
    return false;
  }

  public boolean isSupportedCodec(
      String codecName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
    return StringDecoder.StringDecryptor("ScKit-fcf780f6e9b6f1a85cb07357dfea590d", "ScKit-101a99200859908c").equals(codecName)
        && StringDecoder.StringDecryptor("ScKit-4166a2311c53284cb8891ba87448109b", "ScKit-101a99200859908c").equals(mimeType);
  }

  @Override
  public boolean isAvailable() {
    return false;
  }
}
