package app.ads2;

import app.config.PrefsHolder;

/** Reads flags from the host's preferences, through the host it keeps. */
public final class PreferenceFlagReader implements Provider4<Boolean> {
    public final PrefsHolder holder;

    public PreferenceFlagReader(PrefsHolder holder) {
        this.holder = holder;
    }

    /** The flag's value is read by the users of holder; this reader holds none itself. */
    @Override
    public Boolean get() {
        return null;
    }
}
