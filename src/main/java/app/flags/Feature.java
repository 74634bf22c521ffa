package app.flags;

/** A feature switched by one flag. */
public interface Feature {
    boolean isEnabled();
}
