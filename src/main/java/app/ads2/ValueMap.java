package app.ads2;

/*GEN*/
public class ValueMap {
    public String get(PeriodKey a0) {
        return null;
    }
}
