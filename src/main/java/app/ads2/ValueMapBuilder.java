package app.ads2;

/*GEN*/
public class ValueMapBuilder<T, U> {
    public Object build() {
        return null;
    }

    public void put(PeriodKey a0, PeriodSource a1) {
    }
}
