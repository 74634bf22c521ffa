package app.ads2;

/** Creates ad loader for ServiceFactory2 and TaskStep. */
public class AdLoaderFactory2 {

}
