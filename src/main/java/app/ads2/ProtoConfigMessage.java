/*
 * Defines a generated-style message with two boolean fields and one int field. Its default
 * instance is registered with GeneratedMessage when the class loads, before newBuilder can use it.
 * dynamicMethod answers numbered requests from the message framework. The static setters store a
 * value and record that field in the zzb bit mask.
 */
package app.ads2;

import strings.StringDecoder;

public final class ProtoConfigMessage extends
    GeneratedMessage<ProtoConfigMessage, ProtoConfigMessageBuilder> implements
    MessageOrBuilder {
  // Field names are resolved reflectively through the message info below.
  private int zzb;
  private boolean zze;
  private boolean zzf;
  private int zzg;

  private static final ProtoConfigMessage DEFAULT_INSTANCE;
  static {
    // Registration runs in the static block, so DEFAULT_INSTANCE is set before newBuilder or
    // dynamicMethod can read it.
    ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
        ProtoConfigMessage.class, defaultInstance);
  }

  public static ProtoConfigMessageBuilder newBuilder() {
    return (ProtoConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object p1,
      Object p2) {
    // Codes map after subtracting one: 1 returns byte 1, 3 the message info, 4 a new message, 5 a
    // new builder and 6 DEFAULT_INSTANCE. Code 2 and any other code return null. For example,
    // method 4 gives op 3, which passes the first two tests and returns a new ProtoConfigMessage.
    int op = method - 1;
    if (op != 0) {
      if (op != 2) {
        if (op != 3) {
          if (op != 4) {
            if (op != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new ProtoConfigMessageBuilder(null);
        }
        return new ProtoConfigMessage();
      }
      // The four entries must stay in step with the info string passed to DynamicMessageInfo
      // below, and with the declared field order.
      Object[] msgInfo =
          new Object[] {
            StringDecoder.StringDecryptor("ScKit-52adefd9882ffd80d9de2d85f81ae1ee","ScKit-d7109ee9a402a96c"),
            StringDecoder.StringDecryptor("ScKit-fd425c92fa5574bb6de521c760b83fd1","ScKit-d7109ee9a402a96c"),
            StringDecoder.StringDecryptor("ScKit-6fe2f58d89da8b732c464e9690ff8ad0","ScKit-d7109ee9a402a96c"),
            StringDecoder.StringDecryptor("ScKit-e7d07da72ab3abe5a447be77b5e86888","ScKit-d7109ee9a402a96c"),
          };
      return new DynamicMessageInfo(
          DEFAULT_INSTANCE,
          StringDecoder.StringDecryptor("ScKit-fc1330077b284a8e8bfb112fa87a1d2de8c6da5404fe54709bffe3e3c9a62707","ScKit-d7109ee9a402a96c"
          ),
          msgInfo);
    } else {
      return (byte) 1;
    }
  }

  public static ProtoConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setEnabled(ProtoConfigMessage msg, boolean value
  ) {
    // Each setter ORs in its own bit (1, 2 or 4) before storing the value. Calling setEnabled and
    // then setLevel leaves zzb at 5, and nothing here ever clears a bit.
    msg.zzb = 1 | msg.zzb;
    msg.zze = value;
  }

  public static void setVerbose(ProtoConfigMessage msg, boolean value
  ) {
    msg.zzb = 2 | msg.zzb;
    msg.zzf = value;
  }

  public static void setLevel(ProtoConfigMessage msg, int protoVersion
  ) {
    msg.zzb = 4 | msg.zzb;
    msg.zzg = protoVersion;
  }
}
