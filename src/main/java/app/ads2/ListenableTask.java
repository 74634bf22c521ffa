package app.ads2;

/*GEN*/
public class ListenableTask<T> {

}
