/*
 * Holds a protobuf-style generated message whose sub-messages, session token and item list are set
 * by static helpers that take the target message as their first argument. Each setter stores its
 * value and ORs its own bit into bitField to mark the field present. The device and app info
 * getters fall back to their types' default instances. One shared default instance is built and
 * registered with GeneratedMessage when the class loads, and dynamicMethod serves it, new
 * instances, builders and field metadata by numeric code.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ScanRequest2 extends GeneratedMessage<ScanRequest2, ScanRequest2Builder> implements MessageOrBuilder {
    private PayloadList extras;
    private FlagsMessage2 sdkInfo;
    private ScanRequest config;
    private CryptoConfigProto appInfo;
    private SettingsMessage2 deviceInfo;
    private KeyParamsProto clientInfo;
    private KeyFormatMessage locationInfo;
    private NetworkInfo networkInfo;
    /**
     * Presence bits are 2 for session token, 32 for device info, 256 for app info, 512 for config,
     * 1024 for sdk info and 2048 for extras. Each setter ORs in only its own bit, and no shown
     * method clears one.
     */
    private int bitField;
    private String sessionToken = "";
    private int maxItems = 1000;
    private int counter;
    /**
     * Starts as the shared LongArrayList.EMPTY list, which addAllItems swaps for its own copy
     * before appending whenever the current list is not mutable.
     */
    private ProtoList items = LongArrayList.EMPTY;
    private int limit;
    /**
     * Declared before the static block, so it is already built when the block registers it.
     */
    private static final ScanRequest2 DEFAULT_INSTANCE = new ScanRequest2();

    static {
        GeneratedMessage.registerDefaultInstance(ScanRequest2.class, DEFAULT_INSTANCE);
    }

    public static void addAllItems(final ScanRequest2 message, final Iterable values) {
        // Copy into a larger mutable list before appending when the current one is read-only
        if (!((AbstractProtoList) message.items).isMutable) {
            int size = ((LongArrayList) message.items).size;
            // The new capacity is twice the current size, or 10 when the list is empty; for
            // example, 4 items are copied into a list with room for 8.
            message.items = ((LongArrayList) message.items).copyWithCapacity(size == 0 ? 10 : size + size);
        }
        // Appends to whatever list message.items now refers to, so the copy must be assigned
        // before this call.
        AbstractMessageLite.addAll(values, message.items);
    }

    public static void clearItems(final ScanRequest2 message) {
        // Points back at the shared empty list instead of clearing in place, leaving bitField
        // untouched; the next addAllItems then copies it first if it is not mutable.
        message.items = LongArrayList.EMPTY;
    }

    public static void setDeviceInfo(final ScanRequest2 message, final SettingsMessage2 deviceInfo) {
        message.deviceInfo = deviceInfo;
        message.bitField |= 32;
    }

    public static void setAppInfo(final ScanRequest2 message, final CryptoConfigProto appInfo) {
        message.appInfo = appInfo;
        message.bitField |= 256;
    }

    public static void setConfig(final ScanRequest2 message, final ScanRequest config) {
        // The null check runs before any assignment, so a null argument throws and leaves config
        // and bit 512 as they were.
        Objects.requireNonNull(config);
        message.config = config;
        message.bitField |= 512;
    }

    /**
     * The message's one ScanRequest field is config, so adding a scan request sets it, as setConfig
     * does.
     */
    public static void setSdkInfo(final ScanRequest2 message, final FlagsMessage2 sdkInfo) {
        Objects.requireNonNull(sdkInfo);
        message.sdkInfo = sdkInfo;
        // Only sdkInfo and bit 1024 change here.
        message.bitField |= 1024;
    }

    public static void setExtras(final ScanRequest2 message, final PayloadList extras) {
        Objects.requireNonNull(extras);
        message.extras = extras;
        message.bitField |= 2048;
    }

    public static ScanRequest2Builder newBuilder() {
        return (ScanRequest2Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setSessionToken(final ScanRequest2 message, final String sessionToken) {
        Objects.requireNonNull(sessionToken);
        // Both the bit and the token are written only after the null check succeeds.
        message.bitField |= 2;
        message.sessionToken = sessionToken;
    }

    @Override
    public final Object dynamicMethod(final int method,
                                      final Object arg0,
                                      final Object arg1) {
        // 1: initialization state, 3: message info, 4: new instance, 5: new builder, 6: default instance
        switch (method) {
            case 1 -> {
                return (byte) 1;
            }
            case 3 -> {
                // Builds the runtime's field description from the default instance, one decoded
                // descriptor string and an object array of decoded strings, with
                // ValueVerifier.INSTANCE as its sixth element.
                return new DynamicMessageInfo(DEFAULT_INSTANCE,
                        StringDecoder.decode("ScKit-4ff31368ba9cb1af05b3b99d4a52c0622a8dcfd4904a6b4a4a9f75d7000455face4ddde1897852368e0fed4cec8f3765e8e85f2177fdc326eccad83d5e700cb11465e3eedf81e3f33785d1c79ce62a5d", "ScKit-566f08d4fc67258d"), new Object[]{StringDecoder.decode("ScKit-417b3a0c5350e0c4e37d02e2f1c06516", "ScKit-57dddc8e2d8a60e1"), StringDecoder.decode("ScKit-f290e7791b06dc1a57c09dcaae26bbf1", "ScKit-57dddc8e2d8a60e1"), StringDecoder.decode("ScKit-ad7feee0c21c0405b9c702ed152c68b4", "ScKit-57dddc8e2d8a60e1"), StringDecoder.decode("ScKit-939153d5b45d12f4317a31639001ba99", "ScKit-566f08d4fc67258d"), StringDecoder.decode("ScKit-3b8c719000efb3aaa159a431dc53c5b7", "ScKit-566f08d4fc67258d"), ValueVerifier.INSTANCE, StringDecoder.decode("ScKit-57b8f44622bd8801390eed0776418f00", "ScKit-566f08d4fc67258d"), StringDecoder.decode("ScKit-d5ab955c0d04a6f4990347b8207074fc", "ScKit-566f08d4fc67258d"), StringDecoder.decode("ScKit-791055612f7e70fb6052f53719ba26a8", "ScKit-566f08d4fc67258d"), StringDecoder.decode("ScKit-41296815505669997bfc00bc1646632b", "ScKit-566f08d4fc67258d"), StringDecoder.decode("ScKit-c8108d39797addbc35a4f7640475a5e1", "ScKit-566f08d4fc67258d"), StringDecoder.decode("ScKit-91c376726f5ffb43c869e978923b6f7d", "ScKit-566f08d4fc67258d"), StringDecoder.decode("ScKit-af1bf956c4f59552682591ff4db8a6df", "ScKit-566f08d4fc67258d"), StringDecoder.decode("ScKit-e619a34d74dd80d9a0ffcc6d3c6635b5", "ScKit-566f08d4fc67258d"), StringDecoder.decode("ScKit-a833ad2982836c61851fb90699167650", "ScKit-566f08d4fc67258d")});
            }
            case 4 -> {
                return new ScanRequest2();
            }
            case 5 -> {
                return new ScanRequest2Builder(null);
            }
            case 6 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
                // Any code not handled above, such as 2, yields null.
                return null;
            }
        }
    }

    public final SettingsMessage2 getDeviceInfo() {
        // Never returns null: an unset device info yields SettingsMessage2's default instance, so
        // callers can read it without checking.
        return this.deviceInfo == null ? SettingsMessage2.getDefaultInstance() : this.deviceInfo;
    }

    public final CryptoConfigProto getAppInfo() {
        return this.appInfo == null ? CryptoConfigProto.getDefaultInstance() : this.appInfo;
    }

    public final String getSessionToken() {
        // Holds the empty string until setSessionToken runs, whatever bit 2 says.
        return this.sessionToken;
    }

    public static ScanRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
