package app.ads2;

import android.media.MediaCodecInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the first decoder of the device's codec list that handles a MIME type. Answers are kept
 * per MIME type and secure flag, so the list is walked once for each.
 */
public final class DecoderLookup {
    private static final Map<String, CodecInfo> cache = new HashMap<>();

    private DecoderLookup() {
    }

    public static synchronized CodecInfo getDecoderInfo(String mimeType, boolean secure) throws DecoderQueryException {
        String key = mimeType + (secure ? "/1" : "/0");
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        CodecInfo found = null;
        try {
            CodecProvider provider = new CodecInfoProvider2(secure);
            int count = provider.getCodecCount();
            for (int i = 0; i < count && found == null; i++) {
                MediaCodecInfo info = provider.getCodecInfo(i);
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        found = new CodecInfo(info.getName(), mimeType, info.getCapabilitiesForType(type), false, false);
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        cache.put(key, found);
        return found;
    }
}
