package app.flags;

/** Base of the message builders. */
public abstract class BaseBuilder<M, B extends BaseBuilder<M, B>> implements Cloneable {
    public abstract MessageLite getDefaultInstanceForType();

    @Override
    public abstract B clone();
}
