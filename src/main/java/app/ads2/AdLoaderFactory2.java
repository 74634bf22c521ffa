package app.ads2;

/*GEN*/
public class AdLoaderFactory2 {

}
