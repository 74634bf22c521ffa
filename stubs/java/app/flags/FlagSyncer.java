package app.flags;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The flag set is reached through instance.get(); reading it loads nothing. */
public final class FlagSyncer {
    public static final FlagSyncer instance = new FlagSyncer();

    public FlagSyncer get() {
        return this;
    }

    public void load() {
    }
}
