package app.ads2;

/*GEN*/
public class LevelState {
    public Object level;
}
