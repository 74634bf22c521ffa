/*
 * Supports no class at all: isSupported always returns false and createMessageInfo always throws
 * IllegalStateException. A caller that checks isSupported first therefore never reaches the
 * throwing method.
 */
package app.flags;

import strings.StringDecoder;

public final class UnsupportedMessageInfoFactory implements MessageInfoProvider {
    @Override
    public final ConfigSchema createMessageInfo(Class<?> cls) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-5f3be732e8ed53e21954e6c8edb839701a2bf4b25984b74e012ce38d3cf7308c", "ScKit-2bb07f4b90395c43"));
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }
}
