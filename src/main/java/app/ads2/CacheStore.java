package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashSet;

import app.di.SafeParcelWriter;
import app.kit.Base64Codec;
import secured.runtime.support.text.codec.strings.StringDecoder;

/**
 * Keeps one config entry as current and the one it replaced as backup, both in preferences. Each
 * entry's files sit in a directory named by its key under a per-version subdirectory.
 */
public final class CacheStore {
    public static final Object LOCK = new Object();
    public final Context context;
    public final SharedPreferences prefs;
    public final String subDir;
    public final CacheListener listener;
    public boolean enabled = false;

    public CacheStore(Context context, int version, CacheListener listener, boolean enabled) {
        this.context  = context;
        // The subdirectory is one less than the version, e.g. version 3 gives "2". Preference keys
        // and directory paths both include it, so entries of different versions stay apart.
        this.subDir   = Integer.toString(version - 1);
        this.prefs    = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-3b29563463d32718c44ac266d4872510", "ScKit-d28131797f773124"), 0);
        this.listener = listener;
        this.enabled  = enabled;
    }

    public final String getPrimaryKey() {
        String suffix = String.valueOf(subDir);
        // subDir always holds at least one digit, so the concatenated form is what gets returned.
        return suffix.length() != 0 ? StringDecoder.StringDecryptor("ScKit-24c078ae99184258c0b8e35348228f6a", "ScKit-37401d88422bb3da").concat(suffix): new String(StringDecoder.StringDecryptor("ScKit-24c078ae99184258c0b8e35348228f6a", "ScKit-37401d88422bb3da"));
    }

    public final String getBackupKey() {
        String suffix = String.valueOf(subDir);
        return suffix.length() != 0 ? StringDecoder.StringDecryptor("ScKit-8e0d8b5d359b3e8ebfe46f8486a22cc2", "ScKit-37401d88422bb3da").concat(suffix): new String(StringDecoder.StringDecryptor("ScKit-8e0d8b5d359b3e8ebfe46f8486a22cc2", "ScKit-37401d88422bb3da"));
    }

    /**
     * Layout is root/subDir/key, so each stored key gets its own directory.
     */
    public final File getDirFor(String id) {
        File root = context.getDir(StringDecoder.StringDecryptor("ScKit-a8c9309b655ce6dbeb029db744a6d8b8", "ScKit-37401d88422bb3da"), 0);
        return new File(new File(root, subDir), id);
    }

    public final void reportEvent(int code, long startTime) {
        // Events are dropped without notice when no listener was given.
        if(null != listener) {
            listener.onEvent(code, startTime);
        }
    }

    // Copies the nested config of the response into a fresh entry and encodes it for storage.
    public static String serialize(ConfigMessage6 response) {
        final StoredStateBuilder entry = StoredState.newBuilder();
        final String key = response.getNestedConfig().getKey();
        // A builder that was already built is copied before each setter, so a message built
        // earlier is never changed. Every setter below repeats this check.
        if(entry.isBuilt) {
            entry.makeMutableCopy();
            entry.isBuilt = false;
        }
        StoredState.setKey((StoredState)entry.instance, key);
        final String value = response.getNestedConfig().getValue();
        if (entry.isBuilt) {
            entry.makeMutableCopy();
            entry.isBuilt = false;
        }
        StoredState.setValue((StoredState)entry.instance, value);
        final long endTime = response.getNestedConfig().getEndTime();
        if (entry.isBuilt) {
            entry.makeMutableCopy();
            entry.isBuilt = false;
        }
        StoredState.setEndTime((StoredState)entry.instance, endTime);
        final long duration = response.getNestedConfig().getDuration();
        if (entry.isBuilt) {
            entry.makeMutableCopy();
            entry.isBuilt = false;
        }
        StoredState.setDuration((StoredState)entry.instance, duration);
        final long startTime = response.getNestedConfig().getStartTime();
        if (entry.isBuilt) {
            entry.makeMutableCopy();
            entry.isBuilt = false;
        }
        StoredState.setStartTime((StoredState)entry.instance, startTime);
        // loadEntry reverses this: Base64 decode, then parse as StoredState.
        return Base64Codec.encode(((StoredState)entry.build()).toByteString().toByteArray());
    }

