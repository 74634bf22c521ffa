package app.ads2;

/** Told of an ad session's start, stop, crash and report. */
public interface AdStatusListener {
    void sendStart();

    void sendStop();

    void sendCrash();

    void sendReport();
}
