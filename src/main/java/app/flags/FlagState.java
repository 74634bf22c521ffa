package app.flags;

/** A flag holder: whether its flag is on, and its default switch. */
public interface FlagState {
    boolean isDefault();

    boolean isEnabled();
}
