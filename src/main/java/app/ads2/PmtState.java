package app.ads2;

/**
 * Collects the sections of one transport stream table from the packets of its PID and hands each
 * complete section, with a valid checksum, to its parser.
 */
public final class PmtState implements TsPayloadReader {
    private static final int SECTION_HEADER_LENGTH = 3;
    private static final int DEFAULT_SECTION_BUFFER_LENGTH = 32;
    private static final int MAX_SECTION_LENGTH = 4098;
    private static final int[] CRC32_TABLE = crcTable();

    private final SectionParser reader;
    private final ByteReader sectionData;
    private int totalSectionLength;
    private int bytesRead;
    private boolean sectionSyntaxIndicator;
    private boolean waitingForPayloadStart;

    public PmtState(SectionParser reader) {
        this.reader = reader;
        this.sectionData = new ByteReader(DEFAULT_SECTION_BUFFER_LENGTH);
    }

    @Override
    public void createTracks(TimestampMapper timestampAdjuster, EventSink2 output, SequenceCounter idGenerator) {
        reader.init(timestampAdjuster, output, idGenerator);
        waitingForPayloadStart = true;
    }

    @Override
    public void seek() {
        waitingForPayloadStart = true;
    }

    /** Bit 0 of flags marks a packet that starts a payload unit; its first byte is then the pointer field. */
    @Override
    public void consume(ByteReader data, int flags) throws ParserException {
        boolean payloadUnitStartIndicator = (flags & 1) != 0;
        int payloadStartPosition = -1;
        if (payloadUnitStartIndicator) {
            int payloadStartOffset = data.readUnsignedByte();
            payloadStartPosition = data.getPosition() + payloadStartOffset;
        }
        if (waitingForPayloadStart) {
            if (!payloadUnitStartIndicator) {
                return;
            }
            waitingForPayloadStart = false;
            data.setPosition(payloadStartPosition);
            bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < SECTION_HEADER_LENGTH) {
                // 0xFF as the table id is stuffing: the rest of the packet carries no section.
                if (bytesRead == 0) {
                    int tableId = data.data[data.getPosition()] & 0xFF;
                    if (tableId == 0xFF) {
                        waitingForPayloadStart = true;
                        return;
                    }
                }
                int headerBytesToRead = Math.min(data.bytesLeft(), SECTION_HEADER_LENGTH - bytesRead);
                readBytes(data, bytesRead, headerBytesToRead);
                bytesRead += headerBytesToRead;
                if (bytesRead == SECTION_HEADER_LENGTH) {
                    int secondHeaderByte = sectionData.data[1] & 0xFF;
                    int thirdHeaderByte = sectionData.data[2] & 0xFF;
                    sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
                    totalSectionLength = (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte) + SECTION_HEADER_LENGTH;
                    if (sectionData.data.length < totalSectionLength) {
                        byte[] grown = new byte[Math.min(MAX_SECTION_LENGTH, Math.max(totalSectionLength, sectionData.data.length * 2))];
                        System.arraycopy(sectionData.data, 0, grown, 0, SECTION_HEADER_LENGTH);
                        sectionData.data = grown;
                    }
                }
            } else {
                int bodyBytesToRead = Math.min(data.bytesLeft(), totalSectionLength - bytesRead);
                readBytes(data, bytesRead, bodyBytesToRead);
                bytesRead += bodyBytesToRead;
                if (bytesRead == totalSectionLength) {
                    if (sectionSyntaxIndicator) {
                        // A section with a bad checksum is dropped with the rest of its payload unit.
                        if (crc32(sectionData.data, 0, totalSectionLength) != 0) {
                            waitingForPayloadStart = true;
                            return;
                        }
                        sectionData.setData(sectionData.data, totalSectionLength - 4);
                    } else {
                        sectionData.setData(sectionData.data, totalSectionLength);
                    }
                    reader.parsePat(sectionData);
                    bytesRead = 0;
                }
            }
        }
    }

    private void readBytes(ByteReader data, int offset, int length) {
        System.arraycopy(data.data, data.getPosition(), sectionData.data, offset, length);
        data.skipBytes(length);
    }

    /** The MPEG-2 CRC-32 of the bytes; a section followed by its own checksum gives 0. */
    private static int crc32(byte[] bytes, int start, int end) {
        int crc = 0xFFFFFFFF;
        for (int i = start; i < end; i++) {
            crc = (crc << 8) ^ CRC32_TABLE[((crc >>> 24) ^ (bytes[i] & 0xFF)) & 0xFF];
        }
        return crc;
    }

    private static int[] crcTable() {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int c = i << 24;
            for (int k = 0; k < 8; k++) {
                c = (c & 0x80000000) != 0 ? (c << 1) ^ 0x04C11DB7 : c << 1;
            }
            table[i] = c;
        }
        return table;
    }
}
