package app.ads2;

/*GEN*/
public class RelayHost {
    public ActionDispatcher dispatcher;
}
