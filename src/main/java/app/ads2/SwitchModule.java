package app.ads2;

/*GEN*/
public class SwitchModule {
    public SwitchModule(int a0) {
    }
}
