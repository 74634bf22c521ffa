package app.ads2;

/** Ad snapshot, as AdLoader5 uses it. */
public class AdSnapshot {

}
