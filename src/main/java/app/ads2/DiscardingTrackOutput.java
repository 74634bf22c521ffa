package app.ads2;

/** A track output that skips every byte it is given. */
public final class DiscardingTrackOutput implements TrackOutput {
    @Override
    public void format(CaptionTrack format) {
    }

    @Override
    public void sampleData(ByteReader data, int length) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, SampleEncryptionInfo cryptoData) {
    }
}
