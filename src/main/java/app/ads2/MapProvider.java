package app.ads2;

/*GEN*/
public interface MapProvider {
    Object get();
}
