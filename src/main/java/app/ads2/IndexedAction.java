package app.ads2;

/*GEN*/
public class IndexedAction {
    public IndexedAction(int a0) {
    }
}
