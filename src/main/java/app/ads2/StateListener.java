package app.ads2;

/** Told the current state of what it listens to. */
public interface StateListener {
    void onState(int state);
}
