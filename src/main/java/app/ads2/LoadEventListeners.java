package app.ads2;

/** Load event listeners, as AdLoader6 uses it. */
public class LoadEventListeners {

}
