/*
 * Defines a message with three string fields, a boolean field and an int field, read through
 * getters and created through a numbered dispatch method that MessageBuilder3 calls. A single
 * default instance is made and registered when the class loads, and dispatch(6) returns it.
 */
package app.ads2;

import protect.runtime.text.codec.secure.strings.StringDecoder;

@Deprecated
public final class ServiceConfig extends GeneratedMessage<ServiceConfig, ServiceConfigBuilder> implements MessageOrBuilder {
    private static final ServiceConfig DEFAULT_INSTANCE;
    // The message info refers to these fields by name, so they must not be renamed.
    private int zzf;
    private String zzb = "";
    private String zze = "";
    private String zzh = "";
    private boolean zzg;

    static {
        // This is created once at class load and registered with GeneratedMessage under this
        // class.
        ServiceConfig message = new ServiceConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ServiceConfig.class, message);
    }

    public static ServiceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // GeneratedMessage
    public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Numbers are shifted down by one. dispatch(1) returns byte 1, dispatch(3) the message
        // info, dispatch(4) a new empty message, dispatch(5) a new builder, and dispatch(6) the
        // default instance; 2 and any other number return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] arr3 = {StringDecoder.StringDecryptor("ScKit-57da1f69c894320a0dee792ed4a54104", "ScKit-997910c28104b457"), StringDecoder.StringDecryptor("ScKit-c869015a909a5fd5270d13344263e432", "ScKit-997910c28104b457"), StringDecoder.StringDecryptor("ScKit-59f36b94bb91278f562f4a97da984a46", "ScKit-997910c28104b457"), StringDecoder.StringDecryptor("ScKit-05cf5ebcad187ea30e1b8c385e993a0e", "ScKit-997910c28104b457"), StringDecoder.StringDecryptor("ScKit-d1d6cf520fe99ede00d8c56fb62464cf", "ScKit-997910c28104b457")};
                // A new message info is built on each call from the default instance, one decoded
                // string, and the five decoded entries in arr3.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-39aa2c49ccbddd405c39f459b399aa792b09cc641dbbab7ce01745e8af9bdf24", "ScKit-8fbf5012d8d8ed04"), arr3);
            case 3:
                return new ServiceConfig();
            case 4:
                return new ServiceConfigBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getAppId() {
        // Returns "" rather than null when the value was never set, since the field starts empty.
        // The other two string getters behave the same way.
        return this.zzb;
    }

    public final String getAppName() {
        return this.zze;
    }

    public final String getAppVersion() {
        return this.zzh;
    }

    public final boolean getEnabled() {
        // Returns false unless the value was set.
        return this.zzg;
    }

    /** The key and value a receiver is handed with this config; the message fields above do not hold them. */
    public String key;
    public Object value;
}
