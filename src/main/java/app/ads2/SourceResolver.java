package app.ads2;

/** Finds the source (S) that answers a request (Q). */
public interface SourceResolver<Q, S> {
    S resolve(Q request);
}
