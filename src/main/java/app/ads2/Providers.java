package app.ads2;

import java.util.Objects;

/** Helpers for the dependency graph's providers. */
public final class Providers {
    private Providers() {
    }

    /** The provider's value; a provider that gives null is a wiring fault and throws here. */
    public static <T> T provide(Provider4<T> provider) {
        return Objects.requireNonNull(provider.get(), "provider returned null");
    }
}
