package app.ads2;

/** The client through which an ad's requests and their events are sent. */
public interface RequestClient {
}
