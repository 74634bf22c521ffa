/*
 * An immutable protocol-buffer style message that holds a name, a repeated list of strings, a
 * boolean and an enumerated kind. bitFields records which optional fields were set. The message
 * runtime reaches the class through dispatch, which returns a schema, new instances, builders or
 * the default by opcode. The static block registers the shared default instance so that lookups by
 * class can find it.
 */
package app.flags;

import java.util.List;

import strings.StringDecoder;

public final class ConfigMessage2 extends ProtoMessage<ConfigMessage2, ConfigMessage2Builder> implements MessageLite {
    /**
     * Presence bits: 1, 2 and 4 are read by hasField1, hasField2 and hasField3 in that order.
     */
    private int bitFields;
    private String name = "";
    /**
     * Starts as the shared empty list; the double cast only changes its static type.
     */
    private ProtoList<String> items = (ProtoList<String>) (ProtoList) ProtoArrayList.EMPTY;
    private boolean flagValue;
    private int kindValue;

    public final int getItemsCount() {
        return items.size();
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name;
    }

    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();

    public final List<String> getItemsList() {
        return items;
    }

    @Override
    public final Object dispatch(int opcode, Object a2, Object a3) {
        // Opcodes are 1-based. Opcode 1 becomes case 0 and returns the byte 1, opcode 3 becomes
        // case 2 and builds the schema, and anything outside 1 to 6 returns null.
        int var9 = opcode - 1;
        switch (var9) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names and the verifier entry that ConfigSchema reads together with the
                // layout string passed on the next line.
                Object[] var = new Object[]{StringDecoder.StringDecryptor("ScKit-7a416ecd5149fa477163939367898324", "ScKit-a02b4f7681610fe2"), StringDecoder.StringDecryptor("ScKit-0fa7d305c7c006647ceb994b88266414", "ScKit-a02b4f7681610fe2"), FieldType.VERIFIER, StringDecoder.StringDecryptor("ScKit-debb9322dc2d42d4d04b86d4ed2ae4a0", "ScKit-a02b4f7681610fe2"), StringDecoder.StringDecryptor("ScKit-3701c8242d6d20e9be3fe4d324a46097", "ScKit-a02b4f7681610fe2"), StringDecoder.StringDecryptor("ScKit-5ae860364b1f2f975d8cbe8198a3e1c6", "ScKit-a02b4f7681610fe2")};
                return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-1632615bd95ecef695516b16aac9aec7b77468628033476901657fed1be5065a", "ScKit-a02b4f7681610fe2"), var);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getFlagValue() {
        return flagValue;
    }

    public final boolean hasField3() {
        if ((bitFields & 4) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasField2() {
        return (bitFields & 2) != 0;
    }

    public final boolean hasField1() {
        return (bitFields & 1) != 0;
    }

    public final int getKind() {
        // forNumber turns the stored raw number into a kind. When it returns 0, the method returns
        // 1 instead, so callers never see 0.
        int result = PlayerImpl.forNumber(kindValue);
        return result == 0 ? 1 : result;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        ProtoMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }
}
