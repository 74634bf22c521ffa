package app.ads2;

/** Supplies result to ServiceFactory. */
public interface ResultSource {

}
