package app.ads2;

/*GEN*/
public class SignalSettings {

}
