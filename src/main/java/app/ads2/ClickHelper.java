package app.ads2;

/** Click helper, as AdSession uses it. */
public class ClickHelper {

}
