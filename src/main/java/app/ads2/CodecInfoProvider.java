/*
 * Wraps the platform MediaCodecList behind the CodecProvider interface, reports itself as
 * unavailable, and matches a codec only by comparing its name with one decoded constant.
 */
package app.ads2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import strings.StringDecoder;

public final class CodecInfoProvider implements CodecProvider {
    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    /**
     * The capabilities argument plays no part in the result. A null name gives false, because
     * String.equals returns false for null.
     */
    public final boolean isNamedCodec(String name, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return StringDecoder.StringDecryptor("ScKit-e7cdda01376671b7f66b23decd388cd4", "ScKit-5d8cf35b92525744").equals(name);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }
}
