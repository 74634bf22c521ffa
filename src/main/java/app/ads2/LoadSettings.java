package app.ads2;

/** Settings of a preloading ad loader, as AdLoadBuilder receives them with its two loaders. */
public interface LoadSettings {

}
