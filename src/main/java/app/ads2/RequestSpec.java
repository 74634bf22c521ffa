package app.ads2;

/** Request spec, as RequestComponentHolder2 uses it. */
public class RequestSpec<T> {

}
