package app.ads2;

/*GEN*/
public class AppSettings {
}
