package app.ads2;

/** Receives one int. */
public interface IntCallback {
    void accept(int value);
}
