package app.ads2;

/** Configuration of an ad session, as the session manager receives it. */
public interface AdConfiguration {

}
