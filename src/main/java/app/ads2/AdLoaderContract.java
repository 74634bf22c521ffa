package app.ads2;

/*GEN*/
public interface AdLoaderContract<T, U> {

}
