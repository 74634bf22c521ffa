package app.ads2;

/*GEN*/
public interface BooleanProvider {
    boolean get();
}
