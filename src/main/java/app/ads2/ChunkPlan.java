/*
 * Rewrites caption track formats onto freshly created output tracks, then routes sample chunks to
 * them. The constructor only sizes the writers array to match the track list. setupTracks must run
 * first to fill that array with one output per source track. writeChunk then hands incoming data
 * to CaptionDataReader together with those writers. The mode value picks both the labelling rule
 * in setupTracks and whether writeChunk requires a packet header; mode 0 is the permissive path in
 * both methods.
 */
package app.ads2;

import java.util.List;

import strings.StringDecoder;

/**
 * Utility to map source tracks to output track writer
 */
public final class ChunkPlan {
    public final List<CaptionTrack> tracks;
    /**
     * One output per entry of tracks, at the same index; each slot stays null until setupTracks
     * stores the output created for that track.
     */
    public final TrackOutput[] writers;
    public final int mode;

    /**
     * Both branches assign the same values, so the result does not depend on mode here; the array
     * length always equals tracks.size(), and an empty list gives an empty array.
     */
    public ChunkPlan(List<CaptionTrack> tracks, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.tracks = tracks;
                this.writers = new TrackOutput[tracks.size()];
                break;
            }
            default: {
                this.tracks = tracks;
                this.writers = new TrackOutput[tracks.size()];
                break;
            }
        }
    }

    /**
     * For each source track, in list order, advances the counter, asks ext for a track under the
     * counter's current value, builds a copy of the source format and hands it to that track
     * before storing it in writers. Calling it twice creates new tracks and overwrites the stored
     * outputs.
     */
    public final void setupTracks(
            EventSink2 ext, SequenceCounter label) {
        String videoClassKey = StringDecoder.decode("ScKit-d8fb213c4f2bd44d1beb556aaaff0ecf7e7d53bdeeb36faaa6a910592a3230e1",
                "ScKit-e1a7429863d6fe13");
        String errorPrefix = StringDecoder.decode("ScKit-425526c3b21b1052c3ef8f5b41a95d54a912500395853da9043c5de412ea5c5319165c48d04a3a177295749983302863",
                "ScKit-e1a7429863d6fe13");
        String myClassKey = StringDecoder.decode("ScKit-d8fb213c4f2bd44d1beb556aaaff0ecffd27a3ff8110ec8ecf85d5eee3c5dc91",
                "ScKit-e1a7429863d6fe13");
        switch (mode) {
            case 0: {
                for (int i = 0; i < writers.length; i++) {
                    // The counter is advanced before it is read, so each track gets its own id and
                    // label, and the first track already uses an advanced value.
                    label.advance();
                    TrackOutput writer = ext
                            .track(label.getValue(), 3);
                    CaptionTrack format = tracks.get(i);
                    String metadataTag = format.metadataTag;
                    com.google.android.gms.internal.ads.l_2.m(myClassKey.equals(metadataTag)
                            || videoClassKey.equals(metadataTag), errorPrefix + metadataTag);
                    // use the track's own label when it has one
                    String setLabel;
                    // A source label wins over the counter text; for example, a track labelled
                    // with its own name keeps it, while a track with a null label gets
                    // label.getText().
                    if (format.label != null) {
                        setLabel = format.label;
                    } else {
                        setLabel = label.getText();
                    }
                    // Only label, tag, width, codecs, live flags and init data are carried over;
                    // any other builder field keeps its default in the new format.
                    CaptionTrackBuilder myFormat = new CaptionTrackBuilder();
                    myFormat.label = setLabel;
                    myFormat.metadataTag = metadataTag;
                    myFormat.width = format.width;
                    myFormat.codecs = format.codecs;
                    myFormat.liveFlags = format.liveFlags;
                    myFormat.initData = format.initData;
                    writer.format(new CaptionTrack(myFormat));
                    writers[i] = writer;
                }
                break;
            }
            default: {
                for (int i = 0; i < writers.length; i++) {
                    label.advance();
                    TrackOutput writer = ext
                            .track(label.getValue(), 3);
                    CaptionTrack format = tracks.get(i);
                    String metadataTag = format.metadataTag;
                    com.google.android.gms.internal.ads.l_2.m(myClassKey.equals(metadataTag)
                            || videoClassKey.equals(metadataTag), errorPrefix + metadataTag);
                    // always use a generated label
                    String setLabel = label.getText();
                    CaptionTrackBuilder myFormat = new CaptionTrackBuilder();
                    myFormat.label = setLabel;
                    myFormat.metadataTag = metadataTag;
                    myFormat.width = format.width;
                    myFormat.codecs = format.codecs;
                    myFormat.liveFlags = format.liveFlags;
                    myFormat.initData = format.initData;
                    writer.format(new CaptionTrack(myFormat));
                    writers[i] = writer;
                }
                break;
            }
        }
    }

    /**
     * Expected values for the first int, second int and following byte of a chunk when mode is not
     * 0.
     */
    private final static int SEI_START_CODE = 0x000001B2;
    private final static int SEI_USER_DATA_TAG = 0x47413934;
    private final static int SEI_USER_DATA_TYPE = 3;

    /**
     * Writes samples from {@code source} to the track writers; in mode other than 0
     * only when the payload starts with the expected header.
     */
    public final void writeChunk(long timeUs,
            ByteReader source) {
        switch (mode) {
            case 0: {
                CaptionDataReader.writeSamples(timeUs, source, writers);
                break;
            }
            default: {
                // The header is two 4-byte ints plus one byte, 9 bytes in all; with 8 or fewer
                // bytes left, nothing is read and the chunk is dropped.
                if (source.remaining() >= 9) {
                    int pktData = source.readInt();
                    int pktTag = source.readInt();
                    int pktType = source.readUnsignedByte();
                    // check packet header
                    if (pktData == SEI_START_CODE
                            && pktTag == SEI_USER_DATA_TAG
                            && pktType == SEI_USER_DATA_TYPE) {
                        // The 9 header bytes are already consumed here, so the samples are read
                        // from byte 9 onward; with 12 bytes remaining, 3 are left for the payload.
                        // A chunk whose header does not match is dropped, with its header already
                        // consumed.
                        CaptionDataReader.writeSamplesWithHeader(timeUs, source, writers);
                    }
                }
                break;
            }
        }
    }
}
