/*
 * Holds one record of ad settings in a generated protocol-buffer message: timestamps, a duration,
 * a count, several enum codes, an error code, a nested device message and a packed list of integer
 * items. Static setters write a field and set its presence bit in bitField0_, and getters read
 * fields back with defaults for unset or unknown values. dynamicMethod is the single entry point
 * GeneratedMessage uses to get the schema, new instances, builders and the default instance.
 * parseFrom reads bytes against the default instance and rejects messages that fail the
 * initialization check.
 */
package app.ads2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

public final class AdSettings extends GeneratedMessage<AdSettings, AdSettingsBuilder> implements MessageOrBuilder {
    private int adCode_;
    /**
     * Presence bits, one per optional field: 1 firstTimestamp, 2 typeCode, 4 lastTimestamp, 8
     * durationMillis, 16 deviceInfo, 32 platformCode, 64 sdkCode, 128 adCode, 256 count, 512
     * statusCode, 1024 errorCode.
     */
    private int bitField0_;
    private int count_;
    private long durationMillis_;
    private long firstTimestamp_;
    private long lastTimestamp_;
    private int platformCode_;
    private int sdkCode_;
    private int statusCode_;
    private int typeCode_;
    /**
     * Starts as the shared IntValueArrayList.EMPTY, so addAllItems must replace it with a mutable
     * copy before the first write.
     */
    private IntValueList items_ = IntValueArrayList.EMPTY;
    private KeyFormatMessage deviceInfo_;
    private int errorCode_;
    private static final AdLifecycleHandler<Integer, com.google.android.gms.internal.ads.i_2> itemsConverter_ = new WebViewAdapter(1);
    /**
     * Built before the static block registers it, so GeneratedMessage can use it as the prototype
     * for parsing and builders.
     */
    private static final AdSettings DEFAULT_INSTANCE = new AdSettings();

