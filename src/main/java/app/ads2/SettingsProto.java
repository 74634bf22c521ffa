/*
 * Defines a generated message type with one shared default instance, which is created and
 * registered with GeneratedMessage when the class loads. dynamicMethod answers the runtime's
 * requests by code. It returns a byte status, the schema info built from two field-name strings
 * and a verifier, a new message, a builder, or the default instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class SettingsProto extends
    GeneratedMessage<
        SettingsProto, ProtoBuilder> implements
    MessageOrBuilder {
  // Field names are resolved reflectively by the message schema.
  private int zzb;
  private int zze;

  public static SettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // After subtracting 1, code 1 returns byte 1, 3 the schema info, 4 a new message, 5 a builder
    // and 6 the default instance; code 2 and any other code return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            StringDecoder.decrypt("ScKit-6f2f68a0855368c57993e0df9b965736", "ScKit-910d1485add2a10b"),
            StringDecoder.decrypt("ScKit-3f62620a39cf2e8e7b5179109d95c504", "ScKit-910d1485add2a10b"),
            ValueVerifier.INSTANCE,
          };
          String info = StringDecoder.decrypt("ScKit-a508bd54de713ead419398c7ad655093", "ScKit-910d1485add2a10b");
          // The info string and the objects array are passed together with the default instance,
          // so changes to the fields must keep all three in agreement.
          return new DynamicMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new SettingsProto();
      case 4:
        return new ProtoBuilder(2);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  private static final SettingsProto DEFAULT_INSTANCE;
  static {
    SettingsProto defaultInstance = new SettingsProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
      SettingsProto.class, defaultInstance);
  }
}
