/*
 * Splits a byte stream into ADTS audio frames and tag blocks that begin with ID3_HEADER, and sends
 * each one to a track output, with optional timestamps. consume runs a state machine held in
 * state. State 0 scans for a 0xFF sync pair or the ID3_HEADER bytes, 1 checks the first frame's
 * sample rate index, and 2 reads a 10-byte tag header. State 3 reads the ADTS header and, the
 * first time, publishes the track format; 4 copies the sample body, and then downCounter returns
 * to scanning. bytesRead, matchState and the scratch buffers persist between calls, so a header or
 * sample split across chunks resumes where it stopped. createTracks must run before consume, and
 * timestamps are emitted only after seek supplies a start time.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import audio.AudioConfig;
import bitstream.BitReader;
import strings.StringDecoder;

/**
 * Parses a continuous ADTS byte stream and extracts individual frames.
 */
public final class AdtsReader implements ElementaryStreamReader {
    /**
     * Three bytes that mark the start of a tag block; state 0 matches them one byte at a time
     * through matchState, and they also prefill id3HeaderBuffer.
     */
    public static final byte[] ID3_HEADER = {73, 68, 51};

    public String trackId;
    public TrackOutput output;
    public TrackOutput id3Output;
    /**
     * Current step of consume: 0 searching, 1 sample-rate check, 2 tag header, 3 ADTS header; any
     * other value (4) copies the sample body.
     */
    public int state;
    /**
     * Bytes of the current header or sample gathered so far; readBytes uses it as the write offset
     * into its target.
     */
    public int bytesRead;
    /**
     * Search progress in state 0: 256 means nothing matched, 512 follows a 0xFF byte, and 768 and
     * 1024 follow the first one and two ID3_HEADER bytes. OR-ing the next byte into it shows which
     * stage matched, e.g. 256|0xFF = 511 and 768|68 = 836.
     */
    public int matchState;
    public boolean hasCrc;
    /**
     * Set once a frame passes the state 1 check; while it is false, each candidate sync word is
     * validated against the start of the following frame before it is accepted.
     */
    public boolean foundFirstFrame;
    public int currentFrameVersion;
    /**
     * Set after the first ADTS header publishes the format; reset does not clear it, so the format
     * is sent once per reader.
     */
    public boolean hasOutputFormat;
    public int sampleSize;
    /**
     * Output and per-sample duration chosen by the last header and used by the body step; tag
     * blocks go to id3Output with duration 0.
     */
    public TrackOutput currentOutput;
    public long currentSampleDuration;
    /**
     * Holds up to seven header bytes read bit by bit; state 0 reuses it for look-ahead bytes and
     * state 3 for the full header.
     */
    public final BitReader adtsScratch = new BitReader(new byte[7], 7, 3);
    /**
     * Its ten-byte array starts with ID3_HEADER, so state 2 begins with bytesRead at 3 and only
     * fills the remaining seven bytes.
     */
    public final ByteReader id3HeaderBuffer = new ByteReader(Arrays.copyOf(AdtsReader.ID3_HEADER, 10), 0, null);
    /**
     * Version bit and sample rate index of the first accepted frame, or -1 before one; later
     * candidate sync words must match them.
     */
    public int firstFrameVersion;
    public int firstFrameSampleRateIndex;
    /**
     * Both fields use -9223372036854775807 as an unset marker: seek ignores that value, and the
     * body step emits no metadata while timeUs holds it.
     */
    public long sampleDurationUs;
    public long timeUs;
    public final boolean forceFormat;
    public final String language;

    public AdtsReader(boolean forceFormat, String language) {
        downCounter();
        firstFrameVersion = -1;
        firstFrameSampleRateIndex = -1;
        sampleDurationUs = -9223372036854775807L;
        timeUs = -9223372036854775807L;
        this.forceFormat = forceFormat;
        this.language = language;
    }

