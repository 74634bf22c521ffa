package app.ads2;

import protect.runtime.support.text.decode.strings.StringDecoder;

/** Reads the stored config JSON text from the store's preferences (taken out of CallbackAdapter, kind 7). */
public final class ConfigJsonReader implements ErrorListener {
    public final RemoteConfigStore store;

    public ConfigJsonReader(RemoteConfigStore store) {
        this.store = store;
    }

    @Override
    public Object initialize() {
        // Both arguments are decoded on every call.
        return store.prefs.getString(
                StringDecoder.StringDecryptor(
                        "ScKit-0cca029a3c3936f89cf989b381a88b5faade5890abdd6742263caa82ac549718",
                        "ScKit-55f08b23d1e68185"),
                StringDecoder.StringDecryptor(
                        "ScKit-4e5ba6190a31d2baaeb11cfdea6385ee",
                        "ScKit-55f08b23d1e68185"));
    }
}