    /**
     * Writes the response's files, optionally verifies them, records the entry as current with the
     * old current kept as backup, then deletes other key directories. Returns false, with an event
     * code, on the first failing step.
     */
    public final boolean store(ConfigMessage6 response, DelegateWrapper wrapper) {
        long startTime = System.currentTimeMillis();
        // The lock is static, so every instance serializes on it, not just this one.
        synchronized (LOCK) {
            StoredState existing = loadEntry(1);
            String key = response.getNestedConfig().getKey();
            // Storing the key that is already current writes nothing and returns false.
            if(null != existing && existing.getKey().equals(key)) {
                reportEvent(4014, startTime);
                return false;
            }
            long dirTime = System.currentTimeMillis();
            File sub = getDirFor(key);
            // An existing path is reported (4023, 4015) but the store goes on and writes into it.
            if(sub.exists()) {
                String dirState = sub.isDirectory() ? StringDecoder.StringDecryptor("ScKit-84820cc325365b914b43712c3560bd67", "ScKit-d28131797f773124"): StringDecoder.StringDecryptor("ScKit-86a8fc5ce14b867bf091a223b075f069", "ScKit-d28131797f773124");
                String fileState = sub.isFile() ? StringDecoder.StringDecryptor("ScKit-edb3e8886031fbec0fd8155f7e1f58ff", "ScKit-31dd3d6f0374eb89"): StringDecoder.StringDecryptor("ScKit-81a96ddf71649f1cf71f0581ec3befd8", "ScKit-31dd3d6f0374eb89");
                String message = new StringBuilder(5 + dirState.length() + fileState.length()).append(StringDecoder.StringDecryptor("ScKit-a406633e8fe16b9ca52a57dc522da7ea", "ScKit-31dd3d6f0374eb89")).append(dirState).append(StringDecoder.StringDecryptor("ScKit-66a43f745f5d50bfd75259b0523778de", "ScKit-31dd3d6f0374eb89")).append(fileState).toString();
                if(null != listener) {
                    listener.onError(4023, dirTime, message);
                }
                reportEvent(4015, dirTime);
            }else {
                // When the directory can't be created, nothing is written and the preferences are
                // left as they were.
                if(!sub.mkdirs()) {
                    String prefix = StringDecoder.StringDecryptor("ScKit-b72b3f7c0ca1a35fc35d7e39411ead20", "ScKit-31dd3d6f0374eb89");
                    String str = sub.canWrite() ? StringDecoder.StringDecryptor("ScKit-edb3e8886031fbec0fd8155f7e1f58ff", "ScKit-31dd3d6f0374eb89"): StringDecoder.StringDecryptor("ScKit-81a96ddf71649f1cf71f0581ec3befd8", "ScKit-31dd3d6f0374eb89");
                    String failure = str.length() != 0 ? prefix.concat(str): new String(prefix);
                    if(null != listener) {
                        listener.onError(4024, dirTime, failure);
                    }
                    reportEvent(4015, dirTime);
                    return false;
                }
            }
            File fileDir = getDirFor(key);
            File dataFile = new File(fileDir, StringDecoder.StringDecryptor("ScKit-1cb82a33e4442b589a340b5983c084fd", "ScKit-31dd3d6f0374eb89"));
            File iv  = new File(fileDir, StringDecoder.StringDecryptor("ScKit-b84e083b474c4461c29336c7f27b9e60", "ScKit-31dd3d6f0374eb89"));
            byte[] data = response.getPrimaryBytes().toByteArray();
            byte[] nonce  = response.getSecondaryBytes().toByteArray();
            // Each write has its own failure code. Both writes happen before the preferences are
            // touched.
            if(!SafeParcelWriter.writeFile(dataFile, data)) {
                reportEvent(4016, startTime);
                return false;
            }
            if(!SafeParcelWriter.writeFile(iv, nonce)) {
                reportEvent(4017, startTime);
                return false;
            }
            // Verification runs only when a wrapper is given. A GeneralSecurityException counts as
            // a failed check.
            if(null != wrapper) {
                boolean verified = false;
                try {
                    verified = ((SignatureVerifier2)wrapper.target).verify(dataFile);
                } catch (GeneralSecurityException ignored) {

                }
                if(!verified) {
                    reportEvent(4018, startTime);
                    // A rejected entry's directory is removed, so its files don't stay on disk.
                    SafeParcelWriter.delete(fileDir);
                    return false;
                }

            }
            String encoded = serialize(response);
            long currentTime = System.currentTimeMillis();
            // The old current value goes to the backup key in the same commit as the new value.
            // With no current value, the backup is left as it was.
            String old = prefs.getString(getPrimaryKey(), null);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(getPrimaryKey(), encoded);
            if(null != old) {
                editor.putString(getBackupKey(), old);
            }
            // commit() writes synchronously, so a false result means the new entry wasn't saved.
            if(!editor.commit()) {
                reportEvent(4019, currentTime);
                return false;
            }
            // Remove every stored directory that neither the current nor the previous entry refers to.
            HashSet<String> keys = new HashSet<>();
            // Both entries are read back after the commit, so the pruning below sees the new
            // current and backup. The entry pushed out of the backup loses its directory.
            StoredState first = loadEntry(1);
            if(null != first) {
                keys.add(first.getKey());
            }
            StoredState second = loadEntry(2);
            if(null != second) {
                keys.add(second.getKey());
            }
            File baseDir = new File(context.getDir(StringDecoder.StringDecryptor("ScKit-4fc0506c9cef49f2dbf8856ae824815b", "ScKit-bda71ab09e5c228a"), 0), subDir);
            File[] files = baseDir.listFiles();
            for(File file : files) {

                if(!keys.contains(file.getName())) {
                    SafeParcelWriter.delete(file);
                }
            }
            reportEvent(5014, startTime);
            return true;
        }
    }

