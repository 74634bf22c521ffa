/*
 * Key-format message with one key size field: setKeySize stores 16 on the given instance,
 * getKeySize reads it back, and a format never set reports 0.
 */
package app.ads2;

import strings.StringDecoder;

public final class AesKeyFormat
    extends GeneratedMessage<AesKeyFormat,AesKeyFormatBuilder>
    implements MessageOrBuilder {
  private static final AesKeyFormat DEFAULT_INSTANCE = new AesKeyFormat();
  private int keySize_;

  public static AesKeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Tag-based dispatch used by the message runtime.
  @Override
  public final Object dispatch(int dispatchTag, Object arg1, Object arg2) {
    // Tag 1 returns the byte 1, tag 3 the schema, tag 4 a new instance, tag 5 falls through to a
    // builder, tag 6 the default instance, and other tags return null.
    switch (dispatchTag - 1) {
      default:
        return null;
      case 3:
        return new AesKeyFormat();
      case 2:
        Object[] arrobject = new Object[]{StringDecoder.StringDecryptor("ScKit-486c51cb99f64dc179faee88a47a215b", "ScKit-66dc41b2efb27d0d")};
        return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-cd4fb83087bf75c5ec13b2f0aa6ff88b", "ScKit-66dc41b2efb27d0d"), arrobject);
      case 0:
        return (byte)1;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
    }
    return new AesKeyFormatBuilder(null);
  }

  /**
   * Takes no size argument; every call writes 16.
   */
  public static void setKeySize(AesKeyFormat messageLite) {
    messageLite.keySize_ = 16;
  }

  public final int getKeySize() {
    return this.keySize_;
  }

  /**
   * Builders start from the shared default instance.
   */
  public static AesKeyFormatBuilder newBuilder() {
    return (AesKeyFormatBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  static {
    GeneratedMessage.registerDefaultInstance(AesKeyFormat.class, DEFAULT_INSTANCE);
  }

  public static AesKeyFormat getInstance() {
    return DEFAULT_INSTANCE;
  }
}
