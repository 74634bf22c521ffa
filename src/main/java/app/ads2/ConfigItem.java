package app.ads2;

/**
 * One item of a ScanConfig's repeated field, and the base of the other messages whose fields no
 * code reads (FeatureOptions, HeaderInfo, LocationInfo, NetworkInfo). It declares no fields; the
 * runtime creates, merges and freezes it like the other messages.
 */
public class ConfigItem extends GeneratedMessage<ConfigItem, MessageBuilder> implements MessageOrBuilder {
    static {
        GeneratedMessage.registerDefaultInstance(ConfigItem.class, new ConfigItem());
    }

    /**
     * 1 is-initialized, 4 a new message of this message's class, 6 that class's default; nothing
     * else is asked of it.
     */
    @Override
    public final Object dynamicMethod(int operation, Object first, Object second) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 6:
                return GeneratedMessage.getDefaultInstance(getClass());
            default:
                return null;
        }
    }
}
