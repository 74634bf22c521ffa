package app.ads2;

/*GEN*/
public class MarkerTask {
    public MarkerTask(Request2 a0, String a1, long a2) {
    }
}
