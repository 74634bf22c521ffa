package app.di;

import java.io.File;

/** Where a stored config keeps its files: one directory per config key under a base directory. */
public final class FilePaths {
    private FilePaths() {
    }

    /** The file of the given name in the key's directory under baseDir. */
    public static File resolveFile(String key, String name, File baseDir) {
        return new File(new File(baseDir, key), name);
    }
}
