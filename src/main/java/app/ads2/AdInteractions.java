package app.ads2;

/** Ad interactions, as ServiceFactory uses it. */
public class AdInteractions {

}
