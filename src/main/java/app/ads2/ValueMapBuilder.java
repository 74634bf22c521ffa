package app.ads2;

/** Collects value map settings for AdLoadBuilder. */
public class ValueMapBuilder<T, U> {
    public Object build() {
        return null;
    }

    public void put(PeriodKey a0, PeriodSource a1) {
    }
}
