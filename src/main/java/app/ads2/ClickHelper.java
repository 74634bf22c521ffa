package app.ads2;

/** Helper a native ad session keeps for handling clicks on the ad's views. */
public interface ClickHelper {

}
