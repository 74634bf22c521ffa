/*
 * Message type holding an integer version and a TextMessage params field, built and parsed through
 * the GeneratedMessage runtime around one shared default instance. The static initializer
 * registers that instance so the runtime can find it by class, and parseFrom, newBuilder and
 * dispatch all lead back to it. Static setters modify the instance they are given directly, and
 * getParams hides an unset params field by returning TextMessage's default.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class AesKey2
    extends GeneratedMessage<AesKey2,AesKey2Builder>
    implements MessageOrBuilder {
  private int version;
  private TextMessage params_;
  private static final AesKey2 DEFAULT_INSTANCE = new AesKey2();
  /** As the key of an event snapshot: the value the snapshot compares in place of the key. */
  public int value;

  public static void setParams(AesKey2 messageLite, TextMessage textMessage) {
    Objects.requireNonNull(textMessage);
    // Null is rejected before assignment, so params_ becomes non-null only through this setter;
    // while unset it stays null and getParams substitutes the default.
    messageLite.params_ = textMessage;
  }

  public static void clearVersion(AesKey2 messageLite) {
    // Resets version to 0, the value a new instance starts with.
    messageLite.version = 0;
  }

  public static AesKey2 parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
    return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  // Tag-based dispatch used by the message runtime.
  @Override
  public final Object dispatch(int dispatchTag, Object arg1, Object arg2) {
    // Tags are shifted down by one. Tag 1 returns the byte 1, tag 3 the field layout, tag 4 a new
    // instance, tag 5 a builder (its case falls out of the switch), tag 6 the default instance,
    // and any other tag null.
    switch (dispatchTag - 1) {
      default:
        return null;
      case 3:
        return new AesKey2();
      case 2:
        Object[] arrobject = new Object[]{StringDecoder.StringDecryptor("ScKit-dbd8ed6fe980277b0ef38093ce51d9e5", "ScKit-846023ce3da01b89"), StringDecoder.StringDecryptor("ScKit-11cd939cebd5a1365f0cad2daee92785", "ScKit-846023ce3da01b89")};
        return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-f3acc5701733c3890922d87bd3537952", "ScKit-846023ce3da01b89"), arrobject);
      case 0:
        return (byte)1;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
    }
    return new AesKey2Builder(null);
  }

  public final TextMessage getParams() {
    TextMessage textMessage = this.params_;
    return textMessage == null ? TextMessage.getDefaultInstance() : textMessage;
  }

  public static AesKey2Builder newBuilder() {
    return (AesKey2Builder)DEFAULT_INSTANCE.createBuilder();
  }

  static {
    GeneratedMessage.registerDefaultInstance(AesKey2.class, DEFAULT_INSTANCE);
  }

  public static AesKey2 getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final int getVersion() {
    return this.version;
  }
}
