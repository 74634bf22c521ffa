/*
 * A generated-style message holding seven long statistics, each defaulting to -1, with bitField0_
 * recording which ones were set. The static initializer creates and registers the shared default
 * instance, which newBuilder and getDefaultInstance both start from. dynamicMethod answers runtime
 * requests by index with an initialization flag, layout info, a new instance, a new builder or the
 * default instance. The static setters each set one presence bit together with its value.
 */
package app.ads2;

import strings.StringDecoder;

public final class PlaybackStatsMessage
        extends GeneratedMessage<PlaybackStatsMessage, PlaybackStatsBuilder>
        implements MessageOrBuilder {
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The index is shifted down by one. So 1 returns byte 1, 2 returns null, 3 the layout
        // info, 4 a new instance, 5 a new builder and 6 the default instance; any other value
        // returns null.
        switch (methodToInvoke - 1) {
            case 0 -> { return (byte) 1; }
            case 1 -> { return null; }
            // Bundles the default instance with an info string and eight name strings.
            case 2 -> { return new DynamicMessageInfo(
                    DEFAULT_INSTANCE,
                    StringDecoder.StringDecryptor("ScKit-3e57041be8571129ce3484a6261e25df5cdde546694ede53221b513ff0d66e02d43e472c77e92219a7e936b2f4622095", "ScKit-639adf873d95f2a4"),
                    new Object[]{
                            StringDecoder.StringDecryptor("ScKit-ec4f9232d0bd57383514093f7b3ac695", "ScKit-0d18453bf3c3f393"),
                            StringDecoder.StringDecryptor("ScKit-7cb9b1e9dc656adce82c6a8673954d9b", "ScKit-0d18453bf3c3f393"),
                            StringDecoder.StringDecryptor("ScKit-36465e4027f1457b551cc03218631d84", "ScKit-639adf873d95f2a4"),
                            StringDecoder.StringDecryptor("ScKit-c0d738b1b46ecb0d0dba2cfac85d2eda", "ScKit-639adf873d95f2a4"),
                            StringDecoder.StringDecryptor("ScKit-32add6400a68b1389055729b1f55ee0e", "ScKit-639adf873d95f2a4"),
                            StringDecoder.StringDecryptor("ScKit-a91e04e7257effb03809f3ac2dbed452", "ScKit-639adf873d95f2a4"),
                            StringDecoder.StringDecryptor("ScKit-a4ce9a34797e12869fffb43902c5bb6c", "ScKit-639adf873d95f2a4"),
                            StringDecoder.StringDecryptor("ScKit-7ded56b039b4d2eb1112ba47b61443a1", "ScKit-639adf873d95f2a4")
                    }
            ); }
            case 3 -> { return new PlaybackStatsMessage(); }
            case 4 -> { return new PlaybackStatsBuilder(null); }
            case 5 -> { return DEFAULT_INSTANCE; }
            default -> { return null; }
        }
    }

    public static final PlaybackStatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final PlaybackStatsMessage DEFAULT_INSTANCE;

    /**
     * Presence bits for the fields. The setters here use 0x4 through 0x20, so a message with
     * buffered bytes and dropped frames set has bitField0_ equal to 0x24.
     */
    private int bitField0_;

    /**
     * -1 is only the starting value; whether a field was assigned is read from the bit field, not
     * from this default.
     */
    private long startTimeMs_ = -1L;

    private long endTimeMs_ = -1L;

    private long bufferedBytes_ = -1L;

    private long sentBytes_ = -1L;

    private long lostPackets_ = -1L;

    private long droppedFrames_ = -1L;

    private long latencyMs_ = -1L;

    static {
        // Must run before newBuilder or getDefaultInstance, both of which read this instance.
        DEFAULT_INSTANCE = new PlaybackStatsMessage();
        registerDefaultInstance(PlaybackStatsMessage.class, DEFAULT_INSTANCE);
    }

    public static PlaybackStatsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Each static setter ORs in its own presence bit and then stores the value; setting the same
     * field twice keeps the bit and overwrites the value.
     */
    public static void setBufferedBytes(PlaybackStatsMessage instance, long value) {
        instance.bitField0_ |= 0x00000004;
        instance.bufferedBytes_ = value;
    }

    public static void setSentBytes(PlaybackStatsMessage instance, long value) {
        instance.bitField0_ |= 0x00000008;
        instance.sentBytes_ = value;
    }

    public static void setLostPackets(PlaybackStatsMessage instance, long value) {
        instance.bitField0_ |= 0x00000010;
        instance.lostPackets_ = value;
    }

    public static void setDroppedFrames(PlaybackStatsMessage instance, long value) {
        instance.bitField0_ |= 0x00000020;
        instance.droppedFrames_ = value;
    }
}
