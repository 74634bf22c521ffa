package app.ads2;

/** Ad service config, as ServiceFactory uses it. */
public class AdServiceConfig {

}
