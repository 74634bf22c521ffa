package app.ads2;

import android.content.Context;

import java.io.File;

/**
 * The config store that SdkManager reads without the cache lock. It keeps its entries and files
 * where CacheStore does (one directory per config key under the version's directory), so a config
 * stored through either is found by both; it reports no timing events.
 */
public final class FileStore {
    public final CacheStore entries;

    public FileStore(Context context, int version) {
        this.entries = new CacheStore(context, version, null, false);
    }

    /** The version's directory; each config key has its own directory inside it. */
    public File getDir() {
        return entries.getDirFor("").getAbsoluteFile();
    }

    /** 1 reads the current entry, any other value the previous one; null when none is stored. */
    public StoredState loadEntry(int entryType) {
        return entries.loadEntry(entryType);
    }

    /** Stores the fetched config, verified through the wrapper's verifier when one is given. */
    public boolean store(ConfigMessage6 response, DelegateWrapper wrapper) {
        return entries.store(response, wrapper);
    }
}
