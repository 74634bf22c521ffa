package app.ads2;

/*GEN*/
public class ContextSource2 {
    public Object getContext() {
        return null;
    }
}
