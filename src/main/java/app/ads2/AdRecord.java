package app.ads2;

/*GEN*/
public class AdRecord {
    public Object name;
}
