package app.flags;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a rule over an event before it is logged. evaluate tells whether the rule applied; result
 * then holds the event that replaces the original (or none) and any extra events to log with it.
 */
public abstract class EventInterceptor {
    /** What the last evaluation produced. */
    public static final class Result {
        public TimestampedKey replacement;
        public final List<TimestampedKey> extraEvents = new ArrayList<>();
    }

    public final Result result = new Result();

    public abstract boolean evaluate(TimestampedKey event) throws ParseException2;

    public boolean hasReplacement() {
        return result.replacement != null;
    }
}
