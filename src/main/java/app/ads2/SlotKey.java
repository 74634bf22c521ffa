package app.ads2;

/** Slot key, as AdLoadBuilder uses it. */
public class SlotKey {
    public SlotKey(String a0) {
    }
}
