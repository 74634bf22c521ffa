/*
 * Holds an immutable description of one media track's format, copied once from a
 * CaptionTrackBuilder, with a few builder values normalized on the way in. Equality compares every
 * field except id, bitrate and pcmEncoding, with byte arrays and the init data list compared by
 * content. hashCode stores its result in cachedHash, and equals reads that cache to reject
 * mismatches early. getFrameworkMediaFormat turns the set fields into an
 * android.media.MediaFormat, with -1 marking an unset numeric field, and toString builds a
 * one-line summary.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import strings.StringDecoder;
import text.StringBuilderUtil;

public final class CaptionTrack {

    // Lazily initialized hashcode.
    public int cachedHash;

    public final String id;
    public final int accessibilityFlags;
    public final int bitrate;
    public final int channelCount;
    public final int cryptoType;
    public final String language;
    public final int selectionFlags;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int frameRate;
    public final String label;
    public final String codecs;
    public final ParcelableItems metadata;
    public final int maxInputSize;
    public final String mimeType;
    public final int height;
    /**
     * Never null, because the constructor substitutes an empty list when the builder has none;
     * each entry becomes one codec-specific-data buffer in getFrameworkMediaFormat.
     */
    public final List<byte[]> initData;
    public final int width;
    public final int roleFlags;
    public final int liveFlags;
    public final float pixelAspectRatio;
    public final float scaleFactor;
    public final String sampleMimeType;
    public final String metadataTag;
    public final int rotationDegrees;
    public final int sampleRate;
    /** The encoding of raw audio samples (an AudioFormat encoding), or -1 when not raw audio. */
    public final int pcmEncoding;
    public final byte[] projectionData;
    public final com.google.android.gms.internal.ads.k1_2 drmInitData;
    public final long subsampleOffsetUs;
    public final int stereoMode;
    public final com.google.android.gms.internal.ads.j1_2 colorInfo;

    public CaptionTrack(CaptionTrackBuilder builder) {
        id = builder.id;
        label = builder.label;
        language = builder.language;
        codecs = AdFormatUtil.normalize(builder.codecs);
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        int value = frameRate;
        bitrate = value == -1 ? height : value;
        mimeType = builder.mimeType;
        metadata = builder.metadata;
        sampleMimeType = builder.sampleMimeType;
        metadataTag = builder.metadataTag;
        maxInputSize = builder.maxInputSize;
        List<byte[]> list = builder.initData;
        initData = list == null ? Collections.emptyList() : list;
        drmInitData = builder.drmInitData;
        subsampleOffsetUs = builder.subsampleOffsetUs;
        sampleRate = builder.sampleRate;
        pcmEncoding = builder.pcmEncoding;
        channelCount = builder.channelCount;
        pixelAspectRatio = builder.pixelAspectRatio;
        value = builder.rotationDegrees;
        // A builder value of -1 means unset: rotation then defaults to 0 and scaleFactor to 1.0,
        // so neither field ever holds -1 after construction.
        rotationDegrees = value == -1 ? 0 : value;
        float scale = builder.scaleFactor;
        scaleFactor = scale == -1.0f ? 1.0f : scale;
        projectionData = builder.projectionData;
        stereoMode = builder.stereoMode;
        colorInfo = builder.colorInfo;
        encoderDelay = builder.encoderDelay;
        encoderPadding = builder.encoderPadding;
        accessibilityFlags = builder.accessibilityFlags;
        value = builder.selectionFlags;
        // Selection and role flags follow the same rule, turning -1 into 0, so callers can test
        // bits without first checking for the unset marker.
        selectionFlags = value == -1 ? 0 : value;
        value = builder.roleFlags;
        roleFlags = value == -1 ? 0 : value;
        liveFlags = builder.liveFlags;
        value = builder.cryptoType;
        // A builder cryptoType of 0 is raised to 1 when DRM init data is present; any other value,
        // and 0 without DRM data, passes through unchanged. Example: builder 0 plus a non-null
        // drmInitData stores 1.
        if (value == 0 && drmInitData != null) {
            value = 1;
        }
        cryptoType = value;
    }

    /**
     * Compares the two lists element by element by byte content rather than by reference, so
     * separate but equal arrays match; lists of different length, including empty against
     * non-empty, fail before any bytes are compared.
     */
    public final boolean hasSameInitData(CaptionTrack t) {
        if (initData.size() != t.initData.size()) {
            return false;
        }
        for (int i = 0; i < initData.size(); ++i) {
            if (!Arrays.equals(initData.get(i), t.initData.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CaptionTrack.class != obj.getClass()) {
            return false;
        }
        CaptionTrack t = (CaptionTrack) obj;
        int hash;
        // The cached hashes serve only as a fast rejection: when both tracks have a nonzero cached
        // hash and the two differ, the tracks cannot be equal. If either is still zero, the full
        // comparison below runs.
        if ((hash = cachedHash) != 0) {
            int v = t.cachedHash;
            if (v != 0 && hash != v) {
                return false;
            }
        }
        // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f;
        // projectionData and initData compare by byte content, and the other objects go through
        // AdFormatUtil.areEqual.
        return width == t.width && height == t.height && frameRate == t.frameRate && maxInputSize == t.maxInputSize && subsampleOffsetUs == t.subsampleOffsetUs && sampleRate == t.sampleRate && channelCount == t.channelCount && rotationDegrees == t.rotationDegrees && stereoMode == t.stereoMode && encoderDelay == t.encoderDelay && encoderPadding == t.encoderPadding && accessibilityFlags == t.accessibilityFlags && selectionFlags == t.selectionFlags && roleFlags == t.roleFlags && liveFlags == t.liveFlags && cryptoType == t.cryptoType && Float.compare(pixelAspectRatio, t.pixelAspectRatio) == 0 && Float.compare(scaleFactor, t.scaleFactor) == 0 && AdFormatUtil.areEqual(label, t.label) && AdFormatUtil.areEqual(language, t.language) && AdFormatUtil.areEqual(mimeType, t.mimeType) && AdFormatUtil.areEqual(sampleMimeType, t.sampleMimeType) && AdFormatUtil.areEqual(metadataTag, t.metadataTag) && AdFormatUtil.areEqual(codecs, t.codecs) && Arrays.equals(projectionData, t.projectionData) && AdFormatUtil.areEqual(metadata, t.metadata) && AdFormatUtil.areEqual(colorInfo, t.colorInfo) && AdFormatUtil.areEqual(drmInitData, t.drmInitData) && hasSameInitData(t);
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and kept in cachedHash, and zero doubles as the not-computed
        // marker, so a track whose hash really is zero recomputes it on every call. It uses only
        // fields that equals also compares, so equal tracks always get equal hashes.
        int hash = cachedHash;
        if (hash == 0) {
            String s = label;
            int tagHash = 0;
            // Starts from 17*31 = 527 plus the label hash. Example: with label and language both
            // null, result is 527, then 527*31 = 16337 before codecs is folded in.
            int result = (s == null ? 0 : s.hashCode()) + 527;
            s = language;
            result = result * 31 + (s == null ? 0 : s.hashCode());
            s = codecs;
            hash = (s == null ? 0 : s.hashCode());
            result = (result * 31 + hash) * 31 + width;
            result = result * 961 + height;
            result = result * 31 + frameRate;
            s = mimeType;
            hash = (s == null ? 0 : s.hashCode());
            result = result * 31 + hash;
            ParcelableItems items = metadata;
            result = result * 31 + (items == null ? 0 : items.hashCode());
            s = sampleMimeType;
            result = result * 31 + (s == null ? 0 : s.hashCode());
            s = metadataTag;
            if (s != null) {
                tagHash = s.hashCode();
            }
            result = result * 31 + tagHash;
            result = result * 31 + maxInputSize;
            // Only the low 32 bits of the long offset enter the hash; that still agrees with
            // equals, which compares the full value.
            result = result * 31 + (int) subsampleOffsetUs;
            result = result * 31 + sampleRate;
            result = result * 31 + channelCount;
            // floatToIntBits treats NaN and signed zeros the way Float.compare does in equals, so
            // the two methods stay consistent for these floats.
            result = result * 31 + Float.floatToIntBits(pixelAspectRatio);
            result = result * 31 + rotationDegrees;
            hash = result * 31 + Float.floatToIntBits(scaleFactor);
            hash = (((((((hash * 31 + stereoMode) * 31 + encoderDelay) * 31 + encoderPadding) * 31 + accessibilityFlags) * 31 + selectionFlags) * 31 + roleFlags) * 31 + liveFlags) * 31 + cryptoType;
            cachedHash = hash;
        }
        return hash;
    }

    /**
     * The platform media format of this track, for configuring a codec: its sample MIME type,
     * and those of size, frame rate, sample rate, channel count, maximum input size and codec
     * init data that are set.
     */
    public final android.media.MediaFormat getFrameworkMediaFormat() {
        android.media.MediaFormat format = new android.media.MediaFormat();
        format.setString(android.media.MediaFormat.KEY_MIME, sampleMimeType);
        // Each numeric key is written only when its field is not -1, so an unset value is left out
        // of the format rather than passed on as -1.
        if (width != -1) {
            format.setInteger(android.media.MediaFormat.KEY_WIDTH, width);
        }
        if (height != -1) {
            format.setInteger(android.media.MediaFormat.KEY_HEIGHT, height);
        }
        if (frameRate != -1) {
            format.setInteger(android.media.MediaFormat.KEY_FRAME_RATE, frameRate);
        }
        if (sampleRate != -1) {
            format.setInteger(android.media.MediaFormat.KEY_SAMPLE_RATE, sampleRate);
        }
        if (channelCount != -1) {
            format.setInteger(android.media.MediaFormat.KEY_CHANNEL_COUNT, channelCount);
        }
        if (maxInputSize != -1) {
            format.setInteger(android.media.MediaFormat.KEY_MAX_INPUT_SIZE, maxInputSize);
        }
        // Each init data entry becomes a buffer keyed csd-0, csd-1 and so on in list order, e.g.
        // two entries give csd-0 and csd-1. ByteBuffer.wrap shares the array instead of copying
        // it, so the format sees the same bytes the track holds.
        for (int i = 0; i < initData.size(); i++) {
            format.setByteBuffer("csd-" + i, java.nio.ByteBuffer.wrap(initData.get(i)));
        }
        return format;
    }

    @Override
    public final String toString() {
        String label = this.label;
        String language = this.language;
        String sampleMimeType = this.sampleMimeType;
        String metadataTag = this.metadataTag;
        String mimeType = this.mimeType;
        int bitrate = this.bitrate;
        String codecs = this.codecs;
        int sampleRate = this.sampleRate;
        int channelCount = this.channelCount;
        float pixelAspectRatio = this.pixelAspectRatio;
        int encoderDelay = this.encoderDelay;
        int encoderPadding = this.encoderPadding;
        // Presizes the builder from the lengths of the variable-length strings plus a fixed
        // allowance of 104. String.valueOf turns null into "null", so a null counts as four
        // characters. The figure is only an initial capacity, and StringBuilder grows past it when
        // needed.
        int capacity = String.valueOf(label).length() + 104 + String.valueOf(language).length()
                + String.valueOf(sampleMimeType).length() + String.valueOf(metadataTag).length()
                + String.valueOf(mimeType).length() + String.valueOf(codecs).length();
        StringBuilder builder = new StringBuilder(capacity);
        // The same separator string is reused between almost every pair of fields below.
        String prefix = StringDecoder.StringDecryptor("ScKit-d7fbab94cd01b0d4cc9a857722e18ff0", "ScKit-dd81d5a8593a3c28");
        String separator = StringDecoder.StringDecryptor("ScKit-79fa11300f17d86e104176e00b241a0c", "ScKit-dd81d5a8593a3c28");
        StringBuilderUtil.appendAll(builder, prefix, label, separator, language);
        StringBuilderUtil.appendAll(builder, separator, sampleMimeType, separator, metadataTag);
        builder.append(separator);
        builder.append(mimeType);
        builder.append(separator);
        builder.append(bitrate);
        builder.append(separator);
        builder.append(codecs);
        builder.append(StringDecoder.StringDecryptor("ScKit-1fb7567772ae2acfeebe9692b10d5077", "ScKit-dd81d5a8593a3c28"));
        builder.append(sampleRate);
        builder.append(separator);
        builder.append(channelCount);
        builder.append(separator);
        builder.append(pixelAspectRatio);
        com.google.ads.interactivemedia.v3.impl.data.b0_2.a(builder,
                StringDecoder.StringDecryptor("ScKit-8087ea791877a94325092a5984c1fbc8", "ScKit-dd81d5a8593a3c28"),
                encoderDelay, separator, encoderPadding);
        return builder.append(StringDecoder.StringDecryptor("ScKit-f6dfeb523f9a1ae0f097c2b9024ba05d", "ScKit-dd81d5a8593a3c28")).toString();
    }

    static {
        CaptionTrackBuilder builder = new CaptionTrackBuilder();
        new CaptionTrack(builder);
    }
}
