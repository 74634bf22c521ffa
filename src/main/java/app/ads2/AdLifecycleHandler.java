package app.ads2;

/**
 * The element converter a proto list view is built with (from wire value F to enum T); the views
 * hold it only as a type, the conversion itself sits in the list view.
 */
public interface AdLifecycleHandler<F, T> {
}
