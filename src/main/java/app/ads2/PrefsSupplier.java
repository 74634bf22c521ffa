/*
 * Supplies one boolean read from the preferences object held in the holder's options, using a key
 * decoded at call time.
 */
package app.ads2;

import app.config.PrefsHolder;
import strings.StringDecoder;

public final class PrefsSupplier implements Supplier2 {
     public final PrefsHolder holder;
     @Override
     public final Object get() {
        return ((OptionsHolder) holder.options).prefs.getBoolean( StringDecoder.decode("ScKit-fcb657879003c3af02b0bb37886cb2bf", "ScKit-7e25e01aceb5df9f"));
    }

    public PrefsSupplier(PrefsHolder holder) {
       this.holder = holder;
    }
}
