package app.ads2;

import java.util.Set;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class CallbacksProvider implements Provider4<Object> {
    public Provider4<Set<Binding<Callbacks>>> provider4;

    public CallbacksProvider(Provider4<Set<Binding<Callbacks>>> provider4) {
        this.provider4 = provider4;
    }

    @Override
    public Object get() {
        return null;
    }
}