    /**
     * Copies exactly length bytes and advances the position only when that many remain; otherwise
     * it returns false and leaves buffer untouched, which state 0 treats as too little data to
     * judge.
     */
    public static final boolean readFullyIfAvailable(ByteReader buffer, byte[] target, int length) {
        if (buffer.bytesLeft() < length) {
            return false;
        }
        System.arraycopy(buffer.data, buffer.position, target, 0, length);
        buffer.position += length;
        return true;
    }

    /**
     * Takes one id for the ADTS track, opened with type 1. When forceFormat is set, a second id
     * opens a type 5 track that gets its format here; otherwise tag data goes to a
     * DiscardingTrackOutput.
     */
    @Override
    public final void createTracks(EventSink2 extractorOutput, SequenceCounter idGenerator) {
        idGenerator.advance();
        trackId = idGenerator.getText();
        currentOutput = output = extractorOutput.openTrack(idGenerator.getValue(), 1);
        if (forceFormat) {
            idGenerator.advance();
            TrackOutput track = id3Output = extractorOutput.openTrack(idGenerator.getValue(), 5);
            CaptionTrackBuilder builder = new CaptionTrackBuilder();
            builder.id = idGenerator.getText();
            builder.sampleMimeType = StringDecoder.StringDecryptor("ScKit-1aee700ebcd52f64fd5eb8faf4884a39",
                    "ScKit-a466e1939e0bcbe8");
            track.format(new CaptionTrack(builder));
            return;
        }
        id3Output = new DiscardingTrackOutput();
    }

