package app.ads2;

/** Creates request component for RequestComponentHolder. */
public interface RequestComponentFactory<T> {
    Object create(ComponentParams a0);
}
