package app.ads2;

/** Request task, as ActionDispatcher and AdLoader5 use it. */
public class RequestTask<T> {

}
