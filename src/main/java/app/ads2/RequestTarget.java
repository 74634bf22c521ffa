package app.ads2;

/** The request a dispatched call belongs to, known by its id. */
public final class RequestTarget {
    public int id;
}
