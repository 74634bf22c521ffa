package app.ads2;

/** Creates ad component for AdLoadAdapter. */
public interface AdComponentFactory {

}
