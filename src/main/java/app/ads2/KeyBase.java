package app.ads2;

/*GEN*/
public abstract class KeyBase {
    public boolean isEnabled() {
        return false;
    }

    public String tag() {
        return null;
    }

    public abstract boolean isFlagged();

    public abstract boolean isActive();
}
