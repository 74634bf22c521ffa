package app.ads2;

/** Ad loader contract, as AdServiceFactory and RequestComponentHolder use it. */
public interface AdLoaderContract<T, U> {

}
