/*
 * Handles one key type through three overrides. i validates a key format, q turns a format into a
 * new ScanStatus key, and m parses a format from bytes. createKey copies the format's key data
 * into the new message, fills the result code with bytes generated from the format's version, and
 * clears the flags.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KeyTypeManager2 extends com.google.android.gms.internal.ads.a_2 {

    public KeyTypeManager2(AesKeyManager keyManager, Class keyClass) {
        super(keyClass);
    }

    // Builds a key message from the format's parameters and generated key bytes.
    public static final ScanStatus createKey(KeyVersionInfo keyVersionInfo) {
        ScanStatusBuilder builder = ScanStatus.newBuilder();
        StatusDetail keyData = keyVersionInfo.getKeyData();
        // This check comes before each of the three setters. Whenever the builder has been built,
        // it calls makeMutableCopy and resets isBuilt before the instance is written.
        if (builder.isBuilt) {
            builder.makeMutableCopy();
            builder.isBuilt = false;
        }
        ScanStatus.setStatusDetail((ScanStatus) builder.instance, keyData);
        byte[] bytes = NonceGenerator.generate(keyVersionInfo.getVersion());
        // The ByteString covers the whole generated array, from offset 0 to bytes.length.
        ByteString byteString = ByteString.copyFromRange(bytes, 0, bytes.length);
        if (builder.isBuilt) {
            builder.makeMutableCopy();
            builder.isBuilt = false;
        }
        ScanStatus.setResultCode((ScanStatus) builder.instance, byteString);
        if (builder.isBuilt) {
            builder.makeMutableCopy();
            builder.isBuilt = false;
        }
        ScanStatus.clearFlags((ScanStatus) builder.instance);
        return (ScanStatus) builder.build();
    }

    @Override
    public final void i(MessageSource key) throws GeneralSecurityException {
        KeyVersionInfo keyVersionInfo = (KeyVersionInfo) key;
        // The checks run in order: first the version through KeyParamValidator, then the key data
        // through AesKeyManager. Whichever throws first stops validation.
        KeyParamValidator.checkKeySize(keyVersionInfo.getVersion());
        AesKeyManager.validateKeySize(keyVersionInfo.getKeyData());
    }

    @Override
    public final Object q(MessageSource key) {
        // The argument must be a KeyVersionInfo; any other MessageSource fails with
        // ClassCastException.
        return createKey((KeyVersionInfo) key);
    }

    @Override
    public final MessageSource m(ByteString byteString) {
        // Parses the bytes with an empty ExtensionRegistry.
        return KeyVersionInfo.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
    }
}
