package app.ads2;

import android.media.MediaCodec;

/**
 * The encryption pattern of a sample (blocks encrypted, then blocks left clear) for the platform
 * crypto info it is set on; the platform takes patterns from API 24.
 */
public final class PatternHolder2 {
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    public final MediaCodec.CryptoInfo frameworkInfo;

    public PatternHolder2(MediaCodec.CryptoInfo frameworkInfo) {
        this.frameworkInfo = frameworkInfo;
    }
}
