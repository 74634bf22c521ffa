package app.ads2;

/*GEN*/
public class RemoteResult {
    public Object getDescription() {
        return null;
    }
}
