package app.ads2;

/** A signal request built for one query: load starts it and gives the future of its result. */
public interface BuiltRequest {
    be1 load();
}
