package app.ads2;

/** Signal settings, as AdRequestBuilder uses it. */
public class SignalSettings {

}
