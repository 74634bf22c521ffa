/*
 * Protobuf-lite style message holding a name, two booleans and an integer priority. Bits 1, 2, 4
 * and 8 of bitField record whether name, enabled, active and priority have been set. The static
 * setName writes a value into a given message; the getters return stored values, and the has
 * methods test the matching bits. dispatch serves the runtime's requests in the same numbered
 * scheme as the other messages.
 */
package app.flags;

import java.util.Objects;
import strings.StringDecoder;

public final class SettingsMessage extends ProtoMessage<SettingsMessage, SettingsMessageBuilder> implements MessageLite {
  private int bitField;

  /**
   * Unset fields read as their defaults: an empty name, false and 0, which is why the has methods
   * exist to tell an explicit value from a default.
   */
  private String name = "";

  private boolean enabled;

  private boolean active;

  private int priority;

  private static final SettingsMessage DEFAULT_INSTANCE;

  static {
    SettingsMessage defaultInstance = new SettingsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
  }

  /**
   * Static, and changes the given message in place. A null name is rejected before either the bit
   * or the field is touched.
   */
  public static void setName(SettingsMessage message, String name) {
    Objects.requireNonNull(name);
    message.bitField |= 1;
    message.name = name;
  }

  public final String getName() {
    return name;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  public final boolean getActive() {
    return active;
  }

  public final int getPriority() {
    return priority;
  }

  /**
   * This class sets only bit 1 itself; bits 2, 4 and 8 are only tested here.
   */
  public final boolean hasEnabled() {
    return (bitField & 2) != 0;
  }

  public final boolean hasActive() {
    return (bitField & 4) != 0;
  }

  public final boolean hasPriority() {
    return (bitField & 8) != 0;
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int method, Object arg0, Object arg1) {
    // Method 1 returns byte 1, 3 the schema, 4 a new message, 5 a builder and 6 the default
    // instance; anything else returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The schema receives five strings, one per entry, in schema order.
        return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-81799204647ef3e840b2a3a6b302016b4a7a7b046e10e45d0012114bb58cafc2", "ScKit-552f3c1637bea719"), new Object[] {StringDecoder.StringDecryptor("ScKit-2d86dd87f16efdafd63bd93e1d6467fe", "ScKit-552f3c1637bea719"), StringDecoder.StringDecryptor("ScKit-6a1b42e08ffa05bbd8180a1d6dc3a4c8", "ScKit-552f3c1637bea719"), StringDecoder.StringDecryptor("ScKit-5a8f9f99718df4ef66b3c40b67894cb0", "ScKit-552f3c1637bea719"), StringDecoder.StringDecryptor("ScKit-dc4ec5368850866f8e65d25658cd8815", "ScKit-552f3c1637bea719"), StringDecoder.StringDecryptor("ScKit-036388d767d116dc7f15f4a7219a6749", "ScKit-552f3c1637bea719")});
      case 3:
        return new SettingsMessage();
      case 4:
        return new SettingsMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
