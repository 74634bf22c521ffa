package app.ads2;

/** Takes an on/off status reported to it. */
public interface StatusSink {
    void setStatus(boolean status);
}