    /**
     * Writes only the secondary-bytes file and replaces the current entry. It creates no
     * directory, moves nothing to backup, runs no verification and prunes nothing.
     */
    public final boolean storeUnverified(ConfigMessage6 response) {
        long t = System.currentTimeMillis();
        synchronized (LOCK) {
            String key = response.getNestedConfig().getKey();
            File fileDir = getDirFor(key);
            File iv = new File(fileDir, StringDecoder.StringDecryptor("ScKit-36f99bf91f51f300f6f843e0e77e7533", "ScKit-bda71ab09e5c228a"));
            if(!SafeParcelWriter.writeFile(iv, response.getSecondaryBytes().toByteArray())) {
                reportEvent(4020, t);
                return false;
            }
            String encoded = serialize(response);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(getPrimaryKey(), encoded);
            boolean state = editor.commit();
            if(state) {
                reportEvent(5015, t);
            }else {
                reportEvent(4021, t);
            }
            return state;
        }
    }

    // 1 reads the current entry, any other value the previous one.
    public final StoredState loadEntry(int entryType) {
        // A missing preference gives null without an event.
        String encoded = entryType == 1 ? prefs.getString(getPrimaryKey(), null): prefs.getString(getBackupKey(), null);
        if(null == encoded) return null;
        long startTime = System.currentTimeMillis();
        int op = 2029;
        try {
            if (false) {
                throw (AdException) null;
            }
            byte[] decoded = Base64Codec.decode(encoded);
            ByteString stream = ByteString.EMPTY;
            stream = ByteString.copyFromRange(decoded, 0, decoded.length);
            // The extension registry is chosen by the enabled flag given at construction.
            return StoredState.parseFrom(stream, enabled ? ExtensionRegistry.primary() : ExtensionRegistry.secondary());
        } catch (AdException ex) {
        } catch (NullPointerException x) {
            // NullPointerException must come before RuntimeException; in the other order Java
            // rejects the narrower clause. Every failure path, like a missing value, returns null.
            reportEvent(op, startTime);
        } catch (RuntimeException y) {
            reportEvent(2032, startTime);
        }
        return null;
    }
}
