package app.ads2;

/*GEN*/
public class AdFetcher<T> {

}
