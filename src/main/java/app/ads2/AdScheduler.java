package app.ads2;

/** Ad scheduler, as AdLoader6 uses it. */
public class AdScheduler {

}
