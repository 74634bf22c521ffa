/*
 * Holds two untyped fields, source and target, whose types depend on which constructor built the
 * instance, and each method casts them to the types it needs. So a method only works on an
 * instance made by the matching constructor. The stream methods scan buffered bytes for timestamps
 * near a seek target and register program readers from a four-byte-per-entry table. The key
 * methods parse a serialized key through the manager in target and build messages or primitives
 * from it. The remaining methods forward callback results, fill provider lists, or keep a
 * throwable-keyed cache whose stale entries are dropped through a reference queue.
 */
package app.ads2;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import bitstream.BitReader;
import strings.StringDecoder;

public class TsExtractor implements Callback2, TimestampSearcher, SectionParser, TaskCallback {
    /**
     * Set once per constructor, and its runtime type depends on that constructor: for example a
     * ByteReader, a Class, a list or a ReferenceQueue.
     */
    public final Object source;
    /**
     * Paired with source. The single-argument constructor taking an ads.Session leaves it null.
     */
    public Object target;

    public TsExtractor(AdLoadBuilder builder, ActionData data) {
        this.source = builder;
        this.target = data;
    }

    @Override
    public void init(TimestampMapper timestampMapper, EventSink2 sink, SequenceCounter counter) {

    }

    /**
     * Needs the TimestampMapper constructor, so that source is a ByteReader and target a
     * TimestampMapper. The bytes are peeked into the reader's own array, and the loop then walks
     * that array.
     */
    @Override
    public SeekMap2 seekTo(ExtractorInput input, long start) throws java.io.IOException {
        // Read 20000 bytes into timestampSearchBytes.
        long initialPosition = input.getPosition();
        // At most 20000 bytes, fewer near the end of input. For example, length 15000 and position
        // 10000 give 5000.
        int searchBytes = (int) Math.min(20000L, input.getLength() - initialPosition);
        ((ByteReader) source).resetLimit(searchBytes);
        byte[] timestampSearchBytes = ((ByteReader) source).data;
        ((PeekableInput) input).peekFully(timestampSearchBytes, 0, searchBytes, false);

        // Search forwards from the start position for a timestamp that is close to the target position.
        ByteReader tsBuffer = (ByteReader) source;
        // Sentinel meaning no timestamp at or before the window below start has been seen yet.
        long calculatedTimeUs = -9223372036854775807L;
        // Buffer offset just after the last timestamp that fell at least 100000 below start.
        int calculatedStartPosition = -1;
        // Offset where the scan resumed after the last pack, used for an underestimated result.
        int packetStartPosition = -1;

        while (tsBuffer.bytesLeft() >= 4) {

            // Slides one byte at a time until the four bytes at the position read as 442.
            if (SyncCodes.peekInt(tsBuffer.data, tsBuffer.getPosition()) != 442) {
                tsBuffer.skipBytes(1);
                continue;
            }

            tsBuffer.skipBytes(4);
            long timeUs = TimestampReader.readTimestamp(tsBuffer);
            if (timeUs != -9223372036854775807L) {
                long ptsTimeUs = ((TimestampMapper) target).unwrapPts(timeUs);
                // Example with start 1,000,000: pts 800,000 is recorded, and a later pts 1,200,000
                // returns targetFound at the recorded offset. If 1,200,000 had been the first
                // timestamp, the result is overestimated. A pts of 950,000 is within 100000, so it
                // returns targetFound at the current offset.
                if (ptsTimeUs > start) {
                    if (calculatedTimeUs == -9223372036854775807L) {
                        return SeekMap2.overestimated(ptsTimeUs, initialPosition);
                    } else {
                        return SeekMap2.targetFound(initialPosition + calculatedStartPosition);
                    }
                } else if (ptsTimeUs + 100000L > start) {
                    // Timestamp isn't exact match but close
                    return SeekMap2.targetFound(initialPosition + tsBuffer.getPosition());
                } else {
                    calculatedTimeUs = ptsTimeUs;
                    calculatedStartPosition = tsBuffer.getPosition();
                }
            }
            // Moves past the rest of this pack so the next iteration starts at the next candidate,
            // or at the limit, which ends the loop.
            searchForNextPositionStartCode(tsBuffer);
            packetStartPosition = tsBuffer.getPosition();
        }

        // The buffer is exhausted: an earlier timestamp gives an underestimate from the last
        // resume offset, otherwise nothing was found.
        return calculatedTimeUs != -9223372036854775807L //
                ? SeekMap2.underestimated(calculatedTimeUs, initialPosition + packetStartPosition) //
                : SeekMap2.NOT_FOUND;
    }
    /**
     * Skips the rest of a pack: header bytes, stuffing, an optional block marked 443, then packets
     * until a new pack or invalid data. Any truncation jumps to the limit, so the caller's loop
     * stops.
     */
    private static void searchForNextPositionStartCode(ByteReader tsBuffer) {
        int foundPos = tsBuffer.limit();
        if (tsBuffer.bytesLeft() < 10) {
            tsBuffer.setPosition(foundPos);
            return;
        }
        tsBuffer.skipBytes(9);
        // The low three bits give the stuffing byte count, 0 to 7.
        int stuffingLength = tsBuffer.readUnsignedByte() & 7;

        if (tsBuffer.bytesLeft() < stuffingLength) {
            tsBuffer.setPosition(foundPos);
            return;
        }

        tsBuffer.skipBytes(stuffingLength);
        if (tsBuffer.bytesLeft() < 4) {
            tsBuffer.setPosition(foundPos);
            return;
        }

        if (SyncCodes.peekInt(tsBuffer.data, tsBuffer.getPosition()) == 443) {
            tsBuffer.skipBytes(4);
            // The 16-bit length counts the bytes that follow it, skipped whole.
            int systemHeaderLength = tsBuffer.readUnsignedShort();
            if (tsBuffer.bytesLeft() < systemHeaderLength) {
                tsBuffer.setPosition(foundPos);
                return;
            }
            tsBuffer.skipBytes(systemHeaderLength);
        }

        while (true) {
            if (tsBuffer.bytesLeft() < 4){
                break;
            }
            int startCodePrefixAndStreamId = SyncCodes.peekInt(tsBuffer.data, tsBuffer.getPosition());
            // The shift tests whether the first three bytes are 00 00 01. Values 442 and 441 also
            // stop the walk.
            if (startCodePrefixAndStreamId == 442
                    || startCodePrefixAndStreamId == 441
                    || (startCodePrefixAndStreamId >>> 8) != 1) {
                // Looks like the end of the pack + start of another one, or just invalid data.
                break;
            }
            // Skip the PES packet.
            tsBuffer.skipBytes(4);
            if (tsBuffer.bytesLeft() < 2) {
                tsBuffer.setPosition(foundPos);
                return;
            }
            int pesPacketLength = tsBuffer.readUnsignedShort();
            // Clamped to the limit. For example, position 100, length 500 and limit 300 give 300,
            // and the next bytesLeft check then breaks.
            int newFoundPos = Math.min(tsBuffer.getPosition() + pesPacketLength, tsBuffer.limit());
            tsBuffer.setPosition(newFoundPos);
        }
    }


