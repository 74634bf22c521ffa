package app.ads2;

/*GEN*/
public class ModeHandler {
    public ModeHandler(int a0) {
    }
}
