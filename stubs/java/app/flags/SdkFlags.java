package app.flags;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The flag set is reached through INSTANCE.get(); reading it loads nothing. */
public final class SdkFlags {
    public static final SdkFlags INSTANCE = new SdkFlags();

    public SdkFlags get() {
        return this;
    }
}
