package app.ads2;

/*GEN*/
public class AdRequestOptionsBuilder {
    public Object tags;

    public Object networkExtras;
}
