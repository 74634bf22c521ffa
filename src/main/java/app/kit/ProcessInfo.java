/*
 * Reads one trimmed line from a per-process file whose path is built around the current process
 * id, and caches it in public static fields. A null result leaves the cache empty, so later calls
 * read again.
 */
package app.kit;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

import strings.StringDecoder;

/**
 * Helper class for getting information about the current process.
 */
public class ProcessInfo {

    public static String cachedProcessLine;
    /**
     * Zero means not yet fetched; the first call fills it from myPid.
     */
    public static int cachedPid;

    /**
     * Returns the first line, trimmed, of a file whose path contains this
     * process's id, or null if it could not be read. The result is cached.
     */
    public static String readProcessLine() {
        if(cachedProcessLine == null) {
            int pid = cachedPid;
            if(pid == 0) {
                cachedPid = pid = android.os.Process.myPid();
            }
            BufferedReader reader = null;
            String line = null;
            // A non-positive pid skips the read, leaving the result null.
            if(pid > 0) {
                try {
                    StringBuilder pb = new StringBuilder(25);
                    String str = pb.append(StringDecoder.StringDecryptor("ScKit-557bde2ffb70422a0830352681563708", "ScKit-d1206224a983680c")).append(pid).append(StringDecoder.StringDecryptor("ScKit-fc3981bb14f1efe24c93be752ee34d14", "ScKit-d1206224a983680c")).toString();
                    // Disk reads are allowed only while opening the file; the finally block
                    // restores the old policy even if the open throws.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader(str));
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    // For an empty file, readLine returns null and requireNonNull throws a
                    // NullPointerException, which escapes the IOException catch and leaves the
                    // cache unset.
                    line = Objects.requireNonNull(reader.readLine(), StringDecoder.StringDecryptor("ScKit-33ac520a4319799ee3b762d9bbae4aa8", "ScKit-dcfc0a51c54e4b4b")).trim();
                } catch(IOException e) {
                    // ignore
                } finally {
                    // The reader stays null when the open failed, so there is nothing to close.
                    if(reader != null) {
                        try {
                            reader.close();
                        } catch(IOException e) {
                            // ignore
                        }
                    }
                }
            }
            cachedProcessLine = line;
        }
        return cachedProcessLine;
    }
}
