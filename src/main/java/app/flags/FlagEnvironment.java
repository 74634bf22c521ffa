package app.flags;

import android.content.Context;

import java.util.function.Supplier;

/** What flags are read with: the app context and the supplier of flag overrides. */
public final class FlagEnvironment {
    public final Context context;
    public final Supplier<OptionalValue<FlagOverrides>> overridesSupplier;

    public FlagEnvironment(Context context, Supplier<OptionalValue<FlagOverrides>> overridesSupplier) {
        this.context = context;
        this.overridesSupplier = overridesSupplier;
    }

    public Context getContext() {
        return context;
    }

    public Supplier<OptionalValue<FlagOverrides>> getOverridesSupplier() {
        return overridesSupplier;
    }
}
