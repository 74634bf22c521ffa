package app.flags;

import android.content.Context;

import java.util.function.Supplier;

/** What flags are read with: the app context and the supplier of flag overrides (ContextSpec holds them). */
public abstract class FlagEnvironment {
    public abstract Context getContext();

    public abstract Supplier<OptionalValue<FlagOverrides>> getOverridesSupplier();
}
