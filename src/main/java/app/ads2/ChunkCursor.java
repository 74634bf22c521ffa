/*
 * Walks two parallel tables in step: each advance reads the next value from the secondary reader
 * and, at indices announced by the primary reader, a new currentValueIndex. Mode 0 reads
 * big-endian values and mode 1 the Le variants. advance must return true before the current fields
 * are read.
 */
package app.ads2;

import app.util2.Listener;
import app.media.util.MediaCodecHelper;
import strings.StringDecoder;

public final class ChunkCursor {
  public final Object primary;
  public final Object secondary;
  /**
   * True reads 8-byte values; false reads unsigned 4-byte ones widened to long.
   */
  public final boolean compact;
    public final int count;
    /**
     * Starts at 0 so the first advance reads a primary record, and becomes -1 once the runs are
     * exhausted, since no index ever matches it.
     */
    public int nextSkipIndex;
    public int remaining;
    public int index;
    public long currentValue;
    public int currentValueIndex;
  public final int mode;

    public ChunkCursor(ByteReader stbl, ByteReader stco, boolean is64bit) {
        mode = 0;
    this.primary = stbl;
    this.secondary = stco;
    this.compact = is64bit;

    stco.skip(12);
    this.count = stco.readInt();
    stbl.skip(12);
        this.remaining = stbl.readInt();
        // After the 12-byte skips, each header yields a count, and the short following the primary
        // count must equal 1.
        MediaCodecHelper.requireState(
      stbl.readShort() == 1,
      StringDecoder.StringDecryptor("ScKit-6918941b56e9eb74b58009ebb49da632544ea32518000028460684775474f644", "ScKit-100daa39a9507c52"));
    this.index = -1;
  }

    public ChunkCursor(ByteReader stsc, ByteReader stts, boolean is64bit, Listener listener)
            throws ParserException {
        mode = 1;
    this.primary = stsc;
    this.secondary = stts;
    this.compact = is64bit;

    stts.skipLe(12);
    this.count = stts.readIntLe();
    stsc.skipLe(12);
        this.remaining = stsc.readIntLe();
    com.google.android.gms.internal.ads.l1_2.c(stsc.readShortLe() == 1, StringDecoder.StringDecryptor("ScKit-6918941b56e9eb74b58009ebb49da632544ea32518000028460684775474f644", "ScKit-100daa39a9507c52"));
    this.index = -1;
    }

    public final boolean advance() {
    // Advance the index to the next entry.
    switch (mode) {
        case 0:
            if (++index == count) {
                return false;
            }

            currentValue = compact ? ((ByteReader) secondary).readLong() : ((ByteReader) secondary).readUnsignedInt();
            if (index == nextSkipIndex) {
                currentValueIndex = ((ByteReader) primary).readInt();
                ((ByteReader) primary).skipBytes(4);
                // Stored values are 1-based, hence the minus one. Example: remaining 2 and a next
                // stored value of 3 give nextSkipIndex 2; at index 2 remaining drops to 0 and
                // nextSkipIndex becomes -1.
                nextSkipIndex = --remaining > 0 ? ((ByteReader) primary).readInt() - 1 : -1;
            }
            return true;
        default:
            if (++index == count) {
                return false;
            }

            currentValue = compact ? ((ByteReader) secondary).readLongLe() : ((ByteReader) secondary).readUnsignedIntLe();
            if (index == nextSkipIndex) {
                currentValueIndex = ((ByteReader) primary).readIntLe();
                ((ByteReader) primary).skipBytesLe(4);
                nextSkipIndex = --remaining > 0 ? ((ByteReader) primary).readIntLe() - 1 : -1;
            }
            return true;
    }
  }
}