    /** The keyset and primitive manager of a key manager adapter. */
    public TsExtractor(KeyManagerBase keyset, PrimitiveKeyManager primitives) {
        this.source = keyset;
        this.target = primitives;
    }

    public TsExtractor(TimestampMapper timestampMapper) {
        this.target = timestampMapper;
        this.source = new ByteReader(0);
    }

    /**
     * Needs the TsExtractor2 constructor: target is the four-byte BitReader and source the
     * extractor whose reader map is filled. The first byte must be 0 and the next byte's top bit
     * must be set, otherwise nothing changes.
     */
    @Override
    public void parsePat(ByteReader sectionData) {
        if (sectionData.readUnsignedByte() != 0) {
            return;
        }
        boolean sectionSyntax = (sectionData.readUnsignedByte() & 0x80) != 0;
        if (!sectionSyntax) {
            return;
        }
        sectionData.skipBytes(6);
        // Each program entry takes four bytes.
        int programCount = sectionData.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            sectionData.readInto((BitReader) target, 4);
            // Each entry is a 16-bit number, 3 skipped bits and a 13-bit pid. Number 0 entries are
            // passed over.
            int programNumber = ((BitReader) target).readBits(16);
            ((BitReader) target).skipBits(3);
            if (programNumber == 0) {
                ((BitReader) target).skipBits(13);
            } else {
                int pid = ((BitReader) target).readBits(13);
                // Registers only pids with no reader yet, so a repeated pid neither replaces its
                // reader nor bumps the counter twice.
                if (((TsExtractor2) source).pidPayloadReaders.get(pid) == null) {
                    ((TsExtractor2) source).pidPayloadReaders.put(pid,
                            new PmtState(new PmtReader((TsExtractor2) source, pid)));
                    ((TsExtractor2) source).unusedCounter++;
                }
            }
        }

