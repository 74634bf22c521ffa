package app.ads2;

/*GEN*/
public class AdResultHolder2<T, U> {
    public Object result;

    public Object requestBundle;
}
