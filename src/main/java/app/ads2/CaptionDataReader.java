package app.ads2;

/**
 * Hands the closed-caption bytes of SEI messages to the caption track outputs: writeSamples reads
 * a whole SEI payload list, writeSamplesWithHeader one cc_data block whose header was checked.
 */
public final class CaptionDataReader {
    private static final int PAYLOAD_TYPE_CC = 4;
    private static final int COUNTRY_CODE = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 0x31;
    private static final int PROVIDER_CODE_DIRECTV = 0x2F;
    private static final int USER_IDENTIFIER_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CC = 3;

    private CaptionDataReader() {
    }

    /** Reads SEI messages until one byte is left; caption messages go to the outputs. */
    public static void writeSamples(long timeUs, ByteReader sei, TrackOutput[] outputs) {
        while (sei.bytesLeft() > 1) {
            int payloadType = readNon255TerminatedValue(sei);
            int payloadSize = readNon255TerminatedValue(sei);
            int next = sei.getPosition() + payloadSize;
            if (payloadSize == -1 || payloadSize > sei.bytesLeft()) {
                // A malformed message ends the unit.
                next = sei.limit();
            } else if (payloadType == PAYLOAD_TYPE_CC && payloadSize >= 8) {
                int countryCode = sei.readUnsignedByte();
                int providerCode = sei.readUnsignedShort();
                int userIdentifier = providerCode == PROVIDER_CODE_ATSC ? sei.readInt() : 0;
                int userDataType = sei.readUnsignedByte();
                if (providerCode == PROVIDER_CODE_DIRECTV) {
                    sei.skipBytes(1);
                }
                boolean provider = providerCode == PROVIDER_CODE_ATSC
                        ? userIdentifier == USER_IDENTIFIER_GA94
                        : providerCode == PROVIDER_CODE_DIRECTV;
                boolean caption = countryCode == COUNTRY_CODE && userDataType == USER_DATA_TYPE_CC
                        && provider;
                if (caption) {
                    writeSamplesWithHeader(timeUs, sei, outputs);
                }
            }
            sei.setPosition(next);
        }
    }

    /** Writes the cc_count 3-byte entries of one cc_data block as a key-frame sample per output. */
    public static void writeSamplesWithHeader(long timeUs, ByteReader ccData,
            TrackOutput[] outputs) {
        int first = ccData.readUnsignedByte();
        if ((first & 0x40) == 0) {
            // process_cc_data_flag unset: nothing to take.
            return;
        }
        ccData.skipBytes(1);
        int size = (first & 0x1F) * 3;
        int start = ccData.getPosition();
        for (TrackOutput output : outputs) {
            ccData.setPosition(start);
            output.sampleData(ccData, size);
            if (timeUs != -9223372036854775807L) {
                output.sampleMetadata(timeUs, 1, size, 0, null);
            }
        }
    }

    /** A value sent as 255-bytes followed by a last byte below 255; -1 if the data ends first. */
    private static int readNon255TerminatedValue(ByteReader data) {
        int value = 0;
        int b;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            b = data.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }
}
