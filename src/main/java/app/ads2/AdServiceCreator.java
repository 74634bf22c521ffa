package app.ads2;

/** Ad service creator, as AdWrapper uses it. */
public class AdServiceCreator {

}
