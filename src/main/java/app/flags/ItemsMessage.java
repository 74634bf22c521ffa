/*
 * Protobuf-lite style message with a version number that defaults to 1 and a repeated list of
 * VersionedMessage entries, with bitField recording which fields are present. A single default
 * instance is created and registered when the class loads. dispatch answers the runtime's numbered
 * requests for the initialized flag, the schema, a new instance, a builder or the default
 * instance.
 */
package app.flags;

import strings.StringDecoder;

public final class ItemsMessage extends ProtoMessage<ItemsMessage, ItemsMessageBuilder> implements MessageLite {
  private int bitField;

  private int version = 1;

  /**
   * Begins as the shared empty list constant, cast to the element type.
   */
  private ProtoList<VersionedMessage> items = (ProtoList<VersionedMessage>) (ProtoList) ProtoArrayList.EMPTY;

  private static final ItemsMessage DEFAULT_INSTANCE;

  static {
    ItemsMessage defaultInstance = new ItemsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(ItemsMessage.class, defaultInstance);
  }

  public static ItemsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int method, Object arg0, Object arg1) {
    // The switch is on method minus one: method 1 returns byte 1, 3 the schema, 4 a new message, 5
    // a builder and 6 the default instance; 2 and any other value return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The object array lists the field entries in schema order, with FieldType.VERIFIER and
        // VersionedMessage.class attached to the repeated items field.
        return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-d1adf6e2ec15823151738c05366445c133a911dfaba43893606e5f827c70e293", "ScKit-77176f7e4dea1e7b"), new Object[] {StringDecoder.StringDecryptor("ScKit-5e478d9e30451a23c3dca9ae6d69cf98", "ScKit-b628c05bcfd6c4d0"), StringDecoder.StringDecryptor("ScKit-7ccf2613bdd98fe222e08c4ee56dd3e1", "ScKit-b628c05bcfd6c4d0"), FieldType.VERIFIER, StringDecoder.StringDecryptor("ScKit-af7a6866bef7e1c3cedad5b1e3796122", "ScKit-b628c05bcfd6c4d0"), VersionedMessage.class});
      case 3:
        return new ItemsMessage();
      case 4:
        return new ItemsMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
