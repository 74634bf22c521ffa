package app.ads2;

/*GEN*/
public interface StringProvider {
    boolean get();
}
