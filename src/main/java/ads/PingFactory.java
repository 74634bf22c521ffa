package ads;

/** Makes a fresh ping, already carrying the parameters every ping shares. */
public interface PingFactory {
    Ping create();
}
