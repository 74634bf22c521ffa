package app.ads2;

/*GEN*/
public class ErrorEventAction {
    public ErrorEventAction(ParcelableAccount a0, int a1) {
    }
}
