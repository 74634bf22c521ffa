package app.ads2;

import java.io.IOException;

import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.List;

import media.ByteSampler;
import strings.StringDecoder;

/**
 * An MPEG-2 TS extractor.
 */
public final class TsExtractor2 implements StreamExtractor {

    /**
     * Builds empty per-PID state and registers a reader for PID 0 only. The three int parameters
     * are not read. Output goes to EventSink2.DUMMY until setOutput supplies a sink.
     */
    public TsExtractor2(int defaultTsPayloadReaderFlags2, int index, int defaultTsPayloadReaderFlags) {

        TimestampMapper timestampMapper = new TimestampMapper();
        timestampAdjuster = new TaskDispatcher(0);
        timestampTrackers = Collections.singletonList(timestampMapper);
        packetBuffer = new ByteReader(new byte[BUFFER_SIZE], 0);
        pidsSeen = new SparseBooleanArray();
        pidsStarted = new SparseBooleanArray();
        pidPayloadReaders = new SparseArray<>();
        continuityCounters = new SparseIntArray();
        durationReader = new TimestampReader(TS_MAX_PCR_SEARCH_LENGTH);
        extractorOutput = EventSink2.DUMMY;
        // -1 means no PCR PID is known. read() treats any value <= 0 as unknown and skips the PCR
        // scans.
        pcrPid = -1;

        pidsSeen.clear();
        pidPayloadReaders.clear();

        SparseArray<TsPayloadReader> defaultPayloadReaders;
        defaultPayloadReaders = new SparseArray<>();

        int i = 0;
        final int defaultPayloadReaders_size = defaultPayloadReaders.size();
        while (i < defaultPayloadReaders_size) {
            pidPayloadReaders.put(defaultPayloadReaders.keyAt(i), defaultPayloadReaders.valueAt(i));
            i++;
        }

        // PID 0 carries the MPEG-2 TS program association table, so its reader must be registered
        // before the first packet is parsed.
        pidPayloadReaders.put(0, new PmtState(new TsExtractor(this)));
    }

    /**
     * Accepts the input when some offset in the first 188 bytes is followed by sync bytes at five
     * packet strides, which needs 5 * 188 = 940 peeked bytes. For example, offset 3 checks bytes
     * 3, 191, 379, 567 and 755. On success the input skips to that offset, so reading starts on a
     * packet boundary.
     */
    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        final ByteReader scratch = packetBuffer;
        byte[] data = scratch.data;

        PeekableInput peekableInput = ((PeekableInput) input);

