package app.ads2;

/*GEN*/
public class BuiltRequest {
    public be1 load() {
        return null;
    }
}
