package app.ads2;

/** Ad binder, as ServiceFactory uses it. */
public class AdBinder {

}
