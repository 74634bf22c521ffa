package app.ads2;

/*GEN*/
public class Stats {
    public Object userId;

    public Object primaryValue;

    public Object secondaryValue;
}
