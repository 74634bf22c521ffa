package app.ads2;

/** View cache, as AdSession uses it. */
public class ViewCache {

}
