package app.ads2;

/** App event handler: the calls SessionLoader makes on it. */
public interface AppEventHandler {

}
