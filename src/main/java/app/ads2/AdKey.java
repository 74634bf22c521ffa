package app.ads2;

/** Ad key, as ServiceFactory uses it. */
public class AdKey {
    public boolean getValue() {
        return false;
    }
}
