package app.ads2;

/** App bootstrap, as ServiceFactory uses it. */
public class AppBootstrap {

}
