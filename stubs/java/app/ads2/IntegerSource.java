package app.ads2;

import app.config.PrefsHolder;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class IntegerSource implements Provider4<Integer> {
    public PrefsHolder prefsHolder;

    public IntegerSource(PrefsHolder prefsHolder) {
        this.prefsHolder = prefsHolder;
    }

    @Override
    public Integer get() {
        return null;
    }
}
