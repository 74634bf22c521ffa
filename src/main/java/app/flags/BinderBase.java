package app.flags;

/** Base of the analytics binder stubs, under the name their package uses. */
public class BinderBase extends app.ads2.BinderBase {
    public BinderBase(String descriptor) {
        super(descriptor);
    }
}
