package app.ads2;

/*GEN*/
public interface KeyHolderSource {
    KeyHolder getKeyHolder();
}
