/*
 * Holds a message-runtime class with header and settings sub-messages and a presence bitfield. The
 * static block registers a single default instance. dispatchMethod answers requests from the
 * runtime by index.
 */
package app.ads2;

import strings.StringDecoder;

public final class SettingsMessage7 extends GeneratedMessage<SettingsMessage7, MessageBuilder2> implements MessageOrBuilder {
    private static final SettingsMessage7 DEFAULT_INSTANCE;
    private int bitField0;
    private HeaderInfo header;
    private SessionInfoMessage settings;

    static {
        SettingsMessage7 settingsMessage7 = new SettingsMessage7();
        DEFAULT_INSTANCE = settingsMessage7;
        GeneratedMessage.registerDefaultInstance(SettingsMessage7.class, settingsMessage7);
    }

    @Override
    public final Object dispatchMethod(int i, Object obj, Object obj2) {
        // Zero-based: i=1 gives byte 1, i=3 gives field info, i=4 a new message, i=5 a builder
        // created with argument 4, i=6 the default instance, and i=2 or any other value gives
        // null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-6a8ce0f4f9a087ff23f533745e8b9df8efc0fc85d2c4a0df38ba720c910df991", "ScKit-dbccf77fa136e163"), new Object[]{StringDecoder.StringDecryptor("ScKit-81b57c5b04ce69d151d80c17128c59e0", "ScKit-dbccf77fa136e163"), StringDecoder.StringDecryptor("ScKit-cb5e524120c2ac444746ce3f8348b75f", "ScKit-dbccf77fa136e163"), StringDecoder.StringDecryptor("ScKit-a0cefe3beae91fdae9320bbf0aa56e50", "ScKit-dbccf77fa136e163")});
            } else if (i2 == 3) {
                return new SettingsMessage7();
            } else {
                if (i2 == 4) {
                    return new MessageBuilder2(4);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }

    public static SettingsMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
