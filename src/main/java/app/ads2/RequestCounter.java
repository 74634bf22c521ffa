package app.ads2;

/** Request counter, as ServiceFactory4 uses it. */
public class RequestCounter {

}
