package app.ads2;

/*GEN*/
public class ConfigureForwarder {
    public ConfigureForwarder(ParcelableAccount a0, int a1) {
    }
}
