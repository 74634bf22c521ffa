package app.ads2;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/** Accepts the files whose whole name matches the pattern. */
public final class PatternFileFilter implements FileFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
