package app.ads2;

/** Load settings, as AdLoadBuilder uses it. */
public class LoadSettings {

}
