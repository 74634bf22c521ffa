/*
 * Key manager covering two key message types, chosen by an int given at construction. When the int
 * is 1, the constructor passes the superclass AesKey2 with an Aead factory template; for any other
 * int it passes ScanStatus with a PrimitiveKey template. The overridden methods then switch on
 * variant, taking the ScanStatus path for 0 and the AesKey2 path for any other value. Parsing,
 * validation, key factory, type URL and version all follow that switch.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import strings.StringDecoder;

public final class AesKeyManager
    extends PrimitiveKeyManager {
  // Chooses which of the two key types this manager handles.
  public final int variant;

  public AesKeyManager(int i) {
    super(i != 1 ? ScanStatus.class : AesKey2.class, i != 1 ? new KeyFactoryBase[]{new KeyFactoryTemplate(PrimitiveKey.class, 0)} : new KeyFactoryBase[]{new KeyFactoryTemplate(Aead.class, 1)});
    variant = i;
  }

  public static final void validateKeyFormat(ScanStatus scanStatus) throws GeneralSecurityException {
    // Checks run in order: flags against 0, then the size of the result code, then the detail's
    // size range. The first failure throws and skips the rest.
    KeyParamValidator.checkIndex(scanStatus.getFlags(), 0);
    KeyParamValidator.checkKeySize(scanStatus.getResultCode().size());
    validateKeySize(scanStatus.getStatusDetail());
  }

  public static final void validateKeySize(StatusDetail keyFormat) throws GeneralSecurityException {
    // Sizes from 12 through 16 inclusive pass, so 12 and 16 are accepted while 11 or 17 throws
    // GeneralSecurityException.
    if (keyFormat.getSize() < 12 || keyFormat.getSize() > 16) {
      throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-e96ee6beb9eb2ac2ff38f801ca0249de", "ScKit-337a013feeb63584"));
    }
  }

  @Override
  public final MessageSource parseKey(ByteString byteString) {
    switch (variant) {
      case 0:
        // Both branches parse with the empty extension registry.
        return ScanStatus.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
      default:
        return AesKey2.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
    }
  }

  @Override
  public final void validateKey(MessageSource messageSource) throws GeneralSecurityException {
    switch (variant) {
      case 0:
        AesKeyManager.validateKeyFormat((ScanStatus) messageSource);
        return;
      default:
        // AesKey2 keys only have their version checked against 0; params are not inspected here.
        KeyParamValidator.checkIndex(((AesKey2) messageSource).getVersion(), 0);
        return;
    }
  }

  @Override
  public final com.google.android.gms.internal.ads.a_2 getKeyFactory() {
    switch (variant) {
      case 0:
        return new KeyTypeManager2(this, KeyVersionInfo.class);
      default:
        return new KeyFactoryAdapter(this, TextMessage.class);
    }
  }

  @Override
  public final String getTypeUrl() {
    switch (variant) {
      case 0:
        return StringDecoder.StringDecryptor("ScKit-6752fa03d5ad6b19afe8cbc858bf9d49ff670a5de51511633d8e96d606c6c2733eeefb3d5ec8788f1febabb952917ea08c2822265832d40a784b57a82a698505", "ScKit-337a013feeb63584");
      default:
        return StringDecoder.StringDecryptor("ScKit-6752fa03d5ad6b19afe8cbc858bf9d49ff670a5de51511633d8e96d606c6c273a7958fcde68c1c8fb8fe7e966a7b6431dba79496a2e82dd05a174fca8f91843e", "ScKit-337a013feeb63584");
    }
  }

  @Override
  public final int getVersion() {
    switch (variant) {
      case 0:
        return 3;
      default:
        return 6;
    }
  }
}
