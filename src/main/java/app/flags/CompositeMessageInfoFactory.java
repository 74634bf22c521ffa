/*
 * Chains message-info providers, asking each in array order whether it supports a class and
 * delegating creation to the first one that does. isSupported and createMessageInfo use the same
 * lookup order, so a class that passes isSupported is created by the same provider. If none
 * supports the class, creation fails with UnsupportedOperationException.
 */
package app.flags;

import strings.StringDecoder;

public final class CompositeMessageInfoFactory implements MessageInfoProvider {
    public final MessageInfoProvider[] factories;

    public CompositeMessageInfoFactory(MessageInfoProvider... factories) {
        this.factories = factories;
    }

    // Only the first two factories are consulted.
    @Override
    public final boolean isSupported(Class<?> cls) {
        MessageInfoProvider[] factories = this.factories;
        // The array must hold at least two providers; otherwise indexing throws
        // ArrayIndexOutOfBoundsException before any answer is given.
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ConfigSchema createMessageInfo(Class<?> cls) {
        MessageInfoProvider[] factories = this.factories;
        // Order matters here: if both providers support a class, the one at index 0 wins and index
        // 1 is never asked.
        for (int i = 0; i < 2; i++) {
            MessageInfoProvider messageInfoFactory = factories[i];
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.createMessageInfo(cls);
            }
        }
        String name = cls.getName();
        // The message is a fixed prefix followed by the class name; an empty name yields a copy of
        // the prefix alone.
        String concat = name.length() != 0 ? StringDecoder.StringDecryptor("ScKit-9fddcb0e1dd6a91bf558092f3ce4724fdd509067a7ae434f651dd779711ed5e7237a03d9b5bc40af839d660351c0ca22", "ScKit-4f8fa128b48a4a91").concat(name) : new String(StringDecoder.StringDecryptor("ScKit-9fddcb0e1dd6a91bf558092f3ce4724fdd509067a7ae434f651dd779711ed5e7237a03d9b5bc40af839d660351c0ca22", "ScKit-4f8fa128b48a4a91"));
        throw new UnsupportedOperationException(concat);
    }
}
