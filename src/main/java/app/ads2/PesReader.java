/*
 * Parses PES packets out of transport-stream payload chunks with a four-state machine. State 0
 * discards input, state 1 collects the 9-byte fixed header, state 2 reads the optional header and
 * its timestamps, and state 3 forwards payload bytes to the elementary stream reader. bytesRead
 * carries progress within a state across calls, so a header split over several chunks resumes
 * where it stopped; setState resets it. createTracks must run before timestamps are parsed, since
 * state 2 unwraps them through timestampAdjuster.
 */
package app.ads2;

import android.util.Log;

import bitstream.BitReader;
import app.strings.kit.crypto.runtime.decode.StringDecoder;

public final class PesReader implements TsPayloadReader {
    public boolean dataAlignment;
    public final ElementaryStreamReader elementaryReader;
    public boolean dtsFlag;
    /**
     * Holds the optional-header length read in state 1; state 2 consumes exactly this many bytes.
     */
    public int payloadSize;
    /**
     * Payload bytes left in the current packet, or -1 when the packet length is 0 (unbounded) or
     * the computed length is negative.
     */
    public int payloadRemaining;
    public boolean ptsFlag;
    /**
     * Scratch buffer shared by the 9-byte fixed header and up to 10 optional-header bytes.
     */
    public final BitReader pesScratch;
    /**
     * Set once the first DTS has been passed to the adjuster; cleared by seek.
     */
    public boolean seenFirstTimestamp;
    public int state;
    /**
     * Bytes already gathered toward the current state's target length.
     */
    public int bytesRead;
    public TimestampMapper timestampAdjuster;
    public PesReader(ElementaryStreamReader elementaryReader) {
        this.elementaryReader = elementaryReader;
        this.pesScratch = new BitReader(new byte[10], 10, 3);
        this.state = 0;
    }

