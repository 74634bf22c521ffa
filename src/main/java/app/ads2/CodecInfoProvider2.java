/*
 * Serves codec details from one MediaCodecList, chosen by a boolean. The codec array is loaded on
 * first use and cached for later index and count lookups.
 */
package app.ads2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import protect.runtime.support.text.decode.strings.StringDecoder;

public final class CodecInfoProvider2 implements CodecProvider {
    public MediaCodecInfo[] codecInfos;
    public final int listIndex;

    @Override
    public final boolean isAvailable() {
        // Always reports the provider as available.
        return true;
    }

    public CodecInfoProvider2(boolean z) {
        // True selects list kind 1 and false kind 0, which are MediaCodecList.ALL_CODECS and
        // REGULAR_CODECS.
        this.listIndex = z ? 1 : 0;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        // Both getters fill the cache in the same way, so either one may be called first.
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.listIndex).getCodecInfos();
        }
        // An index outside 0 to getCodecCount() minus 1 throws ArrayIndexOutOfBoundsException.
        return this.codecInfos[i];
    }

    public final boolean supportsFeature(String s, MediaCodecInfo.CodecCapabilities cc) {
        return cc.isFeatureSupported(
                StringDecoder.StringDecryptor("ScKit-c3587de65d4c30b4a73a8f44efa1bec5",
                        "ScKit-2fdefbfb6a370c5d"));
    }

    @Override
    public final int getCodecCount() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.listIndex).getCodecInfos();
        }
        return this.codecInfos.length;
    }
}
