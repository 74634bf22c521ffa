package ads;

import java.util.function.Supplier;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class StaticFlags {
    public static final Supplier<String> signalSourceName = () -> null;

    private StaticFlags() {
    }
}
