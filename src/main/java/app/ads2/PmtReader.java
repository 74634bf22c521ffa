package app.ads2;

/**
 * Reads the program map table of one program of a transport stream: each elementary stream it
 * lists whose type has a reader here gets a PES reader registered under its PID, with its tracks
 * opened on the extractor's output. When the last program map announced by the association table
 * is read, the extractor's tracks are complete.
 */
public final class PmtReader implements SectionParser {
    /** The table id of a program map section. */
    private static final int TABLE_ID = 2;
    /** The stream type of AAC audio in ADTS frames. */
    private static final int STREAM_TYPE_AAC_ADTS = 0x0F;
    /** The tag of the descriptor that carries a stream's three-letter language code. */
    private static final int LANGUAGE_DESCRIPTOR_TAG = 0x0A;
    /** Track ids of one program are PIDs, so they step by one more than the largest PID. */
    private static final int TRACK_ID_STEP = 0x2000;

    public final TsExtractor2 extractor;
    public final int pid;

    public PmtReader(TsExtractor2 extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    /** The readers it adds take the extractor's own output and timestamps, so nothing is kept. */
    @Override
    public void init(TimestampMapper timestampMapper, EventSink2 output, SequenceCounter idGenerator) {
    }

    /** Parses one program map section (the name is the shared section-parser method). */
    @Override
    public void parsePat(ByteReader section) {
        if (section.readUnsignedByte() != TABLE_ID) {
            return;
        }
        // Only sections with the long (syntax) header are program maps.
        if ((section.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // The rest of the section length (1 byte) comes before the program number.
        section.skipBytes(1);
        int programNumber = section.readUnsignedShort();
        // Version, section number and last section number.
        section.skipBytes(3);
        int pcrPid = section.readUnsignedShort() & 0x1FFF;
        if (extractor.pcrPid == -1) {
            extractor.pcrPid = pcrPid;
        }
        int programInfoLength = section.readUnsignedShort() & 0x0FFF;
        section.skipBytes(programInfoLength);

        TimestampMapper timestampMapper = extractor.timestampTrackers.get(0);
        // Each stream entry is at least five bytes: type, PID and the descriptors' length.
        while (section.bytesLeft() >= 5) {
            int streamType = section.readUnsignedByte();
            int elementaryPid = section.readUnsignedShort() & 0x1FFF;
            int esInfoLength = section.readUnsignedShort() & 0x0FFF;
            String language = readLanguage(section, esInfoLength);
            // A stream already read from another program map keeps its reader.
            if (extractor.pidsSeen.get(elementaryPid)) {
                continue;
            }
            TsPayloadReader reader = createReader(streamType, language);
            if (reader == null) {
                continue;
            }
            extractor.pidsSeen.put(elementaryPid, true);
            reader.createTracks(timestampMapper, extractor.extractorOutput,
                    new SequenceCounter(programNumber, elementaryPid, TRACK_ID_STEP));
            extractor.pidPayloadReaders.put(elementaryPid, reader);
            extractor.pidsStarted.put(elementaryPid, true);
        }

        // This program's map is read; the tracks are complete once every announced map is.
        extractor.pidPayloadReaders.remove(pid);
        extractor.unusedCounter--;
        if (extractor.unusedCounter <= 0 && !extractor.started) {
            extractor.extractorOutput.finishTracks();
            extractor.started = true;
        }
    }

    /** A reader for the stream type, or null when streams of that type are not read. */
    private static TsPayloadReader createReader(int streamType, String language) {
        switch (streamType) {
            case STREAM_TYPE_AAC_ADTS:
                return new PesReader(new AdtsReader(false, language));
            default:
                return null;
        }
    }

    /**
     * Reads the stream's descriptors (length bytes) and returns the language code they carry, or
     * null. The reader ends just after the descriptors.
     */
    private static String readLanguage(ByteReader section, int length) {
        int end = section.getPosition() + length;
        String language = null;
        while (section.getPosition() + 2 <= end) {
            int tag = section.readUnsignedByte();
            int descriptorLength = section.readUnsignedByte();
            int next = section.getPosition() + descriptorLength;
            if (tag == LANGUAGE_DESCRIPTOR_TAG && descriptorLength >= 3) {
                language = new String(section.data, section.getPosition(), 3, java.nio.charset.StandardCharsets.US_ASCII).trim();
            }
            section.setPosition(Math.min(next, end));
        }
        section.setPosition(end);
        return language;
    }
}
