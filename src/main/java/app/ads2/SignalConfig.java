/*
 * Holds a message of optional numeric settings whose presence is tracked in the bit mask zzb.
 * Static setters write a value into a given message and raise that field's bit. dynamicMethod
 * answers numbered requests in several ways: a fixed initialized flag, a new instance or builder,
 * the shared default instance, or a DynamicMessageInfo that pairs the default instance with an
 * encoded descriptor string and an ordered array of entries. The static block creates and
 * registers the default instance when the class loads, so it exists before newBuilder or
 * getDefaultInstance hands it out.
 */
package app.ads2;

import strings.StringDecoder;

public final class SignalConfig extends GeneratedMessage<SignalConfig, SignalConfigBuilder>
        implements MessageOrBuilder {
    // Field names are resolved by name through the field list in invokeMethod
    private int zzb;
    /**
     * zzt and zzu start at 0, unlike the other long fields, whose unset default is -1.
     */
    private long zzt;
    private long zzu;
    private long zze = -1L;
    private long zzf = -1L;
    private long zzg = -1L;
    private long zzh = -1L;
    private long zzi = -1L;
    private long zzj = -1L;
    /**
     * Holds the stored number, not the value given to the setter, so setZzk(m, 5) leaves 4 here;
     * the default 1000 is kept until a setter runs.
     */
    private int zzk = 1000;
    private long zzl = -1L;
    private long zzm = -1L;
    private long zzn = -1L;
    private int zzo = 1000;
    private long zzp = -1L;
    private long zzq = -1L;
    private long zzr = -1L;
    private long zzs = -1L;
    private long zzv = -1L;
    private long zzw = -1L;
    private long zzx = -1L;
    private long zzy = -1L;
    private static final SignalConfig DEFAULT_INSTANCE;

    /**
     * Builders start from the shared default instance, which the static block has already assigned
     * before any static method of the class can run.
     */
    public static SignalConfigBuilder newBuilder() {
        return (SignalConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Request numbers are shifted down by one, so request 1 reaches case 0 and request 6
        // reaches case 5; request 2 and anything outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                // Reports the message as initialized without checking any field.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // 24 slots: 22 decoded strings plus the same ValueVerifier in slots 8 and 13.
                // Entries are placed by index, so inserting or reordering one shifts every later
                // slot.
                Object[] objects = new Object[24];
                String name = StringDecoder.StringDecryptor("ScKit-fe3e9eae021c2429565a7a4444d3dd32", "ScKit-708b713e9563e29c");
                objects[0] = name;
                name = StringDecoder.StringDecryptor("ScKit-a9d289607b9f2d9ee5bbf036856db8a9", "ScKit-708b713e9563e29c");
                objects[1] = name;
                name = StringDecoder.StringDecryptor("ScKit-7997ca0c51d73a1e3def688e912927c5", "ScKit-708b713e9563e29c");
                objects[2] = name;
                name = StringDecoder.StringDecryptor("ScKit-036eb0ec6f8397caa3c8a75568c88553", "ScKit-708b713e9563e29c");
                objects[3] = name;
                name = StringDecoder.StringDecryptor("ScKit-ee9822e87d06de0233b06a9d82941c97", "ScKit-708b713e9563e29c");
                objects[4] = name;
                name = StringDecoder.StringDecryptor("ScKit-4b0f675a23ea60e0a2c1fffd7f726926", "ScKit-708b713e9563e29c");
                objects[5] = name;
                name = StringDecoder.StringDecryptor("ScKit-cf18f398fc050df13c74eb425b696cd8", "ScKit-708b713e9563e29c");
                objects[6] = name;
                name = StringDecoder.StringDecryptor("ScKit-4cf3ac6bcf709aa59eb9ce928dff8195", "ScKit-708b713e9563e29c");
                objects[7] = name;
                ValueVerifier verifier = ValueVerifier.INSTANCE;
                // Kept in a local so slot 13 reuses the verifier object fetched here.
                Object sharedVerifier = verifier;
                objects[8] = verifier;
                name = StringDecoder.StringDecryptor("ScKit-62dc819e2f9b9d9fa117deb065faf4e3", "ScKit-708b713e9563e29c");
                objects[9] = name;
                name = StringDecoder.StringDecryptor("ScKit-8121ceb95b1bfab7eb08f04e99f027ac", "ScKit-708b713e9563e29c");
                objects[10] = name;
                name = StringDecoder.StringDecryptor("ScKit-9fb8db37209943610ef894bf54f2e8d7", "ScKit-708b713e9563e29c");
                objects[11] = name;
                name = StringDecoder.StringDecryptor("ScKit-0dbd811d825aa1bd551e169efe58e5b0", "ScKit-708b713e9563e29c");
                objects[12] = name;
                objects[13] = sharedVerifier;
                name = StringDecoder.StringDecryptor("ScKit-7eb46e61b9efdbe3ef32a22b11254078", "ScKit-708b713e9563e29c");
                objects[14] = name;
                name = StringDecoder.StringDecryptor("ScKit-096b1c8259f1e81d21fd80aec988ba2e", "ScKit-708b713e9563e29c");
                objects[15] = name;
                name = StringDecoder.StringDecryptor("ScKit-d5011c679a9d23e31ef410f97295aa23", "ScKit-708b713e9563e29c");
                objects[16] = name;
                name = StringDecoder.StringDecryptor("ScKit-3ddccc6f9fa4408c209a4cf73aa4b33c", "ScKit-708b713e9563e29c");
                objects[17] = name;
                // From this entry on, the second argument to the decoder changes; each string must
                // stay paired with the argument it is used with here.
                name = StringDecoder.StringDecryptor("ScKit-33c56c04fe4d064096754b05b09f838f", "ScKit-eee6d4927bd2549a");
                objects[18] = name;
                name = StringDecoder.StringDecryptor("ScKit-b79b0fca2b254817a9e319dc58e65f42", "ScKit-eee6d4927bd2549a");
                objects[19] = name;
                name = StringDecoder.StringDecryptor("ScKit-98f6089b33cdd0a170f7125b1ba8e7be", "ScKit-eee6d4927bd2549a");
                objects[20] = name;
                name = StringDecoder.StringDecryptor("ScKit-e57ae697983b066fad2baef6a16254db", "ScKit-eee6d4927bd2549a");
                objects[21] = name;
                name = StringDecoder.StringDecryptor("ScKit-c2b1b8c30b723ed9ea21299cea5de505", "ScKit-eee6d4927bd2549a");
                objects[22] = name;
                name = StringDecoder.StringDecryptor("ScKit-5e0cd3af783752fdc45327c9600472b7", "ScKit-eee6d4927bd2549a");
                objects[23] = name;
                // Every call for this request decodes all 23 strings again and returns a new
                // DynamicMessageInfo built on the shared default instance.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-164a87ea8bb7abd7e710da1eaccdb952373bee5ee5bc88464a3da3d62421c4a10644e46dd97736af9c68be224c7120b87a6b8c840d5ca05d519bae85c9c918c088c207d381772cf77058c11a0cc75d2bdf15cf1d2f82bb8019bef5565e657ec1cd02acb83d86f03a87df685625708269a7991513eb4e53859b991fdea3cd4171", "ScKit-eee6d4927bd2549a"), objects);
            case 3:
                // A fresh instance has the field defaults and an empty presence mask.
                return new SignalConfig();
            case 4:
                return new SignalConfigBuilder(null);
            case 5:
                // The same shared object is returned each time, so it must not be passed to the
                // static setters, which would change the default for every caller.
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Drops bit 8 and restores the -1 default, so a cleared zzh reads the same as one never set.
     */
    public static void clearZzh(SignalConfig message) {
        message.zzb &= ~8;
        message.zzh = -1L;
    }

    /**
     * Each setter ORs in its bit and writes in place on the message passed. The bit is raised even
     * when the value equals the default, so setZzi(m, -1) still marks zzi present.
     */
    public static void setZzi(SignalConfig message, long value) {
        message.zzb |= 0x10;
        message.zzi = value;
    }

    public static void setZzj(SignalConfig message, long value) {
        message.zzb |= 0x20;
        message.zzj = value;
    }

    public static void setZzl(SignalConfig message, long value) {
        message.zzb |= 0x80;
        message.zzl = value;
    }

    public static void setZzm(SignalConfig message, long value) {
        message.zzb |= 0x100;
        message.zzm = value;
    }

    public static void setZzn(SignalConfig message, long value) {
        message.zzb |= 0x200;
        message.zzn = value;
    }

    public static void setZzp(SignalConfig message, long value) {
        message.zzb |= 0x800;
        message.zzp = value;
    }

    public static void setZzq(SignalConfig message, long value) {
        message.zzb |= 0x1000;
        message.zzq = value;
    }

    public static void setZzr(SignalConfig message, long value) {
        message.zzb |= 0x2000;
        message.zzr = value;
    }

    public static void setZzs(SignalConfig message, long value) {
        message.zzb |= 0x4000;
        message.zzs = value;
    }

    /**
     * Uses bit 0x8000 although zzt is declared before the fields with lower bits.
     */
    public static void setZzt(SignalConfig message, long value) {
        message.zzb |= 0x8000;
        message.zzt = value;
    }

    public static void setZzu(SignalConfig message, long value) {
        message.zzb |= 0x10000;
        message.zzu = value;
    }

    public static void setZzv(SignalConfig message, long value) {
        message.zzb |= 0x20000;
        message.zzv = value;
    }

    public static void setZzw(SignalConfig message, long value) {
        message.zzb |= 0x40000;
        message.zzw = value;
    }

    // Stores the enum number, which is one less than the given value
    public static void setZzk(SignalConfig message, int value) {
        // Stores before raising bit 0x40, the reverse of the long setters; nothing reads in
        // between, so the order has no effect.
        message.zzk = value - 1;
        message.zzb |= 0x40;
    }

    public static void setZzo(SignalConfig message, int value) {
        // Same offset as setZzk: setZzo(m, 1) stores 0 and raises bit 0x400.
        message.zzo = value - 1;
        message.zzb |= 0x400;
    }

    public static SignalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bits 1, 2, 4 and 8, the lowest of the mask, belong to zze through zzh.
     */
    public static void setZze(SignalConfig message, long value) {
        message.zzb |= 1;
        message.zze = value;
    }

    public static void setZzf(SignalConfig message, long value) {
        message.zzb |= 2;
        message.zzf = value;
    }

    public static void setZzg(SignalConfig message, long value) {
        message.zzb |= 4;
        message.zzg = value;
    }

    public static void setZzh(SignalConfig message, long value) {
        message.zzb |= 8;
        message.zzh = value;
    }

    static {
        // Built first, then stored and registered, so DEFAULT_INSTANCE is non-null before any
        // other code in the class uses it.
        SignalConfig instance = new SignalConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(SignalConfig.class, instance);
    }
}
