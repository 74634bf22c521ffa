package app.customevent;

/**
 * A publisher's legacy custom event class: the adapter creator tells such classes apart by this
 * type, and the custom event is destroyed with its ad.
 */
public interface CustomEventBase {
    void destroy();
}
