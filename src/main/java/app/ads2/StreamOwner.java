package app.ads2;

/** The player that owns a DelegatingStream; the stream keeps it but asks nothing of it. */
public interface StreamOwner {
}
