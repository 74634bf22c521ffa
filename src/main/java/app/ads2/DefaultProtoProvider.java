/*
 * Builds one ValueMessage with a fixed value in the static initializer and returns that same
 * instance from every get() call.
 */
package app.ads2;

import stringguard.runtime.core.support.internal.strings.StringDecoder;

public final class DefaultProtoProvider implements Provider4<ValueMessage> {

    public static final ValueMessage defaultMessage;

    @Override
    public final ValueMessage get() {
        return defaultMessage;
    }

    static {
        MessageBuilder3 builder = ValueMessage.newBuilder();
        // If the builder is already marked built, its instance is copied first so that setValue
        // writes to a mutable copy.
        if (builder.isBuilt) {
            builder.makeMutableCopy();
            builder.isBuilt = false;
        }
        ValueMessage.setValue((ValueMessage) builder.instance, StringDecoder.StringDecryptor("ScKit-aac57856f5677ec76e2914f3af29ff4a", "ScKit-7a8f3d41a35a01c3"));
        defaultMessage = (ValueMessage) builder.build();
    }
}
