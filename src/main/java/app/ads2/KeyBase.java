package app.ads2;

/*GEN*/
public abstract class KeyBase {
    public abstract boolean isEnabled();

    public abstract String tag();

    public abstract boolean isFlagged();

    public abstract boolean isActive();
}
