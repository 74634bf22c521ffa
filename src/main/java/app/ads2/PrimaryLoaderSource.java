package app.ads2;

/*GEN*/
public interface PrimaryLoaderSource {
    boolean get();
}
