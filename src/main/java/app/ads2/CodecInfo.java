/*
 * Holds one media decoder's name, MIME type and platform capabilities, and works out its adaptive,
 * tunneled and secure playback flags once, in the constructor. matches compares a CaptionTrack
 * format with the decoder. It checks the MIME type first, then video size and frame rate through
 * isSizeAndRateSupported, and only if that check does not apply, audio sample rate and channel
 * count. describe builds a text line from a prefix, the decoder name, the MIME type and
 * AdFormatUtil.deviceName.
 */
package app.ads2;

import android.media.MediaCodecInfo;

import java.util.Objects;

import protection.strings.runtime.crypto.text.decode.StringDecryptor;
import text.StringBuilderUtil;

public final class CodecInfo {

    public final MediaCodecInfo.CodecCapabilities capabilities;

    public final String name;

    public final boolean adaptivePlayback;

    public final boolean tunneledPlayback;

    public final boolean securePlayback;

    public final String mimeType;

    public static boolean isSizeAndRateSupported(MediaCodecInfo.VideoCapabilities capabilities, int width, int height, double frameRate) {
        // An unset (-1) or non-positive frame rate falls back to a size-only check. For example,
        // 1920x1080 at 0.0 calls isSizeSupported, while 1920x1080 at 30.0 calls
        // areSizeAndRateSupported.
        return frameRate == -1.0D || frameRate <= 0.0D
                ? capabilities.isSizeSupported(width, height)
                : capabilities.areSizeAndRateSupported(width, height, frameRate);
    }

    public CodecInfo(
            String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities, boolean softwareOnly, boolean vendor) {
        // A null name throws NullPointerException before any field is assigned.
        Objects.requireNonNull(name);
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
        // The flag is false for software-only decoders, when capabilities is null, or when sdkInt
        // is below 19. The short-circuit order keeps isFeatureSupported from being called on a
        // null capabilities.
        this.adaptivePlayback = !softwareOnly && !(capabilities == null || AdFormatUtil.sdkInt < 19) && capabilities.isFeatureSupported(StringDecryptor.decrypt("ScKit-f1201dc315bbbf4f9d6805bd42fff20e9bbc12f6d1a08cafe5d95ab82ef86718", "ScKit-63ed0809c59bea16"));
        // Needs sdkInt 21 or higher and non-null capabilities; the softwareOnly argument plays no
        // part here.
        this.tunneledPlayback = !(capabilities == null || AdFormatUtil.sdkInt < 21) && capabilities.isFeatureSupported(StringDecryptor.decrypt("ScKit-6800e0826b02faecbe3dc3500f0a6a229bbc12f6d1a08cafe5d95ab82ef86718", "ScKit-63ed0809c59bea16"));
        // Since && binds tighter than ||, a vendor decoder is always marked secure, and the
        // capability query runs only for non-vendor decoders.
        this.securePlayback = vendor || !(capabilities == null || AdFormatUtil.sdkInt < 21) && capabilities.isFeatureSupported(StringDecryptor.decrypt("ScKit-8a32a08ea93cfff5d19dffadc04b8185", "ScKit-63ed0809c59bea16"));
    }

    public final void describe(String prefix) {
        String deviceName = AdFormatUtil.deviceName;
        // The initial capacity is only an estimate. String.valueOf counts a null mimeType or
        // device name as the four characters of "null", and the builder grows if the labels need
        // more room.
        StringBuilder builder = new StringBuilder(
                20 + prefix.length()
                        + String.valueOf(this.name).length()
                        + String.valueOf(this.mimeType).length()
                        + String.valueOf(deviceName).length());
        String prefixLabel = StringDecryptor.decrypt("ScKit-8f1108e73d7114d1b40022db0264509c", "ScKit-63ed0809c59bea16");
        // The same label is used twice, before the name and again before the device name.
        String nextLabel = StringDecryptor.decrypt("ScKit-ddf01c4387de33eb16d1f87f8e0af767", "ScKit-63ed0809c59bea16");
        StringBuilderUtil.appendAll(builder, prefixLabel, prefix, nextLabel, this.name);
        StringBuilderUtil.appendAll(builder,
                StringDecryptor.decrypt("ScKit-583152a1e50ae58c7dea22cc8da41f60", "ScKit-63ed0809c59bea16"),
                this.mimeType, nextLabel, deviceName);
        com.google.ads.interactivemedia.v3.internal.j0_2.a(builder,
                StringDecryptor.decrypt("ScKit-c5e2c0e8a21bd31aea19b0f677fc4189", "ScKit-63ed0809c59bea16"),
                StringDecryptor.decrypt("ScKit-c50f4f1d8a43b220e84536a0a867256b", "ScKit-63ed0809c59bea16"));
    }

    /**
     * Whether this decoder can take the format: the same MIME type and, where the platform reports
     * its limits, a supported size and frame rate (video) or sample rate and channel count (audio).
     * Values the format leaves unset (-1) are not checked.
     */
    public final boolean matches(CaptionTrack format) throws DecoderQueryException {
        // A format with a null sampleMimeType skips the MIME comparison and goes on to the
        // capability checks.
        if (format.sampleMimeType != null && !format.sampleMimeType.equals(mimeType)) {
            return false;
        }
        // Without platform capabilities there is nothing further to check, so the decoder is
        // accepted.
        if (capabilities == null) {
            return true;
        }
        MediaCodecInfo.VideoCapabilities video = capabilities.getVideoCapabilities();
        // If width or height is unset, the video check is skipped. For a video decoder,
        // getAudioCapabilities then returns null and the method returns true.
        if (video != null && format.width != -1 && format.height != -1) {
            return isSizeAndRateSupported(video, format.width, format.height, format.frameRate);
        }
        MediaCodecInfo.AudioCapabilities audio = capabilities.getAudioCapabilities();
        if (audio != null) {
            if (format.sampleRate != -1 && !audio.isSampleRateSupported(format.sampleRate)) {
                return false;
            }
            // For example, a 6-channel format on a decoder whose maximum input channel count is 2
            // is rejected.
            return format.channelCount == -1 || audio.getMaxInputChannelCount() >= format.channelCount;
        }
        return true;
    }
}
