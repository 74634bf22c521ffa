package app.core;

/** Two counts taken in one pass. */
public final class CountPair {
    public final int first;
    public final int second;

    public CountPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
