package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class BackoffPolicy {
    public int value;
    public int value2;
    public int value3;

    public BackoffPolicy(int value, int value2, int value3) {
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
    }
}
