package app.ads2;

/** An action run once when its moment comes (a timeout, the end of a session). */
public interface Trigger {
    void fire();
}
