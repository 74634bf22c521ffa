package app.flags;

/** The test flags of each value type. */
public interface FlagProvider {
    long getLimit();

    boolean isEnabled();

    long getWindow();

    String getLabel();

    double getRatio();
}
