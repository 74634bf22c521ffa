package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public interface ClientInterface {
}
