package app.time;

/** An identifier value and the type (scope) it belongs to. */
public class TimeResult {

    public final String value;
    public final int type;

    public TimeResult(String value, int type) {
        this.value = value;
        this.type = type;
    }
}
