package app.ads2;

/** Module loader, as AdsInitializer2 uses it. */
public class ModuleLoader2 {

}
