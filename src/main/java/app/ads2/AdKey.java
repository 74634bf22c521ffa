package app.ads2;

/*GEN*/
public class AdKey {
    public boolean getValue() {
        return false;
    }
}
