package app.ads2;

/*GEN*/
public interface NameSource {
    Object get();
}
