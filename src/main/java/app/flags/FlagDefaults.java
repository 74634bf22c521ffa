/*
 * Defines five typed flags against one flag source: a boolean, a double, two longs and a string.
 * The FlagProvider getters then serve their current values. Every flag is created once in the
 * static block when the class loads, so all getters read the same shared Flag objects. The
 * defaults given at creation are false, -3.0, -2, -1 and a string.
 */
package app.flags;

import strings.StringDecoder;

public final class FlagDefaults implements FlagProvider {

    public static final Flag<Boolean> enabledFlag;
    public static final Flag<Double> ratioFlag;
    public static final Flag<Long> limitFlag;
    public static final Flag<Long> windowFlag;
    public static final Flag<String> labelFlag;

    static {
        FlagBuilder builder = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-664855b3ea82e085c4924782280e95ea396e18933c29d716fc73805cdd3c123a6575040ec849b2d4c842fa7a0124acad", "ScKit-f818a575ccbab4fa")));
        enabledFlag = builder.booleanFlag(StringDecoder.StringDecryptor("ScKit-bda8bf17423e3bccd540c656d305db0d4dcb404a1d6a6c2f4b415c109216a991", "ScKit-d2a29de9000df59d"), false);
        // Unlike its siblings, the double flag is built by DoubleConverter from the builder and
        // its default alone; no key is passed here.
        ratioFlag = new DoubleConverter(builder, -3.0);
        limitFlag = builder.longFlag(StringDecoder.StringDecryptor("ScKit-bda8bf17423e3bccd540c656d305db0dbfe360a1272aabbe407f2afc57e48db9", "ScKit-d2a29de9000df59d"), -2L);
        windowFlag = builder.longFlag(StringDecoder.StringDecryptor("ScKit-bda8bf17423e3bccd540c656d305db0d94cfc5276a5a64490b04405889f36cbf", "ScKit-d2a29de9000df59d"), -1L);
        // StringFlag takes the builder, a key string and a default string.
        labelFlag = new StringFlag(builder, StringDecoder.StringDecryptor("ScKit-bda8bf17423e3bccd540c656d305db0db1c453d20a4b87ad0284ef5c4cc1c342", "ScKit-d2a29de9000df59d"), StringDecoder.StringDecryptor("ScKit-79fd8d287f526a2456e49e42898bbab1", "ScKit-d2a29de9000df59d"));
    }

    @Override
    public final long getLimit() {
        // longValue unboxes the flag's Long; getWindow and getRatio unbox their values the same
        // way.
        return limitFlag.get().longValue();
    }

    @Override
    public final boolean isEnabled() {
        return enabledFlag.get().booleanValue();
    }

    @Override
    public final long getWindow() {
        return windowFlag.get().longValue();
    }

    @Override
    public final String getLabel() {
        return labelFlag.get();
    }

    @Override
    public final double getRatio() {
        return ratioFlag.get().doubleValue();
    }
}
