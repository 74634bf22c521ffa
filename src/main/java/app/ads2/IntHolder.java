package app.ads2;

/** Holds int for Request2. */
public class IntHolder {
    public IntHolder(int a0) {
    }
}
