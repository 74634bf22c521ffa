/*
 * Builds a cryptographic primitive from a parsed key or config message, with the variant given to
 * the constructor choosing how the message is read. Variant 0 combines two primitives obtained
 * from the config's ad settings and device info into a KeySet. Variants 1 and 2 wrap the raw bytes
 * of the message's value or payload. Every other variant builds an HMAC-based wrapper whose
 * transform is chosen by the config's kind. The caller must pass a message whose class matches the
 * variant, because each branch casts without checking.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Objects;

import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

public final class KeyTypeFactory extends KeyFactoryBase {
  // Selects which kind of key message create() turns into a primitive.
  public final int variant;

  /**
   * keyClass goes to the base class and variant is stored unchanged, so every value other than 0,
   * 1 and 2 falls through to the default branch.
   */
  public KeyTypeFactory(Class keyClass, int variant) {
    super(keyClass);
    this.variant = variant;
  }

  @Override
  public final Object create(Object configMessage) throws GeneralSecurityException {
    // A message of the wrong class fails here with ClassCastException, not
    // GeneralSecurityException.
    switch (variant) {
      case 0: {
        ClientConfig config = (ClientConfig) configMessage;
        PrimitiveKey primaryHandle = (PrimitiveKey) new AesKeyManager(0)
            .getPrimitive(config.getAdSettings(), PrimitiveKey.class);
        SignatureKey secondaryHandle = new KeyFormat(3)
            .getPrimitive(config.getDeviceInfo(), SignatureKey.class);
        // The device info's nested config is checked only after both primitives are built, so a
        // missing config throws NullPointerException even though both handles were already
        // created.
        Objects.requireNonNull(config.getDeviceInfo().getConfig());
        return new KeySet(primaryHandle, secondaryHandle);
      }
      case 1: {
        KeyDataProto2 keyData = (KeyDataProto2) configMessage;
        final byte[] payload = keyData.getValue().toByteArray();
        final AesGcmAead result = new AesGcmAead(payload);
        return result;
      }
      case 2: {
        EncryptedPayload wrapped = (EncryptedPayload) configMessage;
        final byte[] data = wrapped.getPayload().toByteArray();
        final com.google.android.gms.internal.ads.v0_2 result = new com.google.android.gms.internal.ads.v0_2(data);
        return result;
      }
      default: {
        ConfigMessage3 request = (ConfigMessage3) configMessage;
        // The config's kind picks the transform below, its version becomes the size handed to each
        // wrapper, and the mode bytes are the key material.
        final int type = request.getConfig().getKind();
        byte[] keyBytes = request.getMode().toByteArray();
        String algo = StringDecoder.StringDecryptor("ScKit-cecb6b98a9964b20bc30c838c7ccdd01","ScKit-0ed3c496e42bf19e");
        // SecretKeySpec throws IllegalArgumentException for empty key bytes, so an empty mode
        // fails before the kind is checked.
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algo);
        int ivSize = request.getConfig().getVersion();

        PrimitiveWrapper3 wrapper;
        // Kinds 3 through 7 differ only in the transform string they decode, and kind 3 decodes it
        // with a different second argument from the rest. Any other kind, for example 0 or 8,
        // throws GeneralSecurityException with a decoded message.
        switch (type) {
          case 4: {
            String transform = StringDecoder.StringDecryptor("ScKit-bb4171d26c42ded9953eda3eceb12143","ScKit-0ed3c496e42bf19e");
            HmacPrf processor = new HmacPrf(transform, keySpec);
            wrapper = new PrimitiveWrapper3(processor, ivSize);
            break;
          }
          case 5: {
            String transform = StringDecoder.StringDecryptor("ScKit-071e4dfd4eff5040ea550807e70797a1","ScKit-0ed3c496e42bf19e");
            HmacPrf processor = new HmacPrf(transform, keySpec);
            wrapper = new PrimitiveWrapper3(processor, ivSize);
            break;
          }
          case 6: {
            String transform = StringDecoder.StringDecryptor("ScKit-8c0bdbddac3b3963171f1cecae7c3f37","ScKit-0ed3c496e42bf19e");
            HmacPrf processor = new HmacPrf(transform, keySpec);
            wrapper = new PrimitiveWrapper3(processor, ivSize);
            break;
          }
          case 7: {
            String transform = StringDecoder.StringDecryptor("ScKit-64c1e53d7b8c3c5c6b4dacf6ec229488","ScKit-0ed3c496e42bf19e");
            HmacPrf processor = new HmacPrf(transform, keySpec);
            wrapper = new PrimitiveWrapper3(processor, ivSize);
            break;
          }
          case 3: {
            String transform = StringDecoder.StringDecryptor("ScKit-fb24052a5df973ea2ff2c8dad5945b4f","ScKit-59a57c365069c88c");
            HmacPrf processor = new HmacPrf(transform, keySpec);
            wrapper = new PrimitiveWrapper3(processor, ivSize);
            break;
          }
          default: {
            String error = StringDecoder.StringDecryptor("ScKit-0507077f74a901878ecf8900f3cfabc0","ScKit-0ed3c496e42bf19e");
            throw new GeneralSecurityException(error);
          }
        }
        return wrapper;
      }
    }
  }
}
