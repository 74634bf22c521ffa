package app.ads2;

/** Switch module, as AdLoadBuilder uses it. */
public class SwitchModule {
    public SwitchModule(int a0) {
    }
}
