/*
 * Holds a mutable counter that starts at one, and a cache key string decoded when each instance is
 * built.
 */
package app.ads2;

import java.math.BigInteger;

import static protect.runtime.internal.core.text.strings.StringDecoder.decode;

public final class CounterState {
    public BigInteger counter = BigInteger.ONE;
    public String cacheKey = decode("ScKit-db40360a82b399302c5ef52a98e421be", "ScKit-bb0ba5b22d9842f2");
}
