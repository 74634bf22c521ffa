package app.ads2;

/** Ad events, as ServiceFactory uses it. */
public class AdEvents {

}
