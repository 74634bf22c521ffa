package app.task;

/** The process's WebView user agent, loaded once it is first needed; empty or null until then. */
public final class UserAgentCache {
    public static UserAgentCache instance;

    public String userAgent;
}
