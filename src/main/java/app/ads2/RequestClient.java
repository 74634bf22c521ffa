package app.ads2;

/** The client through which an ad's requests and their events are sent, and the endpoint it opens. */
public class RequestClient {
    public ChannelFactory endpoint;
}
