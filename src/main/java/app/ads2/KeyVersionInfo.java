/*
 * Message type with two fields, zzb (a StatusDetail) and zze (an int). Its static DEFAULT_INSTANCE
 * is registered with GeneratedMessage when the class loads and backs parseFrom, newBuilder and
 * both default getters. The static setters write straight into a given instance. dynamicMethod
 * answers the GeneratedMessage callbacks by number.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class KeyVersionInfo extends GeneratedMessage<KeyVersionInfo, KeyVersionInfoBuilder> implements MessageOrBuilder
{
    private static final KeyVersionInfo DEFAULT_INSTANCE;
    private StatusDetail zzb;
    private int zze;
    
    static {
        // Registration runs in the static initializer, so the default exists before any parse or
        // builder call reaches it.
        GeneratedMessage.registerDefault(KeyVersionInfo.class, DEFAULT_INSTANCE = new KeyVersionInfo());
    }
    
    /**
     * Null is rejected with a NullPointerException, so zzb is null only while it is unset.
     */
    public static void setKeyData(final KeyVersionInfo keyVersionInfo, final StatusDetail keyData) {
        Objects.requireNonNull(keyData);
        keyVersionInfo.zzb = keyData;
    }
    
    public static KeyVersionInfo parseFrom(final ByteString byteString, final ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseMessage(KeyVersionInfo.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
    
    public static KeyVersionInfoBuilder newBuilder() {
        return (KeyVersionInfoBuilder)KeyVersionInfo.DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Dispatch is on n - 1. Example: n = 5 gives a new builder, n = 6 the shared default, n =
        // 4 a fresh instance, n = 3 the field layout, and n = 1 the byte 1. Any other n, such as
        // 2, returns null.
        switch (n - 1) {
            case 4: {
                return new KeyVersionInfoBuilder(null);
            }
            case 3: {
                return new KeyVersionInfo();
            }
            case 5: {
                return KeyVersionInfo.DEFAULT_INSTANCE;
            }
            case 2: {
                return new DynamicMessageInfo(KeyVersionInfo.DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-8bef58915f5895e1574ebe28f82c35f5", "ScKit-7145b0b1dfadd82a"), new Object[] { StringDecoder.StringDecryptor("ScKit-fd966cb3f1f644b23c4d686e66aaa560", "ScKit-7145b0b1dfadd82a"), StringDecoder.StringDecryptor("ScKit-c1ef5cfbaaca7e61384561258a7e9f46", "ScKit-7145b0b1dfadd82a") });
            }
            case 0: {
                return (byte)1;
            }
            default: {
                return null;
            }
        }
    }
    
    public final StatusDetail getKeyData() {
        // While zzb is unset, the StatusDetail default is returned in its place.
        return (this.zzb == null) ? StatusDetail.getDefaultInstance() : this.zzb;
    }
    
    public static void setVersion(final KeyVersionInfo keyVersionInfo, final int version) {
        // No range check is made: any int, including zero or a negative value, is stored, and
        // getVersion and getKeySize both read it back.
        keyVersionInfo.zze = version;
    }
    
    public static KeyVersionInfo getDefaultInstance() {
        return KeyVersionInfo.DEFAULT_INSTANCE;
    }
    
    public static KeyVersionInfo defaultInstance() {
        // Returns the same object as getDefaultInstance.
        return KeyVersionInfo.DEFAULT_INSTANCE;
    }
    
    public final int getVersion() {
        return this.zze;
    }

    /** The key size, the value setVersion stores. */
    public final int getKeySize() {
        return this.zze;
    }
}
