package app.ads2;

/** Component loader, as AdLoadBuilder uses it. */
public interface ComponentLoader {
    Object loadWith(RequestParams a0, ComponentFactory a1, RequestComponent a2);
}
