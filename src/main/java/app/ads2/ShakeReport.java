/*
 * Defines a generated protocol-buffer-style message for a shake report, with static setters that
 * fill its fields in place. Each setter records the field's presence in the zzb bit mask, and the
 * repeated string list is replaced with a modifiable one before its first write. dynamicMethod
 * answers the runtime's requests for schema info, new instances, builders and the default
 * instance. The static block registers that default instance when the class loads.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ShakeReport extends GeneratedMessage<ShakeReport, ShakeReportBuilder> implements MessageOrBuilder {
    private static final ShakeReport DEFAULT_INSTANCE;
    /**
     * Presence bits: setSampleRate sets 1, setPackageName 2, setDeviceInfo 4 and setCategory 64.
     */
    private int zzb;
    private int zzi;
    private ItemsMessage zzg;
    private ConfigMessage11 zzh;
    private String zzk = "";
    private String zzf = "";
    /**
     * Cached initialization state; 2 means not yet computed, and dynamicMethod stores 0 or 1 into
     * it.
     */
    private byte memoizedIsInitialized = 2;
    private int zze = 0;
    private int zzl = 0;
    /**
     * Both lists start as the shared empty list, so they must be replaced before anything is
     * added.
     */
    private ItemCollection<Integer> zzj = (ItemCollection<Integer>) (ItemCollection) ObjectArrayList.EMPTY_LIST;
    private ItemCollection<String> zzm = (ItemCollection<String>) (ItemCollection) ObjectArrayList.EMPTY_LIST;

    static {
        ShakeReport shakeReport = new ShakeReport();
        DEFAULT_INSTANCE = shakeReport;
        GeneratedMessage.registerDefaultInstance(ShakeReport.class, shakeReport);
    }

    public static void addEvent(ShakeReport sessionReport, String string) {
        // A null string throws here, before the list is touched.
        Objects.requireNonNull(string);
        ItemCollection<String> itemCollection = sessionReport.zzm;
        // An unmodifiable list, such as the initial shared empty one, is replaced by the result of
        // GeneratedMessage.mutableCopy before the add.
        if (!itemCollection.isModifiable()) {
            sessionReport.zzm = GeneratedMessage.mutableCopy(itemCollection);
        }
        sessionReport.zzm.add(string);
    }

    public static ShakeReportBuilder newBuilder() {
        return (ShakeReportBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCategory(ShakeReport sessionReport, int i) {
        // Stores one less than the given value: setCategory(r, 3) keeps 2 and sets presence bit
        // 64.
        int i2 = i - 1;
        sessionReport.zzl = i2;
        sessionReport.zzb |= 64;
    }

    public static void setDeviceInfo(ShakeReport sessionReport, ItemsMessage itemsMessage) {
        Objects.requireNonNull(itemsMessage);
        sessionReport.zzg = itemsMessage;
        sessionReport.zzb |= 4;
    }

    public static void setPackageName(ShakeReport sessionReport, String string) {
        // The null check runs before the presence bit is set, so a null argument leaves the
        // message unchanged.
        Objects.requireNonNull(string);
        sessionReport.zzb |= 2;
        sessionReport.zzf = string;
    }

    public static void setSampleRate(ShakeReport sessionReport, int sampleRate) {
        sessionReport.zzb |= 1;
        sessionReport.zze = sampleRate;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The runtime's method codes are one-based: code 1 reads the cached initialization byte, 3
        // builds the schema description, 4 a new message, 5 a builder and 6 the default instance.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {
                        StringDecoder.StringDecryptor("ScKit-df3850b40032efdc3134d5a499f86281", "ScKit-dc6e596124454208"),
                        StringDecoder.StringDecryptor("ScKit-2413ef169885c7134dc0bb8aba0bcd00", "ScKit-dc6e596124454208"),
                        StringDecoder.StringDecryptor("ScKit-02859e9310cb52d93b326ca4102f232d", "ScKit-dc6e596124454208"),
                        StringDecoder.StringDecryptor("ScKit-66e5d631be47aea2d609ec6091c499ad", "ScKit-dc6e596124454208"),
                        StringDecoder.StringDecryptor("ScKit-a489080c78d8cc6c2c8523aed24e4fee", "ScKit-dc6e596124454208"),
                        StringDecoder.StringDecryptor("ScKit-35937c18e6e9469e5872e288120956bf", "ScKit-dc6e596124454208"),
                        StringDecoder.StringDecryptor("ScKit-6a1de43a214a4e0062e69f4d8dca50f1", "ScKit-dc6e596124454208"),
                        StringDecoder.StringDecryptor("ScKit-db5c7191d02d97b58d95691369f86049", "ScKit-dc6e596124454208"),
                        StringDecoder.StringDecryptor("ScKit-0eca638ba6c678a07926904bcb45154d", "ScKit-dc6e596124454208"),
                        ValueVerifier.INSTANCE,
                        StringDecoder.StringDecryptor("ScKit-587c51e09f2aa65a5fec90fd84eff4b2", "ScKit-dc6e596124454208")};
                // The field-name array and the encoded info string are passed together with the
                // default instance to describe this message's fields to the runtime.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-7646bb98adb4ad1f448f26a9bb777020be4c9b542fcb8b309ca6638d2ecb41e48dcccc0244d2b2e8aaa4f15be11f67b6bc869111aa082473d0e8a1e53819e021", "ScKit-dc6e596124454208"), objArr);
            case 3:
                return new ShakeReport();
            case 4:
                return new ShakeReportBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other code, such as 2, stores 1 when obj is non-null and 0 when it is null,
                // then returns null.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final int getEventCount() {
        // Counts the strings added through addEvent; zero while the list is still the initial
        // empty one.
        return this.zzm.size();
    }

    public final String getPackageName() {
        return this.zzf;
    }

    public static ShakeReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
