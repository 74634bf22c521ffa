package app.ads2;

/** Holds ad result for SwitchMapper and AdLoader. */
public class AdResultHolder2<T, U> {
    public Object result;

    public Object requestBundle;
}
