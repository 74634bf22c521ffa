package app.ads2;

import android.media.MediaCodec;
import android.os.Build;

/**
 * How one sample is encrypted: its IV and, per subsample, the counts of clear and encrypted bytes,
 * kept also in the platform's crypto info that the codec is given. From API 24 patternHolder
 * carries the encryption pattern for the platform crypto info.
 */
public final class CheckResult {
    public byte[] iv;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
    public final PatternHolder2 patternHolder;

    public CheckResult() {
        if (Build.VERSION.SDK_INT >= 24) {
            patternHolder = new PatternHolder2(frameworkInfo);
        } else {
            patternHolder = null;
        }
    }
}