        ((TsExtractor2) source).pidPayloadReaders.remove(0);

    }

    /**
     * Needs the (PrimitiveKeyManager, Class) or (KeyManagerBase, PrimitiveKeyManager) constructor.
     * It sets the manager's type URL as name, the parsed key's bytes as payload and the manager's
     * version as kind. Before each setter, a built builder runs copyOnWrite and clears isBuilt.
     */
    public PayloadMessage createKeyInfo(ByteString serializedKey)
            throws GeneralSecurityException {
        try {
            // Lets AdException be caught even where the parser declares no checked exception.
            if (false) {
                throw (AdException) null;
            }
            PrimitiveFactory factory = newFactory();
            MessageSource key = factory.parseKey(serializedKey);

            MessageBuilder newKey = PayloadMessage.newBuilder();
            String typeUrl = ((PrimitiveKeyManager) target).getTypeUrl();
            if (newKey.isBuilt) {
                newKey.copyOnWrite();
                newKey.isBuilt = false;
            }
            PayloadMessage.setName((PayloadMessage) newKey.instance, typeUrl);
            ByteString keyValue = key.toByteString();
            if (newKey.isBuilt) {
                newKey.copyOnWrite();
                newKey.isBuilt = false;
            }
            PayloadMessage.setPayload((PayloadMessage) newKey.instance, keyValue);
            int version = ((PrimitiveKeyManager) target).getVersion();
            if (newKey.isBuilt) {
                newKey.copyOnWrite();
                newKey.isBuilt = false;
            }
            PayloadMessage.setKind((PayloadMessage) newKey.instance, version);
            return (PayloadMessage) newKey.build();
        } catch (AdException e) {
            // A parse failure becomes a GeneralSecurityException with the cause kept.
            throw new GeneralSecurityException(StringDecoder.decode("ScKit-3d823c8563cbcd6d87adb29a8c2a53b0f8ae950c174bd950ed500e16c4dc9d64",
                    "ScKit-05139a978669ba78"), e);
        }
    }

    public PrimitiveFactory newFactory()  {
        // Each call creates a new factory around the manager's key factory.
        return new PrimitiveFactory(((PrimitiveKeyManager) target).getKeyFactory());
    }

    /**
     * Needs the (AdLoadBuilder, ActionData) constructor, and reports the failure for this
     * instance's ActionData.
     */
    @Override
    public void onFailure(Throwable throwable) {
        ((ManagerHolder)((AdLoadBuilder)source).guard).callbacks.fail((ActionData)target, throwable);
    }

    /**
     * The result object is ignored, and only completion for the ActionData is reported.
     */
    @Override
    public void onSuccess(Object o) {
        ((ManagerHolder)((AdLoadBuilder)source).guard).callbacks.complete((ActionData)target);
    }

    public MessageSource createPrimitive(ByteString serializedKey) throws GeneralSecurityException {
        try {
            // Lets AdException be caught even where the parser declares no checked exception.
            if (false) {
                throw (AdException) null;
            }
            PrimitiveFactory factory = newFactory();
            return factory.parseKey(serializedKey);
        } catch (AdException e) {
            String name = ((Class) ((PrimitiveKeyManager) target).getKeyFactory().keyClass).getName();
            String prefix = StringDecoder.decode("ScKit-362803a970f09ba4a3429ac2f065e26cfc5c9a967ee0c33d09c6805f379c3091",
                    "ScKit-05139a978669ba78");
            // An empty class name leaves the message as a copy of the prefix alone.
            String errorMessage = name.length() != 0 ? prefix.concat(name) : new String(prefix);
            throw new GeneralSecurityException(errorMessage, e);
        }
    }

    public Object getResult(MessageSource key) throws GeneralSecurityException {
        // Void passes the constructor check but is refused here, so such an instance can build
        // keys yet yields no primitive.
        if (Void.class.equals((Class) source)) {
            throw new GeneralSecurityException(StringDecoder.decode("ScKit-39e17b42e175a86c0d2f243a133a2c2e176b18452eba07d5e0c7ddbf0c5cceffdb15996fe53e5a70bd7defd98ee8889b",
                    "ScKit-da15a3a90d143477"));
        }
        ((PrimitiveKeyManager) target).validateKey(key);
        // The key is validated before the primitive is built.
        return ((PrimitiveKeyManager) target).getPrimitive(key, (Class) source);
    }

    public TsExtractor(PrimitiveKeyManager primitiveKey, Class primitiveClass) {
        // Accepts only a class the manager lists as supported, or Void.
        if (!primitiveKey.getPrimitiveClasses().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(
                    String.format(
                            StringDecoder.decode("ScKit-480b9d99245985aff10ab049252ae49aae1dd0b0e8f2245e21f03e7737906c388cfecf74590c1ba0fb33fa1c693393bcb37a2224f40f4c4521d3a767157c8276b5f8a60feafe24b1f9a84786d2410663",
                                    "ScKit-0b89ade21d1ea561"),
                                    primitiveKey.toString(), primitiveClass.getName()));
        }
        this.target =  primitiveKey;
        this.source =  primitiveClass;
    }


    public TsExtractor(TsExtractor2 tsExtractor2) {
        this.source = tsExtractor2;
        // Scratch BitReader sized for one four-byte table entry read by parsePat.
        this.target = new BitReader(new byte[4],4,3);
    }

    @Override
    public void reset() {
        // Swaps in an empty array at offset 0, so no previously buffered bytes remain for seekTo.
        byte[] temp = AdFormatUtil.EMPTY_BYTES;
        ((ByteReader) this.source).resetData(temp, 0);
    }

    public TsExtractor (ads.Session holder) {
        source = holder;
    }

    public TsExtractor(String name, ByteArraySource messageSource){
        target = name;
        source = messageSource;
    }
    public TsExtractor(long[] samplePtsUs, long[] sampleOffsets) {
        this.target = samplePtsUs;
        this.source = sampleOffsets;
    }

    public TsExtractor(int what) {
        // Any value other than 5 builds a buffer and a dispatcher sharing it. The value 5 builds
        // the reference-queue cache that getThrowableList uses.
        if (what != 5) {
            ArrayBuffer buffer = new ArrayBuffer();
            target = buffer;
            source = new TaskDispatcher(buffer);
        }
        else {
            // Initial capacity 16, load factor 0.75 and concurrency level 10.
            target = new ConcurrentHashMap<>(16, 0.75f, 10);
            source = new ReferenceQueue<>();
        }
    }
    public TsExtractor(int requiredInputSize, int optionalInputSize) {
        // A size of zero gives an immutable empty list, on which addTrack or addHandler would
        // throw UnsupportedOperationException.
        target = requiredInputSize == 0 ? Collections.emptyList() : new ArrayList<>(requiredInputSize);
        source = optionalInputSize == 0
                ? Collections.emptyList()
                : new ArrayList<>(optionalInputSize);
    }

    public Registry newRegistry() {
        // Target is passed as the first list and source as the second.
        Registry registry = new Registry((List) this.target, (List) this.source);
        return registry;
    }

    public TsExtractor addHandler (Provider2 provider2) {
        ((List<Provider2>) source).add(provider2);
        return this;
    }
    
    public TsExtractor addTrack (Provider2 provider2) {
        ((List<Provider2>) this.target).add(provider2);
        return this;
    }

    /**
     * Needs the constructor with argument 5. When z is false it only looks up, and may return
     * null. When z is true it creates the list if absent.
     */
    public List<Throwable> getThrowableList(Throwable throwable, boolean z) {
        // Drop entries whose throwables have been collected.
        Reference<? extends Throwable> reference;
        while ((reference = ((ReferenceQueue<Throwable>) source).poll()) != null) {
           ((ConcurrentHashMap)this.target).remove(reference);
        }
        // The lookup key is built without the queue, so it is never enqueued itself.
        List<Throwable> list =(List<Throwable>) ((ConcurrentHashMap)this.target).get(new ThrowableRef(throwable, null));
        if (!z) {
            return list;
        }
        if (list != null) {
            return list;
        }
        Vector vector = new Vector(2);
        // putIfAbsent settles races: a caller that loses gets the winner's list instead of its own
        // Vector.
        List<Throwable> list2 =(List<Throwable>) ((ConcurrentHashMap)this.target).putIfAbsent(
                new ThrowableRef(throwable, (ReferenceQueue<Throwable>) source), vector);
        return list2 == null ? vector : list2;
    }
}
