package app.ads2;

/*GEN*/
public interface IntSource {
    Object getValue();
}
