package app.ads2;

/** Value map, as AdLoadBuilder uses it. */
public class ValueMap {
    public String get(PeriodKey a0) {
        return null;
    }
}
