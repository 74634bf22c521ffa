package app.ads2;

import protection.runtime.internal.support.codec.strings.StringDecoder;

/**
 * Creates providers from the default instances of {@link GeneratedMessage} subclasses.
 */
public final class RemoteCreatorFactory implements ProviderFactory2 {

    // Singleton instance.
    public static final RemoteCreatorFactory INSTANCE = new RemoteCreatorFactory();

    /**
     * Checks if the factory can handle the given class.
     *
     * @param clazz the class to check
     * @return true if the class is a subclass of MessageBase, false otherwise
     */
    @Override
    public boolean isAvailable(Class<?> clazz) {
        // This is the same subclass test that createProvider uses as its guard, so every class
        // accepted here passes that guard.
        Class<?> messageLiteClass = GeneratedMessage.class;
        return messageLiteClass.isAssignableFrom(clazz);
    }
    @Override
    public Provider3 createProvider(Class<?> messageType) {
        Class<?> messageLiteClass = GeneratedMessage.class;

        if (!messageLiteClass.isAssignableFrom(messageType)) {
            String className = messageType.getName();
            throw new IllegalArgumentException(
                    StringDecoder.decode("ScKit-9a912cb9fbf049b546f200f5053c67fcac5315037b04421435ae34b954c9ccd3",
                            "ScKit-74345381f6d09df4") +
                    className);
        }

        try {
            Class<? extends GeneratedMessage> asSubclass = messageType.asSubclass(GeneratedMessage.class);
            GeneratedMessage defaultInstance = GeneratedMessage.getDefaultInstance(asSubclass);
            // The default instance is asked with selector 3 and the result is cast to Provider3.
            // Any exception, including a failed cast, is rethrown as a RuntimeException that names
            // the class and keeps the cause.
            int messageType2 = 3;
            Object obj2 = defaultInstance.dynamicMethod(messageType2, null, null);
            return (Provider3) obj2;
        } catch (Exception e) {
            String className = messageType.getName();
            String str2 = StringDecoder.decode("ScKit-9affb5d55b03d997295949f825a3eb6abcba499bb67ee57523a3266151b14003",
                    "ScKit-74345381f6d09df4") + className;
            throw new RuntimeException(str2, e);
        }
    }

}
