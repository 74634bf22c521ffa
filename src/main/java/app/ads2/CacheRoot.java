package app.ads2;

import java.io.File;

/** Supplies the directory a disk cache keeps its files in. */
public interface CacheRoot {
    File getDirectory();
}