    static {
        GeneratedMessage.registerDefaultInstance(AdSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Setters assign without any range check and set the field's bit; setFirstTimestamp(m, 0)
     * still marks the field present, so a zero value and an unset field differ only in bitField0_.
     */
    public static void setFirstTimestamp(AdSettings adSettings, long value) {
        adSettings.bitField0_ |= 1;
        adSettings.firstTimestamp_ = value;
    }

    public static void setLastTimestamp(AdSettings adSettings, long value) {
        adSettings.bitField0_ |= 4;
        adSettings.lastTimestamp_ = value;
    }

    public static void setDurationMillis(AdSettings adSettings, long value) {
        adSettings.bitField0_ |= 8;
        adSettings.durationMillis_ = value;
    }

    /**
     * Reads errorCode.a before the bit is set, so a null argument throws NullPointerException and
     * leaves the message unchanged.
     */
    public static void setErrorCode(AdSettings adSettings, com.google.android.gms.internal.ads.j_2 errorCode) {
        adSettings.errorCode_ = errorCode.a;
        adSettings.bitField0_ |= 1024;
    }

    public static void setDeviceInfo(AdSettings adSettings, KeyFormatMessage keyFormatMessage) {
        // Checked before any write, so a null argument leaves both deviceInfo_ and the presence
        // bit untouched.
        Objects.requireNonNull(keyFormatMessage);
        adSettings.deviceInfo_ = keyFormatMessage;
        adSettings.bitField0_ |= 16;
    }

    // Enum setters store the number minus one.
    public static void setTypeCode(AdSettings adSettings, int value) {
        // For example, setTypeCode(m, 3) stores 2 and sets bit 2; passing 0 stores -1, since the
        // number is not checked.
        adSettings.typeCode_ = value - 1;
        adSettings.bitField0_ |= 2;
    }

    public static void setPlatformCode(AdSettings adSettings, int value) {
        adSettings.platformCode_ = value - 1;
        adSettings.bitField0_ |= 32;
    }

    public static void setSdkCode(AdSettings adSettings, int value) {
        adSettings.sdkCode_ = value - 1;
        adSettings.bitField0_ |= 64;
    }

    public static void setAdCode(AdSettings adSettings, int value) {
        adSettings.adCode_ = value - 1;
        adSettings.bitField0_ |= 128;
    }

    public static void setStatusCode(AdSettings adSettings, int value) {
        adSettings.statusCode_ = value - 1;
        adSettings.bitField0_ |= 512;
    }

    public final int getAdCode() {
        // The stored value goes through EnumNumbers.fromStored, and a result of 0 is reported as
        // 1, so this getter never returns 0; the same mapping is used by the other four enum
        // getters.
        int a = EnumNumbers.fromStored(this.adCode_);
        return a == 0 ? 1 : a;
    }

    public final KeyFormatMessage getDeviceInfo() {
        KeyFormatMessage keyFormatMessage = this.deviceInfo_;
        // Never returns null: when no device message has been set, the shared default instance is
        // returned instead.
        return keyFormatMessage == null ? KeyFormatMessage.getDefaultInstance() : keyFormatMessage;
    }

    public final com.google.android.gms.internal.ads.j_2 getErrorCode() {
        com.google.android.gms.internal.ads.j_2 a = com.google.android.gms.internal.ads.j_2.a(this.errorCode_);
        // An error code that the lookup does not recognize comes back as null, and is replaced by
        // the fixed value c so callers always get a non-null result.
        return a == null ? com.google.android.gms.internal.ads.j_2.c : a;
    }

    public final int getPlatformCode() {
        int a = EnumNumbers.fromStored(this.platformCode_);
        return a == 0 ? 1 : a;
    }

    public final int getSdkCode() {
        int a = EnumNumbers.fromStored(this.sdkCode_);
        return a == 0 ? 1 : a;
    }

    public final int getStatusCode() {
        int a = EnumNumbers.fromStored(this.statusCode_);
        return a == 0 ? 1 : a;
    }

    public final int getTypeCode() {
        int a = EnumNumbers.fromStored(this.typeCode_);
        return a == 0 ? 1 : a;
    }

    public final long getDurationMillis() {
        return this.durationMillis_;
    }

    public final long getFirstTimestamp() {
        return this.firstTimestamp_;
    }

    public final long getLastTimestamp() {
        return this.lastTimestamp_;
    }

    @Override // app.ads2.GeneratedMessage
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatches on method minus one: 1 gives byte 1, 3 the schema info, 4 a fresh empty
        // message, 5 a new builder, 6 the shared default instance, and 2 or any other number gives
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Pairs the default instance with an encoded layout string and an array of encoded
                // field names interleaved with ValueVerifier.INSTANCE; the array order must match
                // the layout, so fields are not reordered here alone.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-002da02bb5f0e98ac1df2e75c37d041823ff0e43ae234e6ba3a97bd20e6f6141c69d7a4855be3ec2f3607fec6a91f3e6b3d7b23bddd18cdeeb92fbc21a4bdda26c5ba9840517e096d224d24e27d16fa4", "ScKit-ece88ac4947dc6bd"), new Object[]{StringDecoder.StringDecryptor("ScKit-1ca89410668ab1b3fad50f616ca800f4", "ScKit-ece88ac4947dc6bd"), StringDecoder.StringDecryptor("ScKit-1a9f66ccf57d577e15018acb6ed522bd", "ScKit-ece88ac4947dc6bd"), StringDecoder.StringDecryptor("ScKit-50477eccc30832fd9538ae8de71df6c2", "ScKit-ece88ac4947dc6bd"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-84939a9eb3872ae020deb0b9f310f904", "ScKit-ece88ac4947dc6bd"), StringDecoder.StringDecryptor("ScKit-ca8389b2b5312e59b481f6693c80cb6b", "ScKit-ece88ac4947dc6bd"), StringDecoder.StringDecryptor("ScKit-82fe93b748acd116bbb0535d591cb2c7", "ScKit-ece88ac4947dc6bd"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-9515af7f52674481e95ea3ae3b7603d8", "ScKit-ece88ac4947dc6bd"), StringDecoder.StringDecryptor("ScKit-9874e254e0a346949295eb6bf7717011", "ScKit-ece88ac4947dc6bd"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-ef7315233987840827f06288f78e2413", "ScKit-ece88ac4947dc6bd"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-46626ff785b76feec7ae1f23c1312c77", "ScKit-ece88ac4947dc6bd"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-a1d3f2c7c3ee71408332394c47bd560e", "ScKit-ece88ac4947dc6bd"), StringDecoder.StringDecryptor("ScKit-2cb67428ab5e7a3cef050a20f7e4600c", "ScKit-ece88ac4947dc6bd"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-d31c258f49a9cd2761fcfa08310e3ecb", "ScKit-ece88ac4947dc6bd"), ValueVerifier.INSTANCE});
            case 3:
                return new AdSettings();
            case 4:
                return new AdSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final List<com.google.android.gms.internal.ads.i_2> getItemsList() {
        // Wraps the raw integer list with itemsConverter_ so each stored int is presented as an
        // element object; a new wrapper is built on every call.
        return new MappedList<>(this.items_, itemsConverter_);
    }

    public final int getCount() {
        return this.count_;
    }

    public static AdSettingsBuilder newBuilder() {
        // Builders start from the default instance through createBuilder.
        return (AdSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null iterable or null elements throw NullPointerException; elements already added before a
     * failure stay in the list.
     */
    public static void addAllItems(AdSettings adSettings, Iterable iterable) {
        IntValueList items = adSettings.items_;
        // Copy-on-write: the shared EMPTY list or a list from a parsed message is copied once, and
        // later calls reuse the now-mutable copy.
        if (!((AbstractProtoList) items).isMutable) {
            adSettings.items_ = (IntValueList) GeneratedMessage.mutableCopy(items);
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element must be of the cast type; only its int field a is kept, appended in
            // iteration order, and duplicates are kept.
            com.google.android.gms.internal.ads.i_2 item = (com.google.android.gms.internal.ads.i_2) it.next();
            IntValueList currentItems = adSettings.items_;
            ((IntValueArrayList) currentItems).addInt(item.a);
        }
    }

    public static void setCount(AdSettings adSettings, int value) {
        // Sets bit 256; a count of 0 is stored and marked present like any other value.
        adSettings.bitField0_ |= 256;
        adSettings.count_ = value;
    }

    public static AdSettings parseFrom(byte[] data) {
        // Parsing starts from the default instance as the prototype, over the whole array, with no
        // extensions.
        AdSettings adSettings = DEFAULT_INSTANCE;
        int length = data.length;
        ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
        GeneratedMessage message = GeneratedMessage.parsePartialFrom(adSettings, data, 0, length, registry);
        // Throws if the parsed message fails the initialization check, so callers never receive a
        // partly initialized result.
        GeneratedMessage.checkMessageInitialized(message);
        return (AdSettings) message;
    }
}
