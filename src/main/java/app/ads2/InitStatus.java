package app.ads2;

/**
 * One adapter's start-up status as StartupController records it: the adapter name, whether it is
 * ready, its latency or status code, and a message.
 */
public final class InitStatus {
    public final String name;
    public final boolean ready;
    public final int code;
    public final String message;

    public InitStatus(String name, boolean ready, int code, String message) {
        this.name = name;
        this.ready = ready;
        this.code = code;
        this.message = message;
    }
}
