package app.ads2;

import java.io.File;

/** A cache directory given as a fixed File. */
public final class FileCacheRoot implements CacheRoot {
    public final File directory;

    public FileCacheRoot(File directory) {
        this.directory = directory;
    }

    @Override
    public File getDirectory() {
        return directory;
    }
}
