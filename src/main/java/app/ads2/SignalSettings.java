package app.ads2;

/** Settings of the signals an ad component collects, as a component builder is given them. */
public interface SignalSettings {

}
