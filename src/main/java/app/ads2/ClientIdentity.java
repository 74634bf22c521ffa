package app.ads2;

/*GEN*/
public class ClientIdentity {
    public Object getDefaultInfo() {
        return null;
    }
}
