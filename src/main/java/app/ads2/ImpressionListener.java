package app.ads2;

/** Impression listener: the calls SessionLoader makes on it. */
public interface ImpressionListener {

}
