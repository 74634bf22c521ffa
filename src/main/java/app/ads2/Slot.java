package app.ads2;

/*GEN*/
public class Slot<T, U> {
    public Object timestamp;

    public Object host;
}
