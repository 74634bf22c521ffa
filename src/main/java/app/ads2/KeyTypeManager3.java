/*
 * Manages keys for an AEAD primitive in one of two forms chosen by an integer variant. The
 * constructor registers SettingsMessage8 keys when the variant is 1 and ConfigMessage12 otherwise.
 * Each overriding method instead switches on whether the variant is 0, taking its second branch
 * for any other value. newKeyTemplate builds a ProfileInfo key format and does not look at the
 * variant.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import strings.StringDecoder;

public final class KeyTypeManager3 extends PrimitiveKeyManager {
  public final int variant;

  public KeyTypeManager3(int variant) {
    // The AEAD factory gets 1 for variant 1 and 0 for anything else, so variants 0 and 2 both pass
    // 0.
    super(variant != 1 ? ConfigMessage12.class : SettingsMessage8.class, new KeyFactoryBase[]{new AeadPrimitiveFactory(Aead.class, variant != 1 ? 0 : 1)});
    this.variant = variant;
  }

  @Override
  public final com.google.android.gms.internal.ads.a_2 getKeyFactory() {
    switch (this.variant) {
      case 0:
        // Variant 0 builds its factory for ProfileInfo formats, the type newKeyTemplate produces;
        // other variants use AdConfigMessage with a null third argument.
        return new KeyFactoryAdapter(this, ProfileInfo.class);
      default:
        return new KeyFactoryAdapter(this, AdConfigMessage.class, null);
    }
  }

  @Override
  public final MessageSource parseKey(ByteString byteString) {
    switch (this.variant) {
      case 0:
        return ConfigMessage12.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
      default:
        return SettingsMessage8.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
    }
  }

  @Override
  public final void validateKey(MessageSource message) throws GeneralSecurityException {
    switch (this.variant) {
      case 0:
        ConfigMessage12 key = (ConfigMessage12)message;
        // For variant 0 the version must pass checkIndex against 0 and the raw key length must
        // pass checkKeySize before the settings are read.
        KeyParamValidator.checkIndex(key.getVersion(), 0);
        KeyParamValidator.checkKeySize(key.getKey().size());
        // Only settings key sizes of exactly 12 or 16 pass; any other value, such as 24, reaches
        // the exception below.
        if (key.getSettings().getKeySize() == 12 || key.getSettings().getKeySize() == 16) {
          return;
        }
        throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-2d578ece616176c5b8c89819f4ff24ecfc9131479f53352400077ebe6c57e20bac88d3a6c4a8553abc7dc2155173852c7921972624b7b3fe04f45dcc405737d1", "ScKit-df339a9a9fd05807"));
      default:
        // The other variant only checks its bit field against 0 and places no rule on key sizes.
        KeyParamValidator.checkIndex(((SettingsMessage8)message).getBitField(), 0);
        return;
    }
  }

  @Override
  public final int getVersion() {
    switch (this.variant) {
      case 0:
        return 3;
      default:
        return 6;
    }
  }

  @Override
  public final String getTypeUrl() {
    switch (this.variant) {
        case 0:
            return StringDecoder.StringDecryptor(
                    "ScKit-cd5de0b9699f94004b7f6d2dcd88f47099ff1834551e1a43d07b90cf73921d12540781080868adcb69b3b0b447ef00de426284872d6eb08b36d9a4afeca9839c"
                    , "ScKit-df339a9a9fd05807");
        default:
            return StringDecoder.StringDecryptor(
                    "ScKit-cd5de0b9699f94004b7f6d2dcd88f47099ff1834551e1a43d07b90cf73921d12d05a5fbcaa8beb7d0066d83804e068367454602da91c994fdf0a3dc8ee8ed882"
                    , "ScKit-df339a9a9fd05807");
    }

  }

  /**
   * The returned entry carries the first argument as the profile's version, a built AesKeyFormat
   * as its config, and tagSize beside it.
   */
  public static KeyFormatEntry<ProfileInfo> newKeyTemplate(int settingsKeySize, int configKeySize, int tagSize) {
    ProfileInfoBuilder builder = ProfileInfo.newBuilder();
    // Every builder write is preceded by this guard: when isBuilt is set, copyOnWrite runs and the
    // flag is cleared before the instance changes.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ProfileInfo.setVersion((ProfileInfo)builder.instance, settingsKeySize);
    AesKeyFormatBuilder formatBuilder = AesKeyFormat.newBuilder();
    if (formatBuilder.isBuilt) {
      formatBuilder.copyOnWrite();
      formatBuilder.isBuilt = false;
    }
    AesKeyFormat.setKeySize((AesKeyFormat) formatBuilder.instance);
    AesKeyFormat aesKeyFormat = (AesKeyFormat) formatBuilder.build();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ProfileInfo.setConfig((ProfileInfo) builder.instance, aesKeyFormat);
    ProfileInfo keyFormat = (ProfileInfo)builder.build();
    return new KeyFormatEntry<>(keyFormat, tagSize);
  }
}
