/*
 * Protobuf-lite style message holding an int and three ByteString fields, with one shared default
 * instance that the static initializer creates and registers. dynamicMethod answers the base
 * class's numbered requests by returning a byte flag, the message info built from the default
 * instance, a new message, a new builder or the default instance.
 */
package app.ads2;

import strings.StringDecoder;

/** Protobuf message with three byte-string fields. */
public final class AdSettings2 extends GeneratedMessage<AdSettings2, MessageBuilder2>
    implements MessageOrBuilder {

  private static final AdSettings2 DEFAULT_INSTANCE;

  // These field names are resolved reflectively through the message info, so they keep them.
  private int zzb;
  private ByteString zze;
  private ByteString zzf;
  private ByteString zzg;

  /**
   * All three byte fields start as ByteString.EMPTY, so they are never null on a new message; zzb
   * keeps its default 0.
   */
  public AdSettings2() {
    ByteString empty = ByteString.EMPTY;
    zze = empty;
    zzf = empty;
    zzg = empty;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // Cases are keyed on i - 1, so i = 4 reaches case 3 and returns a new message, while i = 2 and
    // any value outside 1 and 3 through 6 return null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new DynamicMessageInfo(
            DEFAULT_INSTANCE,
            StringDecoder.StringDecryptor("ScKit-4625c48101d7be6555fa24d59735a8730fc8ea4882f03f57f0a225d806a07e38",
                "ScKit-40a2f4e91fa057f4"),
            new Object[] {
              StringDecoder.StringDecryptor(
                  "ScKit-bc686c478fe18035d751419c4f3875c6", "ScKit-40a2f4e91fa057f4"),
              StringDecoder.StringDecryptor(
                  "ScKit-e10f24a26040ee0c48456b1978da1872", "ScKit-40a2f4e91fa057f4"),
              StringDecoder.StringDecryptor(
                  "ScKit-ebc0eb49fab0d48ae02e9ac1b2eb5c19", "ScKit-40a2f4e91fa057f4"),
              StringDecoder.StringDecryptor(
                  "ScKit-70b8af5e009787034bbd69ec58162aa9", "ScKit-40a2f4e91fa057f4")
            });
      case 3:
        return new AdSettings2();
      case 4:
        return new MessageBuilder2(3);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static AdSettings2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    AdSettings2 instance = new AdSettings2();
    DEFAULT_INSTANCE = instance;
    // Registration runs once at class load, after DEFAULT_INSTANCE is assigned, so
    // getDefaultInstance and dynamicMethod's default-instance case hand out this same object.
    GeneratedMessage.registerDefaultInstance(AdSettings2.class, instance);
  }
}
