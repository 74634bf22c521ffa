package app.ads2;

/** Ping config, as ServiceFactory5 uses it. */
public class PingConfig {

}
