package app.ads2;

/*GEN*/
public class ValueMap {
    public Object get(PeriodKey a0) {
        return null;
    }
}
