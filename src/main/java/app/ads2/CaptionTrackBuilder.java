package app.ads2;

import java.util.List;

/** Mutable fields of a track format, copied by CaptionTrack; -1 marks a value that is not set. */
public final class CaptionTrackBuilder {
    public String id;
    public String label;
    public String language;
    public String codecs;
    public String mimeType;
    public String sampleMimeType;
    public String metadataTag;
    public ParcelableItems metadata;
    public List<byte[]> initData;
    public com.google.android.gms.internal.ads.k1_2 drmInitData;
    public com.google.android.gms.internal.ads.j1_2 colorInfo;
    public byte[] projectionData;
    public int bitrate = -1;
    public int averageBitrate = -1;
    public int width = -1;
    public int height = -1;
    public int frameRate = -1;
    public int maxInputSize = -1;
    public int sampleRate = -1;
    public int channelCount = -1;
    public int pcmEncoding = -1;
    public int rotationDegrees = -1;
    public int stereoMode = -1;
    public int selectionFlags = -1;
    public int roleFlags = -1;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityFlags;
    public int liveFlags;
    public int cryptoType;
    public float pixelAspectRatio = 1.0f;
    public float scaleFactor = -1.0f;
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public CaptionTrackBuilder() {
    }

    /** Starts from the values of an existing track, to change a few of them. */
    public CaptionTrackBuilder(CaptionTrack track) {
        id = track.id;
        label = track.label;
        language = track.language;
        codecs = track.codecs;
        mimeType = track.mimeType;
        sampleMimeType = track.sampleMimeType;
        metadataTag = track.metadataTag;
        metadata = track.metadata;
        initData = track.initData;
        drmInitData = track.drmInitData;
        colorInfo = track.colorInfo;
        projectionData = track.projectionData;
        bitrate = track.bitrate;
        width = track.width;
        height = track.height;
        frameRate = track.frameRate;
        maxInputSize = track.maxInputSize;
        sampleRate = track.sampleRate;
        pcmEncoding = track.pcmEncoding;
        channelCount = track.channelCount;
        rotationDegrees = track.rotationDegrees;
        stereoMode = track.stereoMode;
        selectionFlags = track.selectionFlags;
        roleFlags = track.roleFlags;
        encoderDelay = track.encoderDelay;
        encoderPadding = track.encoderPadding;
        accessibilityFlags = track.accessibilityFlags;
        liveFlags = track.liveFlags;
        cryptoType = track.cryptoType;
        pixelAspectRatio = track.pixelAspectRatio;
        scaleFactor = track.scaleFactor;
        subsampleOffsetUs = track.subsampleOffsetUs;
    }
}
