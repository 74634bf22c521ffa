/*
 * Defines a message type with a list of ScoredNode items, a DeviceList settings field and an int
 * field, backed by a shared default instance that the static block registers with ProtoMessage.
 * dynamicMethod answers the base class's numbered requests: 1 gives byte 1, 3 gives a ConfigSchema
 * describing the fields, 4 a new empty message, 5 a new builder and 6 the default instance; other
 * numbers give null. The getters fall back to defaults when fields are unset.
 */
package app.flags;

import java.util.List;

import strings.StringDecoder;

/** A message holding a list of items and an optional settings message. */
public final class ProtoMessage2
    extends ProtoMessage<ProtoMessage2, ProtoMessage2Builder> implements MessageLite {

  // The field names are looked up by name through the message info.
  private ProtoList<ScoredNode> zzf = (ProtoList<ScoredNode>) (ProtoList) ProtoArrayList.EMPTY;

  private DeviceList zzg;

  private static final ProtoMessage2 DEFAULT_INSTANCE;

  static {
    ProtoMessage2 defaultInstance = new ProtoMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration happens once, at class load, before any dynamicMethod call can return
    // DEFAULT_INSTANCE.
    ProtoMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
  }

  private int zze;

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Requests are shifted down by one, so for methodToInvoke 4 switchIndex is 3 and a fresh
    // ProtoMessage2 is returned.
    int switchIndex = methodToInvoke - 1;
    if (switchIndex != 0) {
      if (switchIndex != 2) {
        if (switchIndex != 3) {
          if (switchIndex != 4) {
            if (switchIndex == 5) {
              return DEFAULT_INSTANCE;
            }
            return null;
          }
          return new ProtoMessage2Builder(null);
        } else {
          return new ProtoMessage2();
        }
      } else {
        // The decoded field names and ScoredNode.class are passed as-is, together with the default
        // instance and a decoded descriptor string, to build the schema.
        Object[] objects2 = {
          StringDecoder.decode("ScKit-ffaa1375db44902f8c60eec85918afcf", "ScKit-7d52eee5e71e5a5c"),
          StringDecoder.decode("ScKit-94af211a3fb75dfc35581a927611508f", "ScKit-7d52eee5e71e5a5c"),
          ScoredNode.class,
          StringDecoder.decode("ScKit-2803f414bb3c063ead0e8aaf987fa9be", "ScKit-7d52eee5e71e5a5c"),
        };
        return new ConfigSchema(
            DEFAULT_INSTANCE,
            StringDecoder.decode(
                "ScKit-5ee8aa5f7ddb8447504082bd5be1f53d8df524dbe0e745a44c36f2715e06d029",
                "ScKit-7d52eee5e71e5a5c"),
            objects2);
      }
    } else {
      return (byte) 1;
    }
  }

  /** Returns the settings, or the default settings when none are set. */
  public final DeviceList getSettings() {
    DeviceList settings = this.zzg;
    // An unset settings field reads as DeviceList's default instance, so callers never get null
    // here.
    return settings == null ? DeviceList.getDefaultInstance() : settings;
  }

  public static ProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final List<ScoredNode> getItemsList() {
    // Returns the field itself, not a copy; until it is replaced it is the shared
    // ProtoArrayList.EMPTY instance.
    return zzf;
  }
}
