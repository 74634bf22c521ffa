package app.ads2;

import app.config.PrefsHolder;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class HostStringSource implements Provider4<String> {
    public PrefsHolder prefsHolder;

    public HostStringSource(PrefsHolder prefsHolder) {
        this.prefsHolder = prefsHolder;
    }

    @Override
    public String get() {
        return null;
    }
}
