package app.ads2;

/*GEN*/
public class PeriodKey {
    public Object uid;

    public Object groupIndex;

    public Object indexInGroup;

    public Object nextGroupIndex;

    public Object windowSequenceNumber;

    public Object periodUid;
}
