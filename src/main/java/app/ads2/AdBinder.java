package app.ads2;

/*GEN*/
public class AdBinder {

}
