package app.ads2;

/*GEN*/
public class SlotKey {
    public SlotKey(String a0) {
    }
}
