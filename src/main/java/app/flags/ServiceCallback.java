package app.flags;

/** An app-side event listener served to the analytics implementation over binder. */
public interface ServiceCallback extends BinderInterface {
}