        peekableInput.peekFully(data, 0, 5 * TS_PACKET_SIZE, false);
        for (int startPosCandidate = 0; startPosCandidate < TS_PACKET_SIZE; startPosCandidate++) {
            boolean isStartPos = true;
            for (int i = 0; i < 5; i++) {
                if (data[startPosCandidate + i * TS_PACKET_SIZE] != TS_SYNC_BYTE) {
                    isStartPos = false;
                    break;
                }
            }
            if (isStartPos) {
                peekableInput.skipFully(startPosCandidate, false);
                return true;
            }
        }
        return false;
    }

    /**
     * Clears buffered bytes, continuity state and every PID reader, so parsing restarts from a
     * clean state at the new position.
     */
    @Override
    public final void seek(long position, long timeUs) {

        TimestampMapper timestampMapper;
        boolean resetTimestampMapper;

        final List<TimestampMapper> _timestampTrackers = timestampTrackers;
        final int size = _timestampTrackers.size();
        for (int i = 0; i < size; i++) {
            timestampMapper = _timestampTrackers.get(i);
            // A mapper with no offset yet is always reset. One with an offset is reset only when
            // its raw timestamp is set, nonzero and different from timeUs.
            if (timestampMapper.getOffset() != TIME_UNSET) {
                final long timestamp = timestampMapper.getRawTimestamp();
                resetTimestampMapper = (timestamp != TIME_UNSET && timestamp != 0 && timestamp != timeUs);
            } else {
                resetTimestampMapper = true;
            }

            if (resetTimestampMapper) {
                timestampMapper.reset(timeUs);
            }
        }
        // A seek to time zero does not notify activeOutput.
        if (timeUs != 0) {
            final TsSeekMap tsSeekMap = activeOutput;
            if (null != tsSeekMap) {
                tsSeekMap.b(timeUs);
            }
        }
        packetBuffer.reset(0);
        continuityCounters.clear();

        int i = 0;
        while (i < pidPayloadReaders.size()) {
            pidPayloadReaders.valueAt(i).seek();
            i++;
        }
        skippedBytes = 0;
    }

    /**
     * Returns 0 to continue, 1 when the caller must move to positionHolder.position and call
     * again, and RESULT_END_OF_INPUT at end of input. While started with a known length, each call
     * does one duration step: find the last PCR near the end, then the first PCR near the start,
     * then compute the difference.
     */
    @Override
    public final int read(ExtractorInput input, ByteSampler positionHolder) throws ParserException, IOException {

        long inputLength = input.getLength();
        if (started) {
            if (inputLength != LENGTH_UNSET) {
                TimestampReader durationReader2 = durationReader;

                boolean x;
                switch (durationReader2.mode) {
                    case 0:
                        x = durationReader2.done;
                        break;
                    default :
                        x = durationReader2.done;
                        break;
                }

                if (!x) {
                    int pcrPid2 = pcrPid;
                    // Without a PCR PID no duration can be found, so the scan is ended here.
                    if (pcrPid2 <= 0) {
                        durationReader2.prepareSeek(input);
                    } else {

                        int bytesToRead;
                        long inputPosition;

                        if (!durationReader2.endScanDone) {
                            inputLength = input.getLength();
                            // The window is min(600 * 188 = 112800 bytes, input length). A
                            // 50000-byte input is scanned whole from position 0.
                            bytesToRead = (int) Math.min((long) TS_MAX_PCR_SEARCH_LENGTH, inputLength);
                            inputPosition = inputLength - ((long) bytesToRead);
                            // The bytes are peeked only on a later call, once the input is at the
                            // requested position.
                            if (input.getPosition() != inputPosition) {
                                positionHolder.position = inputPosition;
                                return 1;
                            } else {
                                final ByteReader scratch = (ByteReader) durationReader2.buffer;
                                scratch.reset(bytesToRead);

                                input.resetPeekPosition();

                                byte[] data = scratch.data;
                                ((PeekableInput) input)
                                        .peekFully(data, 0, bytesToRead, false);

                                long endTimeUs = TIME_UNSET;

                                ByteReader timestampSearchBytes = (ByteReader) durationReader2.buffer;
                                int position = timestampSearchBytes.getPosition();
                                int limit = timestampSearchBytes.getLimit();

                                // Scans backwards from the last full packet start, so the first
                                // PCR found is the latest one in the window.
                                for (int lastSyncPos = limit - TS_PACKET_SIZE; lastSyncPos >= position; lastSyncPos--) {
                                    // A candidate needs five consecutive sync bytes among the packets up to four before and after it.
                                    int consecutiveSyncBytes = 0;
                                    boolean syncPatternFound = false;
                                    for (int packetOffset = -4; packetOffset <= 4; packetOffset++) {
                                        int syncPos = packetOffset * TS_PACKET_SIZE + lastSyncPos;
                                        // Positions outside the window and non-sync bytes reset
                                        // the run, so the five sync bytes must fall on adjacent
                                        // strides.
                                        if (syncPos < position || syncPos >= limit || timestampSearchBytes.data[syncPos] != TS_SYNC_BYTE) {
                                            consecutiveSyncBytes = 0;
                                        } else if (++consecutiveSyncBytes == 5) {
                                            syncPatternFound = true;
                                            break;
                                        }
                                    }
                                    if (syncPatternFound) {
                                        long readPcrFromPacket = AndroidFeatures.readPcr(timestampSearchBytes, lastSyncPos, pcrPid2);
                                        if (readPcrFromPacket != TIME_UNSET) {
                                            endTimeUs = readPcrFromPacket;
                                            break;
                                        }
                                    }
                                }
                                durationReader2.endTimeUs = endTimeUs;
                                durationReader2.endScanDone = true;
                            }
                        } else if (durationReader2.endTimeUs == TIME_UNSET) {
                            durationReader2.prepareSeek(input);
                        } else if (!durationReader2.startScanDone) {
                            bytesToRead = (int) Math.min((long) TS_MAX_PCR_SEARCH_LENGTH, input.getLength());
                            long startPosition = (long) 0;
                            if (input.getPosition() != startPosition) {
                                positionHolder.position = startPosition;
                                return 1;
                            } else {
                                final ByteReader scratch = (ByteReader) durationReader2.buffer;
                                scratch.reset(bytesToRead);

                                input.resetPeekPosition();

                                byte[] data = scratch.data;
                                ((PeekableInput) input).peekFully(data, 0, bytesToRead, false);

                                long startTimeUs = TIME_UNSET;

                                ByteReader timestampSearchBytes = (ByteReader) durationReader2.buffer;
                                int position = timestampSearchBytes.getPosition();
                                int bytesSearched = position;
                                int limit = timestampSearchBytes.getLimit();
                                // Unlike the end scan, every byte equal to the sync byte is tried,
                                // not only those with a confirmed stride pattern.
                                while (bytesSearched < limit) {
                                    if (timestampSearchBytes.data[bytesSearched] == TS_SYNC_BYTE) {
                                        long readPcrFromPacket = AndroidFeatures.readPcr(timestampSearchBytes, bytesSearched, pcrPid2);
                                        if (readPcrFromPacket != TIME_UNSET) {
                                            startTimeUs = readPcrFromPacket;
                                            break;
                                        }
                                    }
                                    bytesSearched++;
                                }
                                durationReader2.startTimeUs = startTimeUs;
                                durationReader2.startScanDone = true;
                            }
                        } else if (durationReader2.startTimeUs == TIME_UNSET) {
                            durationReader2.prepareSeek(input);
                        } else {
                            TimestampMapper mapper = (TimestampMapper) durationReader2.mapper;
                            long startAdjustedUs = mapper.unwrapPts(durationReader2.startTimeUs);
                            // Both PCRs go through the same mapper, so the duration is the
                            // difference of adjusted times.
                            durationReader2.durationUs = mapper.unwrapPts(durationReader2.endTimeUs) - startAdjustedUs;
                            long durationUs = durationReader2.durationUs;
                            // A negative result is logged and left as TIME_UNSET instead of being
                            // published.
                            if (durationUs < (long) 0) {
                                String message = com.google.ads.interactivemedia.v3.internal.d0_2.a(65,
                                        StringDecoder.StringDecryptor("ScKit-aa425bcea0be707e270f253f7027b02e6f932fc1ac6743b823fa186eba5eadd4", "ScKit-955c10e7e1ba84cc"),
                                        durationUs,
                                        StringDecoder.StringDecryptor("ScKit-77915fdd4f634b62b5010c3c162e3c374779325913580d0d7130168bd8d0711c", "ScKit-955c10e7e1ba84cc"));
                                Log.w(StringDecoder.StringDecryptor("ScKit-f999123b0ab20b7615313a0436b548f067a575d9847e86918b0953331499205f", "ScKit-955c10e7e1ba84cc"), message);
                                durationReader2.durationUs = TIME_UNSET;
                            }
                            durationReader2.prepareSeek(input);
                        }
                    }
                    return 0;
                }
            }
            // The seek map is published once. With a known duration it comes from TsSeekMap;
            // otherwise a SeekMapImpl is given TIME_UNSET.
            if (!outputCreated) {
                long durationUs;

                outputCreated = true;
                TimestampReader durationReader = this.durationReader;
                durationUs = durationReader.durationUs;
                if (durationUs != TIME_UNSET) {
                    final TsSeekMap tsActiveOutput = activeOutput = new TsSeekMap((TimestampMapper) durationReader.mapper, durationUs, inputLength, pcrPid, TS_MAX_PCR_SEARCH_LENGTH);
                    extractorOutput.setSeekMap((SeekMap) tsActiveOutput.seekMap);
                } else {
                    extractorOutput.setSeekMap(new SeekMapImpl(durationUs, 0));
                }
            }
            // Set at the end of read() only when started turned true while that packet was
            // consumed, because a call that began started returns earlier.
            if (pendingSeek) {
                pendingSeek = false;
                // Resets all state and sends the caller back to byte 0, so packets read before
                // tracks started are parsed again.
                seek(0, 0);
                if (input.getPosition() != 0) {
                    positionHolder.position = 0;
                    return 1;
                }
            }
            TsSeekMap activeOut = activeOutput;
            if (null != activeOut && activeOut.d()) {
                return activeOutput.f(input, positionHolder);
            }
        }

        final ByteReader packetBuffer = this.packetBuffer;
        final byte[] data = packetBuffer.data;
        // When fewer than 188 bytes of space follow the read position, the unread tail moves to
        // the front of the array. With position 9250 and limit 9400, 150 bytes move.
        if (BUFFER_SIZE - packetBuffer.getPosition() < TS_PACKET_SIZE) {
            int remainingBytesInBuffer = packetBuffer.bytesLeft();
            if (remainingBytesInBuffer > 0) {
                System.arraycopy(data, packetBuffer.getPosition(), data, 0, remainingBytesInBuffer);
            }
            this.packetBuffer.setData(data, remainingBytesInBuffer);
        }

        // A read may return fewer bytes than asked, so this loops until a whole packet is
        // buffered. End of input with a partial packet returns -1 and drops those bytes.
        while (packetBuffer.bytesLeft() < TS_PACKET_SIZE) {

            int writePosition = packetBuffer.getLimit();
            int bytesRead = input.read(data, writePosition, BUFFER_SIZE - writePosition);

            if (bytesRead == -1) {
                return RESULT_END_OF_INPUT;
            } else {
                packetBuffer.setLimit(writePosition + bytesRead);
            }
        }

        final ByteReader packetBuffer2 = this.packetBuffer;
        int searchStart = packetBuffer2.getPosition();
        int bufferLimit = packetBuffer2.getLimit();
        final byte[] data2 = packetBuffer2.data;

        int syncBytePosition = searchStart;
        while (syncBytePosition < bufferLimit && data2[syncBytePosition] != TS_SYNC_BYTE) {
            syncBytePosition++;
        }
        this.packetBuffer.setPosition(syncBytePosition);
        int endOfPacket = syncBytePosition + TS_PACKET_SIZE;
        // skippedBytes grows only while no whole packet fits after the sync byte found.
        if (endOfPacket > bufferLimit) {
            skippedBytes = syncBytePosition - searchStart + skippedBytes;
        } else {
            skippedBytes = 0;
        }
        int packetLimit = packetBuffer2.getLimit();
        // The packet is incomplete, so nothing is consumed and the next call reads more.
        if (endOfPacket > packetLimit) {
            return 0;
        } else {
            int tsPacketHeader = this.packetBuffer.readInt();

            // With the 4-byte header read big-endian, 0x800000 is the transport error indicator.
            // Such packets are dropped whole.
            if ((tsPacketHeader & 8388608) != 0) {
                this.packetBuffer.setPosition(endOfPacket);
                return 0;
            } else {
                // Bit 1 is the payload unit start indicator (0x400000). Bit 2 is added below from
                // the random access flag.
                int packetFlags = (tsPacketHeader & 4194304) != 0 ? 1 : 0;

                int pid = (tsPacketHeader >> 8) & 0x1fff;
                final SparseArray<TsPayloadReader> payloadReaders = this.pidPayloadReaders;
                boolean adaptationFieldExists = (tsPacketHeader & 32) != 0;

                // Packets with no payload, or on a PID without a reader, are skipped whole.
                TsPayloadReader payloadReader = (tsPacketHeader & 16) != 0 ? payloadReaders.get(pid) : null;

                TsPayloadReader tsPayloadReader = payloadReader;

                if (payloadReader == null) {
                    this.packetBuffer.setPosition(endOfPacket);
                    return 0;
                } else {
                    int continuityCounter = tsPacketHeader & 15;
                    // The default of counter - 1 makes the first packet on a PID count as
                    // continuous. A repeated counter drops the packet. A gap resets the reader.
                    // After 15, a counter of 0 is continuous because (15 + 1) & 15 = 0.
                    int previousCounter = continuityCounters.get(pid, continuityCounter - 1);
                    continuityCounters.put(pid, continuityCounter);
                    if (previousCounter == continuityCounter) {
                        this.packetBuffer.setPosition(endOfPacket);
                        return 0;
                    }
                    if (continuityCounter != ((previousCounter + 1) & 15)) {
                        tsPayloadReader.seek();
                    }
                    if (adaptationFieldExists) {
                        // The length includes the flags byte read next, hence the skip of length -
                        // 1.
                        int adaptationFieldLength = this.packetBuffer.readUnsignedByte();
                        packetFlags |= (this.packetBuffer.readUnsignedByte() & 64) != 0 ? 2 : 0;
                        this.packetBuffer.skipBytes(adaptationFieldLength - 1);
                    }
                    boolean tracksStarted = started;
                    // Before tracks start, a PID is fed only until pidsStarted marks it. The limit
                    // is moved to the packet end so the reader cannot read into the next packet,
                    // then restored.
                    if (tracksStarted || !pidsStarted.get(pid, false)) {
                        packetBuffer2.setLimit(endOfPacket);
                        tsPayloadReader.consume(packetBuffer2, packetFlags);
                        packetBuffer2.setLimit(packetLimit);
                        if (tracksStarted) {
                            this.packetBuffer.setPosition(endOfPacket);
                            return 0;
                        }
                    }

                    if (started && inputLength != LENGTH_UNSET) {
                        pendingSeek = true;
                    }

                    this.packetBuffer.setPosition(endOfPacket);
                    return 0;
                }
            }
        }
    }

    @Override
    public final void setOutput(EventSink2 extractorOutput) {
        this.extractorOutput = extractorOutput;
    }

    private static final int TS_PACKET_SIZE = 188;
    /**
     * 71 is 0x47, the MPEG-2 TS sync byte.
     */
    private static final int TS_SYNC_BYTE = 71;
    private static final int BUFFER_SIZE = TS_PACKET_SIZE * 50;
    /**
     * Maximum number of bytes searched for a PCR timestamp.
     */
    private static final int TS_MAX_PCR_SEARCH_LENGTH = 600 * TS_PACKET_SIZE;
    /**
     * Long.MIN_VALUE + 1, used as the marker for a missing timestamp or duration.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long LENGTH_UNSET = -1L;
    private static final int RESULT_END_OF_INPUT = -1;

    public TsSeekMap activeOutput;

    public final TimestampReader durationReader;

    public EventSink2 extractorOutput;

    /**
     * Bytes skipped while looking for a sync byte; reset to zero once a whole packet is buffered.
     */
    public int skippedBytes;
    public boolean pendingSeek;
    public boolean outputCreated;


    public int unusedCounter;
    public final List<TimestampMapper> timestampTrackers;
    public final ByteReader packetBuffer;
    public final SparseBooleanArray pidsSeen;
    public final SparseBooleanArray pidsStarted;
    public final SparseArray<TsPayloadReader> pidPayloadReaders;
    public final SparseIntArray continuityCounters;
    public int pcrPid;
    public final TaskDispatcher timestampAdjuster;
    public boolean started;
}
