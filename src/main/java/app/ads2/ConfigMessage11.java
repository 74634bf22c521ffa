/*
 * Defines a generated protobuf-style message whose fields, starting empty, are described to the
 * runtime through a field-info table instead of hand-written parsing code. The base class reaches
 * everything through dynamicMethod, which returns the init flag, the schema info, new instances
 * and builders, or the shared default instance. The static block registers that default instance
 * with GeneratedMessage when the class loads.
 */
package app.ads2;

import app.protection.runtime.support.text.strings.StringDecoder;

public final class ConfigMessage11 extends GeneratedMessage<ConfigMessage11, Builder>
    implements MessageOrBuilder {
  /**
   * Shared empty instance; it is both registered in the static block and returned by dynamicMethod
   * case 5 and getDefaultInstance.
   */
  private static final ConfigMessage11 defaultInstance = new ConfigMessage11();
  private SettingsMessage6 zze;
  private ItemCollection<ConfigMessage9> zzf;
  private ByteString zzg;
  private ByteString zzh;
  private ByteString zzj;
  private int zzb;
  private int zzi;
  private byte memoizedIsInitialized;

  static {
    GeneratedMessage.registerDefaultInstance(ConfigMessage11.class, defaultInstance);
  }

  public ConfigMessage11() {
    // Starts at 2, a value distinct from the 0 or 1 that the default branch of dynamicMethod later
    // stores.
    this.memoizedIsInitialized = 2;
    // The raw-type double cast lets the shared empty list stand in for the typed collection.
    this.zzf = (ItemCollection<ConfigMessage9>) (ItemCollection) ObjectArrayList.EMPTY_LIST;
    this.zzg = ByteString.EMPTY;
    this.zzh = ByteString.EMPTY;
    this.zzj = ByteString.EMPTY;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Dispatches on the base class's method code.
    switch (method - 1) {
      case 0:
        {
          return this.memoizedIsInitialized;
        }
      case 2:
        {
          // Field names and the element class for the repeated field, in the order the info string
          // expects.
          Object[] objectInfoFields = {
            StringDecoder.decode("ScKit-d8a62fdfb87ed18e7e4ffef8090f7b14", "ScKit-3d759001505fd250"),
            StringDecoder.decode("ScKit-9a47e7cfdf622eb327b222060d5b22e6", "ScKit-3d759001505fd250"),
            StringDecoder.decode("ScKit-2d5a9910aa25bb2f0d2cf09980b85bbd", "ScKit-3d759001505fd250"),
            ConfigMessage9.class,
            StringDecoder.decode("ScKit-c287da19b9f219a52efeb25954f7625a", "ScKit-3d759001505fd250"),
            StringDecoder.decode("ScKit-1af15b20e1fdb21a5d2e5738a689a492", "ScKit-3d759001505fd250"),
            StringDecoder.decode("ScKit-ccd46c8341dd299aa1a0c0bdf7927d01", "ScKit-3d759001505fd250"),
            StringDecoder.decode("ScKit-4c217e9c1f92f7eacf791cac546ed528", "ScKit-3d759001505fd250")
          };
          return new DynamicMessageInfo(
              defaultInstance,
              StringDecoder.decode(
                  "ScKit-8ea85d006852f8846ccd680b847f9301855c1397e5eedd7d52735991e12ad6bde82072468427e7a172c5a2e2a1ca989f",
                  "ScKit-3d759001505fd250"),
              objectInfoFields);
        }
      case 3:
        {
          return new ConfigMessage11();
        }
      case 4:
        {
          return new Builder(4);
        }
      case 5:
        {
          return defaultInstance;
        }
      default:
        {
          // A null arg0 records 0 and any other value records 1.
          this.memoizedIsInitialized = ((arg0 == null) ? (byte) 0 : 1);
          return null;
        }
    }
  }

  public static ConfigMessage11 getDefaultInstance() {
    return defaultInstance;
  }
}
