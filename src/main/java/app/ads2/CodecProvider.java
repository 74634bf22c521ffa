package app.ads2;

import android.media.MediaCodecInfo;

/** Lists the device's media codecs, one way per platform level. */
public interface CodecProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    /** Whether secure decoders appear in the list under their own names. */
    boolean isAvailable();
}
