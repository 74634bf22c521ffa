package app.flags;

/** A toggle backed by one flag. */
public interface Toggle {
    boolean isEnabled();
}
