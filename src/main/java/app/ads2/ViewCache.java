package app.ads2;

/** Cache of the views a native ad session has bound. */
public interface ViewCache {

}
