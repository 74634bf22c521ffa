package app.ads2;

/*GEN*/
public interface KeyHolderSource {
    Object getKeyHolder();
}
