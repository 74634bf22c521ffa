package app.flags;

import java.util.regex.Pattern;

/** Text that turns a switch on. */
public final class FlagPatterns {
    public static final Pattern DISABLE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
}