    @Override
    public final void consume(ByteReader data) throws ParserException {
        // Fails fast if createTracks has not been called.
        Objects.requireNonNull(this.output);
        int sdkInt = AdFormatUtil.sdkInt;
        readLoop:
        while (data.bytesLeft() > 0) {
            // Each pass handles one state and may change it; the loop stops when the chunk is used
            // up, so a state that needs more bytes waits for the next call.
            switch (this.state) {
                case 0: {
                    // Looks for the next ADTS sync word or ID3 header.
                    byte[] bytes = data.data;
                    // Scans with a local position; data's own position is set only on exit, so the
                    // look-ahead reads below can move it freely.
                    int position = data.getPosition();
                    int limit = data.limit();
                    int next;
                    for (; position < limit; position = next) {
                        next = position + 1;
                        int value = bytes[position] & 0xff;
                        syncCheck:
                        {
                            // A byte right after 0xFF with its top four bits set and bits 2 and 1
                            // clear is a candidate second sync byte.
                            if (this.matchState == 512 && isAdtsSyncByte((byte) value)) {
                                syncValid:
                                {
                                    // Before the first frame is confirmed, the candidate is
                                    // checked against its own header and the start of the next
                                    // frame. A check that runs out of data accepts it, while a
                                    // mismatch falls through to matchState handling.
                                    if (!foundFirstFrame) {
                                        // next points past the second sync byte, so next - 2 is
                                        // the 0xFF byte.
                                        int syncPosition = next - 2;
                                        data.setPosition(syncPosition + 1);
                                        if (!readFullyIfAvailable(data, this.adtsScratch.data, 1)) {
                                            break syncCheck;
                                        }
                                        this.adtsScratch.setPosition(4);
                                        // Bit 3 of the second byte is the version bit; it must
                                        // equal the first frame's.
                                        int frameVersion = this.adtsScratch.readBits(1);
                                        int firstVersion = this.firstFrameVersion;
                                        if (firstVersion != -1 && frameVersion != firstVersion) {
                                            break syncCheck;
                                        }
                                        if (this.firstFrameSampleRateIndex != -1) {
                                            if (!readFullyIfAvailable(data, this.adtsScratch.data, 1)) {
                                                // Without the third byte there is nothing to
                                                // compare, so the candidate is accepted.
                                                break syncValid;
                                            }
                                            this.adtsScratch.setPosition(2);
                                            // Bits 5 to 2 of the third byte hold the sample rate
                                            // index.
                                            if (this.adtsScratch.readBits(4) != this.firstFrameSampleRateIndex) {
                                                break syncCheck;
                                            }
                                            // Rewinds so the four-byte read below starts at the
                                            // third byte, as it does when the index check is
                                            // skipped.
                                            data.setPosition(syncPosition + 2);
                                        }
                                        if (readFullyIfAvailable(data, this.adtsScratch.data, 4)) {
                                            this.adtsScratch.setPosition(14);
                                            // The frame length sits at bits 14 to 26 of bytes
                                            // three to six; it counts the whole frame, sync and
                                            // header included, so a value under 7 is rejected.
                                            int frameSize = this.adtsScratch.readBits(13);
                                            if (frameSize < 7) {
                                                break syncCheck;
                                            }
                                            byte[] frameBytes = data.data;
                                            int dataLimit = data.limit();
                                            // The next frame or tag should begin exactly frameSize
                                            // bytes after this sync; if that lies beyond the
                                            // chunk, the candidate is accepted.
                                            int nextSyncPosition = syncPosition + frameSize;
                                            if (nextSyncPosition < dataLimit) {
                                                byte nextByte = frameBytes[nextSyncPosition];
                                                if (nextByte == -1) {
                                                    // A following 0xFF must be followed by a sync byte
                                                    // with the same version bit, unless the chunk ends
                                                    // there.
                                                    if (++nextSyncPosition != dataLimit
                                                            && (!isAdtsSyncByte(frameBytes[nextSyncPosition])
                                                                    || (frameBytes[nextSyncPosition] & 8) >> 3 != frameVersion)) {
                                                        break syncCheck;
                                                    }
                                                } else {
                                                    // Otherwise the bytes there must match ID3_HEADER,
                                                    // as far as the chunk reaches.
                                                    if (nextByte != 73) {
                                                        break syncCheck;
                                                    }
                                                    int secondPosition = nextSyncPosition + 1;
                                                    if (secondPosition != dataLimit) {
                                                        if (frameBytes[secondPosition] != 68) {
                                                            break syncCheck;
                                                        }
                                                        nextSyncPosition += 2;
                                                        if (nextSyncPosition != dataLimit && frameBytes[nextSyncPosition] != 51) {
                                                            break syncCheck;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Accepted: bit 3 gives the version, and a clear bit 0 sets
                                // hasCrc, which adds two bytes to the header read in state 3.
                                this.currentFrameVersion = (value & 8) >> 3;
                                hasCrc = (value & 1) == 0;
                                // Until a frame has been confirmed, state 1 checks the sample rate
                                // index before the header is read.
                                if (!foundFirstFrame) {
                                    this.state = 1;
                                    this.bytesRead = 0;
                                } else {
                                    this.state = 3;
                                    this.bytesRead = 0;
                                }
                                // Resumes right after the second sync byte, where the rest of the
                                // header starts.
                                data.setPosition(next);
                                continue readLoop;
                            }
                        }
                        int previousMatchState = this.matchState;
                        int combined = value | previousMatchState;
                        int newMatchState;
                        // Example: from 256, 0xFF gives 511 and moves to 512; a 73 gives 329
                        // (768), then 68 gives 836 (1024), and 51 gives 1075, a complete
                        // ID3_HEADER.
                        if (combined == 329) {
                            newMatchState = 768;
                        } else if (combined == 511) {
                            newMatchState = 512;
                        } else if (combined == 836) {
                            newMatchState = 1024;
                        } else if (combined == 1075) {
                            // Complete ID3 header start found.
                            this.state = 2;
                            // The three matched bytes already sit in id3HeaderBuffer, so reading
                            // resumes at offset 3.
                            this.bytesRead = 3;
                            this.sampleSize = 0;
                            id3HeaderBuffer.setPosition(0);
                            data.setPosition(next);
                            continue readLoop;
                        } else {
                            // A byte that breaks a partial match resets the state to 256 and is
                            // scanned again, so it can start a new match. For 0xFF 0xFF, the
                            // second byte fails the sync test, resets the state, then sets 512 on
                            // the rescan.
                            if (previousMatchState != 256) {
                                this.matchState = 256;
                                next--;
                            }
                            continue;
                        }
                        this.matchState = newMatchState;
                    }
                    // No match in this chunk: all of it is consumed, and matchState carries any
                    // partial match into the next call.
                    data.setPosition(position);
                    break;
                }
                case 1: {
                    // Checks the sample rate index against the first frame's.
                    if (data.bytesLeft() != 0) {
                        // Peeks at the third header byte without advancing, so state 3 still reads
                        // it as part of the header.
                        this.adtsScratch.data[0] = data.data[data.getPosition()];
                        this.adtsScratch.setPosition(2);
                        int sampleRateIndex = this.adtsScratch.readBits(4);
                        int firstIndex = this.firstFrameSampleRateIndex;
                        // A different rate index means the earlier frame was not a real start, so
                        // the reader forgets it and scans again from this same byte.
                        if (firstIndex != -1 && sampleRateIndex != firstIndex) {
                            foundFirstFrame = false;
                            downCounter();
                            break;
                        }
                        // Records the version and rate index that later candidate frames are
                        // checked against.
                        if (!foundFirstFrame) {
                            foundFirstFrame = true;
                            this.firstFrameVersion = this.currentFrameVersion;
                            this.firstFrameSampleRateIndex = sampleRateIndex;
                        }
                        this.state = 3;
                        this.bytesRead = 0;
                    }
                    break;
                }
                case 2: {
                    // Reads the ID3 header.
                    if (readBytes(data, id3HeaderBuffer.data, 10)) {
                        // Passes the 10 header bytes to id3Output, then takes the tag size from
                        // the synchsafe integer at offset 6. Adding 10 makes sampleSize cover the
                        // header, and bytesRead 10 leaves only the body to copy.
                        this.id3Output.sampleData(id3HeaderBuffer, 10);
                        id3HeaderBuffer.setPosition(6);
                        TrackOutput track = this.id3Output;
                        int size = id3HeaderBuffer.readSynchSafeInt() + 10;
                        this.state = 4;
                        this.bytesRead = 10;
                        currentOutput = track;
                        currentSampleDuration = 0L;
                        this.sampleSize = size;
                    }
                    break;
                }
                case 3: {
                    // Reads the ADTS header.
                    int headerSize = hasCrc ? 7 : 5;
                    if (readBytes(data, this.adtsScratch.data, headerSize)) {
                        this.adtsScratch.setPosition(0);
                        if (!hasOutputFormat) {
                            // The first two bits plus 1 give the audio object type.
                            int audioObjectType = this.adtsScratch.readBits(2) + 1;
                            if (audioObjectType != 2) {
                                com.google.ads.interactivemedia.v3.internal.c0_2.a(61,
                                        StringDecoder.StringDecryptor("ScKit-9235263a607ee5fb6232ca184703f1640727a75f1074bae57da9babc120415ea",
                                                "ScKit-b3adaf18873e89aa"), audioObjectType,
                                        StringDecoder.StringDecryptor("ScKit-56fb05163038c4148c01d07544b650242f6bdf821bfb82adc0288629283b9bdb",
                                                "ScKit-b3adaf18873e89aa"),
                                        StringDecoder.StringDecryptor("ScKit-b78d6d07e94ee47885d6976ba24cb60e",
                                                "ScKit-b3adaf18873e89aa"));
                            }
                            // Skips the 4-bit rate index and one more bit, then reads the 3-bit
                            // channel configuration.
                            this.adtsScratch.skipBits(5);
                            int channelConfig = this.adtsScratch.readBits(3);
                            int sampleRateIndex = this.firstFrameSampleRateIndex;
                            // Builds a two-byte audio config: object type 2 in the top five bits
                            // (0x10 in the first byte), then the rate index split across both
                            // bytes, then the channel configuration. Example: index 4 with
                            // channels 2 gives 0x12, 0x10. The index comes from the first frame,
                            // which state 1 has matched against this one.
                            byte[] audioSpecificConfig = {(byte) (sampleRateIndex >> 1 & 7 | 0x10),
                                    (byte) (channelConfig << 3 & 0x78 | sampleRateIndex << 7 & 0x80)};
                            AudioConfig aacConfig = AacUtil.parseAudioSpecificConfig(audioSpecificConfig);
                            CaptionTrackBuilder builder = new CaptionTrackBuilder();
                            builder.id = trackId;
                            builder.sampleMimeType = StringDecoder.StringDecryptor("ScKit-87259ec104ea5596cd14a5bcb79b5981",
                                    "ScKit-b3adaf18873e89aa");
                            builder.codecs = aacConfig.codecs;
                            builder.channelCount = aacConfig.channelCount;
                            builder.sampleRate = aacConfig.sampleRateHz;
                            builder.initData = Collections.singletonList(audioSpecificConfig);
                            builder.language = language;
                            CaptionTrack format = new CaptionTrack(builder);
                            // The formula treats each frame as 1024 samples, giving its duration
                            // in microseconds; at 44100 Hz that is 23219.
                            this.sampleDurationUs = 1024000000L / format.sampleRate;
                            this.output.format(format);
                            hasOutputFormat = true;
                        } else {
                            // Format already sent: skips the 10 bits the branch above reads (2 + 4
                            // + 1 + 3).
                            this.adtsScratch.skipBits(10);
                        }
                        // Four more bits bring the reader to bit 14, where the 13-bit frame length
                        // starts.
                        this.adtsScratch.skipBits(4);
                        // The payload size is the frame length minus the 7-byte header, and 2 more
                        // when hasCrc is set; e.g. 371 with hasCrc gives 362.
                        int size = this.adtsScratch.readBits(13) - 7;
                        if (hasCrc) {
                            size -= 2;
                        }
                        TrackOutput track = this.output;
                        long duration = this.sampleDurationUs;
                        this.state = 4;
                        this.bytesRead = 0;
                        currentOutput = track;
                        currentSampleDuration = duration;
                        this.sampleSize = size;
                    }
                    break;
                }
                default: {
                    // Reads the sample body.
                    int bytesToRead = Math.min(data.bytesLeft(), this.sampleSize - this.bytesRead);
                    currentOutput.sampleData(data, bytesToRead);
                    int readSoFar = this.bytesRead += bytesToRead;
                    int size = this.sampleSize;
                    if (readSoFar == size) {
                        long sampleTimeUs = this.timeUs;
                        // Metadata (flag 1, full size) is written only once seek has given a start
                        // time; timeUs then advances by one frame, or stays put for tag blocks,
                        // which have duration 0.
                        if (sampleTimeUs != -9223372036854775807L) {
                            currentOutput.sampleMetadata(sampleTimeUs, 1, size, 0, null);
                            this.timeUs += currentSampleDuration;
                        }
                        // Sample done: back to scanning for the next sync word or tag.
                        downCounter();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Writes into target at offset bytesRead, so partial reads across calls join up, and returns
     * true once targetLength bytes are gathered; bytesRead must not exceed targetLength.
     */
    public final boolean readBytes(ByteReader source, byte[] target, int targetLength) {
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - this.bytesRead);
        int offset = this.bytesRead;
        System.arraycopy(source.data, source.position, target, offset, bytesToRead);
        source.position += bytesToRead;
        return (this.bytesRead += bytesToRead) == targetLength;
    }

    /**
     * Clears the time and the confirmed-frame flag and restarts the search; the first frame's
     * version and rate index and the sent format are kept.
     */
    @Override
    public final void reset() {
        timeUs = -9223372036854775807L;
        foundFirstFrame = false;
        downCounter();
    }

    /**
     * Forcing the high byte on and masking with 0xfff6 leaves 0xfff0 only when the top four bits
     * are set and bits 2 and 1 are clear; e.g. 0xF1 passes and 0xFF fails.
     */
    public static final boolean isAdtsSyncByte(byte b0) {
        return ((b0 & 255 | '\uff00') & '\ufff6') == 65520;
    }

    /**
     * Only a real time replaces timeUs; the flags argument plays no part.
     */
    @Override
    public final void seek(long timeUs, int flags) {
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    /**
     * Returns to the search state with no partial match; 256 is the empty matchState.
     */
    public final void downCounter() {
        state = 0;
        bytesRead = 0;
        matchState = 256;
    }

    @Override
    public final void finishSeek() {
    }
}
