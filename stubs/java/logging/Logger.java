package logging;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class Logger {
    private Logger() {
    }

    public static void info(String message) {
    }

    public static void warn(String message) {
    }
}
