package app.ads2;

/*GEN*/
public class DirtyState {
    public Object added;

    public Object removed;
}
