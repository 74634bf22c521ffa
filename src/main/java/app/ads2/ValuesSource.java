package app.ads2;

/*GEN*/
public abstract class ValuesSource {
    public ValuesHolder values;

    public ValuesHolder holder;
}
