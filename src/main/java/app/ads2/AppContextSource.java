package app.ads2;

/*GEN*/
public interface AppContextSource {
    Object getContext();
}
