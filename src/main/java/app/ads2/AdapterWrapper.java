package app.ads2;

/*GEN*/
public class AdapterWrapper<T, U> {
    public KitServiceHolder adapter;

    public Object name;

    public Object callback;
}
