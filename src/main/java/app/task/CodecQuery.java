/*
 * Looks up the device's decoders for one MIME type and describes each as a map of capability
 * values, caching the result per type. queryCodecs holds the shared lock for the whole lookup. It
 * fills the static codec list once, then walks it and skips encoders and codecs that do not list
 * the type. Each matching decoder adds a map with its name, its profile/level pairs, and its video
 * ranges, alignments and instance limit; rangeToArray turns each Range into a two-element array. A
 * failure is cached as well, as a one-entry list naming the exception class, so a type is probed
 * at most once.
 */
package app.task;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import secure.strings.runtime.codec.text.decoder.StringDecoder;

public final class CodecQuery {
    /**
     * Keyed by MIME type and guarded by lock; entries are never removed, so both decoder lists and
     * error lists stay for the life of the process.
     */
    public static final Map<String, List<Map<String, Object>>> cache = new HashMap();
    /**
     * Null until the first lookup that misses the cache, then holds the whole platform codec list
     * for every later query.
     */
    public static List<MediaCodecInfo> codecInfos;
    public static final Object lock = new Object();

    public static List<Map<String, Object>> queryCodecs(String mimeType) {
        List<Map<String, Object>> list;
        // The check and the fill both run under this one lock, so two threads asking for the same
        // uncached type cannot probe it twice.
        Object lock = CodecQuery.lock;
        synchronized (lock) {
            Map<String, List<Map<String, Object>>> map = cache;
            if (!((HashMap) map).containsKey(mimeType)) {
                try {
                    // Java monitors are re-entrant, so taking the lock already held by this thread
                    // does not block here.
                    synchronized (lock) {
                        if (codecInfos == null) {
                            // The 0 flag is MediaCodecList.REGULAR_CODECS.
                            codecInfos = Arrays.asList(new MediaCodecList(0).getCodecInfos());
                        }
                    }
                    ArrayList arrayList = new ArrayList();
                    for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                        if (!mediaCodecInfo.isEncoder()) {
                            // The type match is an exact, case-sensitive string comparison against
                            // each codec's supported types.
                            if (Arrays.asList(mediaCodecInfo.getSupportedTypes()).contains(mimeType)) {
                                HashMap hashMap = new HashMap();
                                hashMap.put(StringDecoder.decode("ScKit-64d4f653576f972504425d744b54dd3c", "ScKit-2d78769a04187950"), mediaCodecInfo.getName());
                                MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimeType);
                                ArrayList arrayList2 = new ArrayList();
                                for (MediaCodecInfo.CodecProfileLevel codecProfileLevel : capabilitiesForType.profileLevels) {
                                    // Each entry is a two-element array of profile then level, in
                                    // the order the capabilities report them.
                                    arrayList2.add(new Integer[]{Integer.valueOf(codecProfileLevel.profile), Integer.valueOf(codecProfileLevel.level)});
                                }
                                hashMap.put(StringDecoder.decode("ScKit-b0644b6a8f56aec2e4517d0dcb93d0cc", "ScKit-2d78769a04187950"), arrayList2);
                                int sdkInt = Build.VERSION.SDK_INT;
                                // For a type with no video capabilities this is null, so the next
                                // line throws and the catch below records the error instead of a
                                // decoder list.
                                MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                                hashMap.put(StringDecoder.decode("ScKit-4af5f7851ee76b4166c9f959581489fd", "ScKit-2d78769a04187950"), rangeToArray(videoCapabilities.getBitrateRange()));
                                hashMap.put(StringDecoder.decode("ScKit-83aaa58d2d837b2d20be8b020f8c2463", "ScKit-2d78769a04187950"), videoCapabilities.getWidthAlignment());
                                hashMap.put(StringDecoder.decode("ScKit-124ea309ba2717182212d10a967da350", "ScKit-2d78769a04187950"), videoCapabilities.getHeightAlignment());
                                hashMap.put(StringDecoder.decode("ScKit-28fe531356ef684c0944e882462e03b0", "ScKit-2d78769a04187950"), rangeToArray(videoCapabilities.getSupportedFrameRates()));
                                hashMap.put(StringDecoder.decode("ScKit-3fb3dadcde8634ee14f76e3b75a1e4ff", "ScKit-2d78769a04187950"), rangeToArray(videoCapabilities.getSupportedWidths()));
                                hashMap.put(StringDecoder.decode("ScKit-f81163866dc3c5adf7571e21372ba662", "ScKit-2d78769a04187950"), rangeToArray(videoCapabilities.getSupportedHeights()));
                                // getMaxSupportedInstances exists only from API 23, so on older
                                // devices this key is simply absent from the map.
                                if (sdkInt >= 23) {
                                    hashMap.put(StringDecoder.decode("ScKit-9a05612d724cda26919b109177d33ea6", "ScKit-2d78769a04187950"), Integer.valueOf(capabilitiesForType.getMaxSupportedInstances()));
                                }
                                arrayList.add(hashMap);
                            }
                        }
                    }
                    ((HashMap) cache).put(mimeType, arrayList);
                    // The returned list is the same object stored in the cache, so later callers
                    // receive this exact list.
                    return arrayList;
                } catch (LinkageError | RuntimeException e) {
                    HashMap hashMap2 = new HashMap();
                    // The only value kept is the simple class name, for example
                    // "NullPointerException" for the null video capabilities case.
                    hashMap2.put(StringDecoder.decode("ScKit-8d0915e544f79729f3ac1ee02fbf5bc6", "ScKit-b80cadeffab55463"), e.getClass().getSimpleName());
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(hashMap2);
                    ((HashMap) cache).put(mimeType, arrayList3);
                    return arrayList3;
                }
            } else {
                // Cache hit: the stored list is returned unchanged, whether it holds decoders or
                // the error entry.
                list = (List) ((HashMap) map).get(mimeType);
            }
        }
        return list;
    }

    /**
     * Keeps the lower bound first; a range of 1 to 120 becomes {1, 120}.
     */
    public static Integer[] rangeToArray(Range<Integer> range) {
        return new Integer[]{range.getLower(), range.getUpper()};
    }
}
