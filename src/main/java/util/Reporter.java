package util;

/** Reports through the listener it is given. */
public final class Reporter {
    private Reporter() {
    }

    /** Called with each value to report. */
    public interface Listener {
        void invoke(Object value);
    }
}
