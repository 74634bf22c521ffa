package app.ads2;

/** Supplies options to ServiceFactory4. */
public interface OptionsSource {

}
