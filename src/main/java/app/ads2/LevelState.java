package app.ads2;

/** A session's level since the last payload and whether it changed. */
public final class LevelState {
    public boolean dirty;
    public int level;

    public LevelState copy() {
        LevelState copy = new LevelState();
        copy.dirty = dirty;
        copy.level = level;
        return copy;
    }
}
