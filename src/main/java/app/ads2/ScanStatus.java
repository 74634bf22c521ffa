/*
 * Small message holding a status-detail sub-message, an int flags value and a ByteString result
 * code. Unlike ScanRequest2, it keeps no presence bits: setters assign the fields directly.
 * parseFrom decodes from a ByteString using DEFAULT_INSTANCE as the prototype. getInstance and
 * getDefaultInstance both return that same registered default.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ScanStatus extends GeneratedMessage<ScanStatus, ScanStatusBuilder> implements MessageOrBuilder {
    private StatusDetail statusDetail;
    private int flags;
    /**
     * This defaults to ByteString.EMPTY rather than null, so getResultCode returns a value on a
     * fresh message.
     */
    private ByteString resultCode = ByteString.EMPTY;
    private static final ScanStatus DEFAULT_INSTANCE = new ScanStatus();

    static {
        GeneratedMessage.registerDefaultInstance(ScanStatus.class, DEFAULT_INSTANCE);
    }

    public static void setStatusDetail(final ScanStatus message, final StatusDetail statusDetail) {
        // statusDetail rejects null, while setResultCode assigns whatever it is given.
        Objects.requireNonNull(statusDetail);
        message.statusDetail = statusDetail;
    }

    public static ScanStatus parseFrom(final ByteString byteString, final ExtensionRegistry extensionRegistry) {
        // An ExtensionRegistry is passed through so extension fields can be resolved during
        // parsing.
        return GeneratedMessage.parseFromInternal(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ScanStatusBuilder newBuilder() {
        return (ScanStatusBuilder) DEFAULT_INSTANCE.newBuilderForType();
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
                // The info string and the three-entry array describe the fields to the runtime, so
                // their order must match.
                return new DynamicMessageInfo(DEFAULT_INSTANCE,
                        StringDecoder.decode("ScKit-ddd8a5e05cbda083ae02ac5489398c207945f4da1923a7df5e79b6f7a936909a", "ScKit-15fe1ea44ebe8cc0"), new Object[]{StringDecoder.decode("ScKit-07003fc145f981c396769b77214129fc", "ScKit-15fe1ea44ebe8cc0"), StringDecoder.decode("ScKit-5ce3ec99db9596082ecdd897f90265df", "ScKit-15fe1ea44ebe8cc0"), StringDecoder.decode("ScKit-8783dff4911b78ee034d6f879caa8339", "ScKit-15fe1ea44ebe8cc0")});
            }
            case 4 -> {
                return new ScanStatus();
            }
            case 5 -> {
                return new ScanStatusBuilder(null);
            }
            case 6 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
                return null;
            }
        }
    }

    public final StatusDetail getStatusDetail() {
        // An unset detail reads as StatusDetail's default instance, never null.
        return this.statusDetail == null ? StatusDetail.getDefaultInstance() : this.statusDetail;
    }

    public static ScanStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearFlags(final ScanStatus message) {
        // Zero is both the cleared value and the default value of a new instance.
        message.flags = 0;
    }

    public static void setResultCode(final ScanStatus message, final ByteString byteString) {
        message.resultCode = byteString;
    }

    public static ScanStatus getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ByteString getResultCode() {
        return this.resultCode;
    }
}
