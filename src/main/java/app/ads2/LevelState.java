package app.ads2;

/** Level state, as SessionCache uses it. */
public class LevelState {
    public Object level;
}
