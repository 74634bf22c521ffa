/*
 * Message type with a presence bitmask zze and six value fields, built on ProtoMessage like the
 * other messages here. The static setX and clearX methods change a given instance directly and
 * keep zze in step. Timeout uses bit 1, token 2, name 4, retry count 8 and weight 32, and each
 * hasX reads its bit. Getters return the stored value whether or not its bit is set.
 */
package app.flags;

import java.util.Objects;

import strings.StringDecoder;

public final class VideoListener extends ProtoMessage<VideoListener, RecordBuilder> implements MessageLite {

    private static final VideoListener DEFAULT_INSTANCE = new VideoListener();
    // Field names are resolved reflectively through the message schema, so they keep their original names.
    private int zze;
    private long zzf;
    private long zzi;
    private float zzj;
    private double zzk;
    private String zzg = "";
    private String zzh = "";

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Request number minus one: 1 yields the byte 1, 3 the schema, 4 a new message, 5 a
        // RecordBuilder and 6 the default instance; other values get null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RecordBuilder(null);
                }
                return new VideoListener();
            }
            // Seven StringDecryptor entries go to ConfigSchema in this order, along with a further
            // descriptor string.
            Object[] objArr = {StringDecoder.StringDecryptor("ScKit-a92b76bb01a468d5a0490bda66810dda", "ScKit-dfe5badd7d75d345"),
                    StringDecoder.StringDecryptor("ScKit-0ee71c703e32282c09f7b222ce0d510d", "ScKit-dfe5badd7d75d345"),
                    StringDecoder.StringDecryptor("ScKit-4ac3c4a8f2c005f82a1d68a1d5756714", "ScKit-dfe5badd7d75d345"),
                    StringDecoder.StringDecryptor("ScKit-743a6d62344371ab63e69aae18dbcf97", "ScKit-dfe5badd7d75d345"),
                    StringDecoder.StringDecryptor("ScKit-c933baaed93276d9af9e9ae61934f0e1", "ScKit-dfe5badd7d75d345"),
                    StringDecoder.StringDecryptor("ScKit-92da01993980986d07824be1c723f966", "ScKit-dfe5badd7d75d345"),
                    StringDecoder.StringDecryptor("ScKit-52e93c16659c9b353076519fd7264c9e", "ScKit-dfe5badd7d75d345")};
            return new ConfigSchema(DEFAULT_INSTANCE,
                    StringDecoder.StringDecryptor("ScKit-09319a54dbdd30587949a5a146e0857abc93911f71015810270c1c7bca7c57f2018b55c30d1d4054db8b3274a9947117", "ScKit-dfe5badd7d75d345"), objArr);
        }
        return (byte) 1;
    }

    /**
     * On a new instance this returns 0 with no bit set; hasTimeout tells that case apart from an
     * explicit 0.
     */
    public final long getTimeout() {
        return this.zzf;
    }

    public final String getToken() {
        return this.zzg;
    }

    public final String getName() {
        return this.zzh;
    }

    static {
        ProtoMessage.registerDefaultInstance(VideoListener.class, DEFAULT_INSTANCE);
    }

    public final boolean hasTimeout() {
        return (this.zze & 1) != 0;
    }

    public final boolean hasName() {
        return (this.zze & 4) != 0;
    }

    public final long getRetryCount() {
        return this.zzi;
    }

    public final double getWeight() {
        return this.zzk;
    }

    public final boolean hasRetryCount() {
        return (this.zze & 8) != 0;
    }

    public final boolean hasWeight() {
        return (this.zze & 32) != 0;
    }

    public static VideoListener getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordBuilder newBuilder() {
        // The cast succeeds only if createBuilder yields a RecordBuilder; any other builder type
        // fails with ClassCastException.
        return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTimeout(VideoListener videoListener, long j) {
        // Sets bit 1 before storing, so any long, including 0, counts as present afterward.
        videoListener.zze |= 1;
        videoListener.zzf = j;
    }

    public static void setToken(VideoListener videoListener, String str) {
        // The null check comes before any field changes, so a null token throws
        // NullPointerException and leaves both the bit and the old value in place.
        Objects.requireNonNull(str);
        videoListener.zze |= 2;
        videoListener.zzg = str;
    }

    public static void setName(VideoListener videoListener, String str) {
        Objects.requireNonNull(str);
        videoListener.zze |= 4;
        videoListener.zzh = str;
    }

    public static void setRetryCount(VideoListener videoListener, long j) {
        videoListener.zze |= 8;
        videoListener.zzi = j;
    }

    public static void setWeight(VideoListener videoListener, double d) {
        videoListener.zze |= 32;
        videoListener.zzk = d;
    }

    public static void clearName(VideoListener videoListener) {
        // -5 is ~4, so only the name bit is cleared; a mask of 13 (bits 1, 4, 8) becomes 9. The
        // value then falls back to the default instance's name.
        videoListener.zze &= -5;
        videoListener.zzh = DEFAULT_INSTANCE.zzh;
    }

    public static void clearRetryCount(VideoListener videoListener) {
        // -9 is ~8, so only the retry-count bit is cleared before the value is zeroed.
        videoListener.zze &= -9;
        videoListener.zzi = 0L;
    }

    public static void clearWeight(VideoListener videoListener) {
        // -33 is ~32; all other presence bits are kept.
        videoListener.zze &= -33;
        videoListener.zzk = 0.0d;
    }
}
