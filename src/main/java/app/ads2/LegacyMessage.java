/*
 * Defines a deprecated message type holding a name string and a list of ServiceConfig entries. Its
 * default instance is built and registered in the static block and handed out by two getters that
 * return the same object. dynamicMethod uses the same op-minus-one dispatch as the other messages
 * in this package, and getItems is the only accessor for its fields.
 */
package app.ads2;

import java.util.List;

import strings.StringDecoder;

@Deprecated
public final class LegacyMessage extends GeneratedMessage<LegacyMessage, LegacyMessageBuilder> implements MessageOrBuilder {
    public static final int VERSION;
    private static final LegacyMessage defaultInstance;
    private String name;
    private ItemCollection<ServiceConfig> items;

    static {
        VERSION = 0;
        // VERSION is assigned before the default instance is built, so both are set by the time
        // registration runs.
        defaultInstance = new LegacyMessage();
        GeneratedMessage.registerDefaultInstance(LegacyMessage.class, defaultInstance);
    }

    // Dispatches the message's schema operations by their index.
    @Override
    public final Object dynamicMethod(int op, Object first, Object second) {
        // Op 5 gives index 4 and returns a builder made with argument 3. Any op other than 1, 3,
        // 4, 5 or 6 yields null.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return LegacyMessage.defaultInstance;
                    }
                    return new LegacyMessageBuilder(3);
                }
                return new LegacyMessage();
            }
            // ServiceConfig.class follows the two decoded names in the args array handed to
            // DynamicMessageInfo.
            Object[] args = {StringDecoder.decode("ScKit-6c8f5f53575b7ad2a22891be96cb1b06",
                    "ScKit-be65fc166e77b66d"),
                    StringDecoder.decode("ScKit-9e3dcc85cdfb39b88db3afa89894b63a",
                    "ScKit-be65fc166e77b66d"), ServiceConfig.class};
            LegacyMessage instance = LegacyMessage.defaultInstance;
            return new DynamicMessageInfo(instance,
                    StringDecoder.decode("ScKit-310a395d14d929cd28a0635b2588c63c",
                    "ScKit-be65fc166e77b66d"), args);
        }
        return (byte) 1;
    }

    public static LegacyMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static LegacyMessage getSharedInstance() {
        return defaultInstance;
    }

    /**
     * Returns the field itself, so callers share the message's collection rather than a copy.
     */
    public final List<ServiceConfig> getItems() {
        return items;
    }

    public LegacyMessage() {
        // A new message starts with an empty name and the shared empty list, so getItems on a
        // fresh instance returns that list.
        ItemCollection itemCollection = ObjectArrayList.EMPTY_LIST;
        name = "";
        items = itemCollection;
    }
}
