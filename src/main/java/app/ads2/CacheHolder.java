/*
 * Hands out the Payload held in a TaskDispatcher2's primary field, through both get and getSource,
 * and throws NullPointerException while that field is null.
 */
package app.ads2;

import java.util.Objects;

public final class CacheHolder implements Provider2 {
    public final TaskDispatcher2 source;

    @Override
    public final Object get() {
        // The cast runs before the null check. A null passes the cast and is rejected by
        // requireNonNull, while a non-Payload value fails with ClassCastException.
        Payload object = (Payload) source.primary;
        Objects.requireNonNull(object, strings.StringDecoder.StringDecryptor("ScKit-9dbf0d5bd464fe5f799c3449e0d014f3caafc8fae5fbe9a78d21e6173ad35ed2d20b972225ef01f4129e3559926a180d1508af12aa56bb935a216c7724acaf00", "ScKit-ff768a8ffb4a2b77"));
        return object;
    }

    public CacheHolder(TaskDispatcher2 taskDispatcher2) {
        source = taskDispatcher2;
    }

    public final Payload getSource() {
        Object object = source.primary;
        Objects.requireNonNull(object, strings.StringDecoder.StringDecryptor("ScKit-9dbf0d5bd464fe5f799c3449e0d014f3caafc8fae5fbe9a78d21e6173ad35ed2d20b972225ef01f4129e3559926a180d1508af12aa56bb935a216c7724acaf00", "ScKit-ff768a8ffb4a2b77"));
        return (Payload) object;
    }
}