    @Override
    public final void consume(ByteReader byteReader, int flags) throws ParserException {
        boolean headerValid;
        com.google.android.gms.internal.ads.l_2.r(this.timestampAdjuster);
        String tag = StringDecoder.StringDecryptor("ScKit-007af78cde3bdb8275821fd45ea26095", "ScKit-e3ce5eeed526bef8");
        // Flag bit 1 marks the start of a new unit. Any packet still in progress is closed before
        // state 1 begins a new header.
        if ((flags & 1) != 0) {
            int currentState = this.state;
            if (currentState != 0 && currentState != 1) {
                // In state 3, an unfinished payload with a known length is logged, then finishSeek
                // runs as it does for a completed packet. In state 2 only a warning is logged.
                if (currentState != 2) {
                    int remaining = this.payloadRemaining;
                    if (remaining != -1) {
                        com.google.ads.interactivemedia.v3.internal.c0_2.a(59,
                                StringDecoder.StringDecryptor("ScKit-b68c9f2d09cbbd5f8b2f09d26b7fcba952b3a4170d0af20b7d54ede4e35444d63a50d60cbbf72ad795175b7d2adf5356", "ScKit-d6afc5d397317cbc"),
                                remaining,
                                StringDecoder.StringDecryptor("ScKit-d171c2f4249335a6fe967bf5bbc48939", "ScKit-d6afc5d397317cbc"),
                                tag);
                    }
                    this.elementaryReader.finishSeek();
                } else {
                    Log.w(tag, StringDecoder.StringDecryptor("ScKit-b68c9f2d09cbbd5f8b2f09d26b7fcba9c2b1b5293198b24212a734c69d5894879be75d9b8f8bc3c7963a550b01d54ef835cef53a3b0e1e78445c98ee7b71a601", "ScKit-d6afc5d397317cbc"));
                }
            }
            setState(1);
        }
        // Each state takes what it needs or drains the chunk, then returns to this loop.
        while (byteReader.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState == 1) {
                    // True only once all 9 fixed-header bytes are in, possibly across several
                    // calls.
                    if (this.readToBuffer(byteReader, this.pesScratch.data, 9)) {
                        this.pesScratch.setPosition(0);
                        int startCodePrefix = this.pesScratch.readBits(24);
                        // A prefix other than 0x000001 drops to state 0, which discards input
                        // until the next unit start.
                        if (startCodePrefix != 1) {
                            com.google.ads.interactivemedia.v3.internal.a0_2.a(41,
                                    StringDecoder.StringDecryptor("ScKit-b68c9f2d09cbbd5f8b2f09d26b7fcba98cbff2121b7f58738675869808c33fbf", "ScKit-d6afc5d397317cbc"),
                                    startCodePrefix, tag);
                            this.payloadRemaining = -1;
                            headerValid = false;
                        } else {
                            this.pesScratch.skipBits(8);
                            int packetLength = this.pesScratch.readBits(16);
                            this.pesScratch.skipBits(5);
                            this.dataAlignment = this.pesScratch.readBit();
                            this.pesScratch.skipBits(2);
                            this.ptsFlag = this.pesScratch.readBit();
                            this.dtsFlag = this.pesScratch.readBit();
                            this.pesScratch.skipBits(6);
                            int headerLength = this.pesScratch.readBits(8);
                            this.payloadSize = headerLength;
                            if (packetLength == 0) {
                                this.payloadRemaining = -1;
                            } else {
                                // For example, packet length 100 and header length 5 leave 100 - 3
                                // - 5 = 92 payload bytes. The 3 bytes are the two flag bytes and
                                // the header-length byte, which the packet length also counts.
                                int remaining = (packetLength - 3) - headerLength;
                                this.payloadRemaining = remaining;
                                if (remaining < 0) {
                                    com.google.ads.interactivemedia.v3.internal.a0_2.a(47,
                                            StringDecoder.StringDecryptor("ScKit-4228cdfb3d39c7d9163a0f40e32fc1ee89d8a4337a4da5beaf39bcaef2154985156c10da1d348797227b8b8217ac3f6e", "ScKit-ed4c10593bf0b5af"),
                                            remaining, tag);
                                    this.payloadRemaining = -1;
                                }
                            }
                            headerValid = true;
                        }
                        setState(headerValid ? 2 : 0);
                    }
                } else if (currentState == 2) {
                    // Reads at most 10 optional-header bytes, enough for PTS and DTS, then skips
                    // the rest. Both calls measure against the shared bytesRead, and the && keeps
                    // the skip from starting until the copy is complete.
                    int headerBytes = Math.min(10, this.payloadSize);
                    if (this.readToBuffer(byteReader, this.pesScratch.data, headerBytes) && this.readToBuffer(byteReader, null, this.payloadSize)) {
                        this.pesScratch.setPosition(0);
                        // Stays at this sentinel when the header carries no PTS.
                        long timeUs = -9223372036854775807L;
                        if (this.ptsFlag) {
                            this.pesScratch.skipBits(4);
                            long ptsHigh = this.pesScratch.readBits(3);
                            this.pesScratch.skipBits(1);
                            // The 33-bit value is split into 3, 15 and 15 bits with marker bits
                            // between them. For example, high 1, middle 0 and low 5 give (1 << 30)
                            // | 5 = 1073741829.
                            long ptsUpper = (ptsHigh << 30) | ((long) (this.pesScratch.readBits(15) << 15));
                            this.pesScratch.skipBits(1);
                            long pts = ptsUpper | this.pesScratch.readBits(15);
                            this.pesScratch.skipBits(1);
                            // Only the first DTS after a reset goes to the adjuster, before the
                            // PTS is unwrapped.
                            if (!this.seenFirstTimestamp && this.dtsFlag) {
                                this.pesScratch.skipBits(4);
                                long dtsHigh = this.pesScratch.readBits(3);
                                this.pesScratch.skipBits(1);
                                long dtsUpper = (dtsHigh << 30) | ((long) (this.pesScratch.readBits(15) << 15));
                                this.pesScratch.skipBits(1);
                                long dts = dtsUpper | this.pesScratch.readBits(15);
                                this.pesScratch.skipBits(1);
                                this.timestampAdjuster.unwrapPts(dts);
                                this.seenFirstTimestamp = true;
                            }
                            timeUs = this.timestampAdjuster.unwrapPts(pts);
                        }
                        // Adds flag 4 when the data-alignment bit was set.
                        flags |= true != this.dataAlignment ? 0 : 4;
                        elementaryReader.seek(timeUs, flags);
                        setState(3);
                    }
                } else {
                    // Limits the reader so only this packet's payload reaches the elementary
                    // reader. For example, 184 bytes available with 92 remaining gives excess 92,
                    // and the limit is set 92 bytes ahead.
                    int available = byteReader.bytesLeft();
                    int excess = 0;
                    int remaining = this.payloadRemaining;
                    if (remaining != -1) {
                        excess = available - remaining;
                    }
                    if (excess > 0) {
                        available -= excess;
                        byteReader.setLimit(byteReader.getPosition() + available);
                    }
                    elementaryReader.consume(byteReader);
                    int pending = this.payloadRemaining;
                    // A known length that reaches 0 completes the packet and waits for the next
                    // header; unbounded packets end only at the next unit start.
                    if (pending != -1 && (this.payloadRemaining = pending - available) == 0) {
                        elementaryReader.finishSeek();
                        setState(1);
                    }
                }
            } else {
                // State 0 throws away the whole chunk.
                byteReader.skipBytes(byteReader.bytesLeft());
            }
        }
    }

    /**
     * Copies bytes into target, or skips them when target is null, up to length minus bytesRead.
     * Returns true once bytesRead reaches length, including on later calls where nothing is left
     * to read.
     */
    public final boolean readToBuffer(ByteReader byteReader, byte[] target, int length) {
        int count = Math.min(byteReader.bytesLeft(), length - this.bytesRead);
        if (count <= 0) {
            return true;
        }
        if (target == null) {
            byteReader.skipBytes(count);
        } else {
            System.arraycopy(byteReader.data, byteReader.position, target, this.bytesRead, count);
            byteReader.position += count;
        }
        int total = this.bytesRead + count;
        this.bytesRead = total;
        return total == length;
    }

    @Override
    public final void createTracks(TimestampMapper timestampAdjuster, EventSink2 eventSink2, SequenceCounter idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        this.elementaryReader.createTracks(eventSink2, idGenerator);
    }

    /**
     * Returns to the discard state, so parsing resumes only at the next unit start.
     */
    @Override
    public final void seek() {
        this.state = 0;
        this.bytesRead = 0;
        this.seenFirstTimestamp = false;
        this.elementaryReader.reset();
    }

    /**
     * Every state change resets bytesRead, so the next state's readToBuffer starts from 0.
     */
    public final void setState(int newState) {
        this.state = newState;
        this.bytesRead = 0;
    }
}
