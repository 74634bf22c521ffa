/*
 * Models a protobuf-lite style message with three strings, an int and a boolean, and tracks field
 * presence as bits in bitField0. A single default instance is built and registered with
 * ProtoMessage in the static initializer. Both static accessors and dynamicMethod hand out that
 * shared object. dynamicMethod answers the runtime's numbered requests: initialization status, the
 * field schema, new instances, a new builder and the default instance.
 */
package app.flags;

import strings.StringDecoder;

public final class DetailsMessage
    extends ProtoMessage<DetailsMessage, DetailsMessageBuilder>
    implements MessageLite {
  private static final DetailsMessage DEFAULT_INSTANCE;

  private int bitField0;
  private String label_ = "";
  private String value_ = "";
  private String name_ = "";
  private int number_;
  private boolean enabled_;

  static {
    DEFAULT_INSTANCE = new DetailsMessage();
    ProtoMessage.registerDefaultInstance(DetailsMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Subtracting one maps request 1 to case 0. So request 4 returns a fresh message, request 5 a
    // new builder, request 6 the default instance, and numbers outside 1 to 6 return null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // ConfigSchema receives this array together with the encoded schema string. The entries
        // are read by position, so reordering them changes which field each entry binds to.
        Object[] objects = {
            StringDecoder.StringDecryptor("ScKit-51d1f698e4fc3eea75827be2ecefe6af", "ScKit-dd16cd2a3247ae84"),
            StringDecoder.StringDecryptor("ScKit-0cd10a635beea0caa589ad269cf114f8", "ScKit-dd16cd2a3247ae84"),
            FieldType.VERIFIER,
            StringDecoder.StringDecryptor("ScKit-d357e43d6739d53fbbbb0efa2cb68dec", "ScKit-76ef4e1e22932488"),
            StringDecoder.StringDecryptor("ScKit-cb535685e067c68395025474f97789da", "ScKit-76ef4e1e22932488"),
            StringDecoder.StringDecryptor("ScKit-0380fd42919b15da2e3dc9b2f15f1715", "ScKit-76ef4e1e22932488"),
            StringDecoder.StringDecryptor("ScKit-d6d34474d7b99cc8cca5f8ca043adb19", "ScKit-76ef4e1e22932488")
        };
        return new ConfigSchema(
            DEFAULT_INSTANCE,
            StringDecoder.StringDecryptor("ScKit-896b11ed24dc8212dcf930c63aa81b453c3008215eeae5732c67781e1365e422a61ede0678d616284b9ecd569eb79a59", "ScKit-76ef4e1e22932488"),
            objects);
      case 3:
        return new DetailsMessage();
      case 4:
        return new DetailsMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static DetailsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DetailsMessage getSharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasNumber() {
    // Presence bits are 0x1 name, 0x2 label, 0x4 value, 0x8 number and 0x10 enabled.
    return (bitField0 & 0x00000008) != 0;
  }

  /**
   * A number_ that NumberTypeMapper maps to 0 is reported as 1, so this getter never returns 0.
   */
  public final int getNumberOrDefault() {
    int forNumber = NumberTypeMapper.forNumber(number_);
    return forNumber == 0 ? 1 : forNumber;
  }

  public final String getLabel() {
    return label_;
  }

  public final String getValue() {
    return value_;
  }

  public final String getName() {
    return name_;
  }

  public final boolean isEnabled() {
    return enabled_;
  }

  public final boolean hasName() {
    return (bitField0 & 0x00000001) != 0;
  }

  public final boolean hasValue() {
    return (bitField0 & 0x00000004) != 0;
  }

  public final boolean hasLabel() {
    return (bitField0 & 0x00000002) != 0;
  }

  public final boolean hasEnabled() {
    return (bitField0 & 0x00000010) != 0;
  }
}
