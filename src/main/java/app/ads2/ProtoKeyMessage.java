/*
 * Declares a generated-style message holding a key info, a key template, an int and a list of
 * KeyMetadataProto entries. A shared default instance is registered when the class loads.
 * dynamicMethod serves the same numbered requests as the sibling messages in this package. Its
 * message info is built fresh on each request.
 */
package app.ads2;

import strings.StringDecoder;

public final class ProtoKeyMessage extends
    GeneratedMessage<ProtoKeyMessage, ProtoKeyMessageBuilder>
    implements MessageOrBuilder{
  // Field names are resolved reflectively through the message info below.
  private int zzb;
  private ProtoKeyInfo zze;
  private KeyTemplate zzh ;
  private int zzg;
  /**
   * The list starts as the shared empty list rather than null, so a message that has never been
   * filled reports zero entries.
   */
  private ItemCollection<KeyMetadataProto> zzf = (ItemCollection<KeyMetadataProto>) (ItemCollection) ObjectArrayList.EMPTY_LIST;

  private static final ProtoKeyMessage DEFAULT_INSTANCE;
  static {
    ProtoKeyMessage defaultInstance = new ProtoKeyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
        ProtoKeyMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object p1,
      Object p2) {
    // After subtracting one, 0 returns byte 1, 2 the message info, 3 a new message, 4 a new
    // builder and 5 DEFAULT_INSTANCE. Method 2 and unknown codes end in null.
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
          // Unlike the other message classes, this builder is constructed with 0 rather than null.
          return new ProtoKeyMessageBuilder(0);
        }
        return new ProtoKeyMessage();
      }
      // The class and ValueVerifier.INSTANCE sit right after the entries they describe. Any reordering
      // must keep those pairs together and match the info string.
      Object[] msgInfo =
          new Object[] {
            StringDecoder.StringDecryptor("ScKit-1785739e6468c4c8cd19b3f618dfeeb1","ScKit-a92d2a14d976b34f"),
            StringDecoder.StringDecryptor("ScKit-7b75fb3c070fdca0929fcb9b407510dc","ScKit-a92d2a14d976b34f"),
            StringDecoder.StringDecryptor("ScKit-da9c6aa44f7676930139107fde8f5ad8","ScKit-a92d2a14d976b34f"),
            KeyMetadataProto.class,
            StringDecoder.StringDecryptor("ScKit-77c502ca3fa4c505e0596e1ee5e5190e","ScKit-14e2273dd2f52179"),
            ValueVerifier.INSTANCE,
            StringDecoder.StringDecryptor("ScKit-cd3fa3b38ede372ea5851f6dd139d0c3","ScKit-14e2273dd2f52179"),
          };
      // DynamicMessageInfo receives the default instance, the info string and the entries array
      // together. Adding a field means changing both the string and the array.
      return new DynamicMessageInfo(
          DEFAULT_INSTANCE,
          StringDecoder.StringDecryptor("ScKit-af32925be83894b10e5b749ac32eda0dd237986746f2e689a7c0405ec649578c","ScKit-14e2273dd2f52179"),
          msgInfo);
    } else {
      return (byte) 1;
    }
  }

  public static ProtoKeyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
