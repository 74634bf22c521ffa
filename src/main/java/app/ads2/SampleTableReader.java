package app.ads2;

import android.util.Log;

import strings.StringDecoder;

/**
 * Reads a sample-table header. Type 0 is built from an AdDataSource and type 1 from a
 * StreamSource.
 */
public final class SampleTableReader implements SampleTable, ValueSource {
    public final int entryCount;
    public final Object buffer;
    public final int defaultValue;
    public final int type;

    @Override
    public final int nextValue() {
        switch (type) {
            case 0:
                // A nonzero count is a constant value. Zero means each call reads the next int
                // from the buffer.
                return entryCount == 0 ? ((ByteReader) buffer).readInt() : entryCount;
            case 1:
                return entryCount;
            default:
                return entryCount;
        }
    }

    @Override
    public int getEntryCount() {
        // -1 marks a count that is read as unsigned from the buffer on each call.
        return entryCount == -1 ? ((ByteReader) buffer).readUnsignedIntToInt() : entryCount;
    }

    @Override
    public final int getDefaultValue() {
        switch (type) {
            case 0:
                return defaultValue;
            case 1:
                return defaultValue;
            default:
                return defaultValue;
        }
    }

    public SampleTableReader(AdDataSource buffer) {
        type = 0;
        this.buffer = buffer.buffer;
        ((ByteReader) this.buffer).skip(12);
        entryCount = ((ByteReader) this.buffer).readInt();
        defaultValue = ((ByteReader) this.buffer).readInt();
    }

    public SampleTableReader(StreamSource reader, CaptionTrack format) {
        type = 1;
        buffer = reader.reader;
        ((ByteReader) this.buffer).skipTo(12);
        int data = ((ByteReader) this.buffer).readUnsignedIntToInt();
        String tag = format.metadataTag;

        if (StringDecoder.StringDecryptor("ScKit-965d8b00a80af8b32c8a15f4f4ccc95f", "ScKit-09b3bb96119d3e90").equals(tag)) {
            int blockSize = AdFormatUtil.extraFor(format.accessibilityFlags, format.encoderDelay);
            // For the matching tag, a zero count or one not divisible by blockSize is replaced by
            // blockSize after a warning. With blockSize 4, data 6 becomes 4.
            if (data == 0 || data % blockSize != 0) {
                String message = com.google.ads.interactivemedia.v3.internal.f0_2.a(88, StringDecoder.StringDecryptor("ScKit-ab798610f02303aed3c9bc5902860fd4d7b679fb5fd05a8286e78a73199f62a37958002221c1fced5bbeef3d2c0b223e", "ScKit-09b3bb96119d3e90"), blockSize, StringDecoder.StringDecryptor("ScKit-84193c0afcbe79f57aaca196f6615af0443b7d7b80d4789cb228f24ee86f53e5", "ScKit-09b3bb96119d3e90"), data);
                Log.w(StringDecoder.StringDecryptor("ScKit-0cd1167bdb33912ea1c11fe8b8598bfd", "ScKit-09b3bb96119d3e90"), message);
                data = blockSize;
            }
        }

        // Zero is stored as -1, so getEntryCount reads from the buffer and hasEntries reports
        // true.
        entryCount = data == 0 ? -1 : data;
        defaultValue = ((ByteReader) buffer).readUnsignedIntToInt();
    }

    @Override
    public boolean hasEntries() {
        return entryCount != 0;
    }
}
