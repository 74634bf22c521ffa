package app.ads2;

/** Sends one ping (a plain GET) to a URL; UrlPinger does it over HTTP. */
public interface PingListener {
    void sendPing(String url);
}
