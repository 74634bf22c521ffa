package app.ads2;

/*GEN*/
public class AdLoadException {
    public Object error;

    public AdLoadException(int a0) {
    }

    public Object getMessage() {
        return null;
    }
}
