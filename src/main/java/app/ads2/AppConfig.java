package app.ads2;

/** App config, as ServiceFactory5 uses it. */
public class AppConfig {

}
