package app.ads2;

/** Called once a chained result has failed, to finish the work that waited for it. */
public interface Finisher {
    void finish();
}
