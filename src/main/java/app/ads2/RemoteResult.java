package app.ads2;

/*GEN*/
public class RemoteResult {
    public void getDescription() {
    }
}
