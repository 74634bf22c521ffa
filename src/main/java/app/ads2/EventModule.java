package app.ads2;

/** Event module, as AdLoadBuilder uses it. */
public class EventModule {

}
