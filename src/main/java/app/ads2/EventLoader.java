package app.ads2;

/** Event loader, as ServiceFactory uses it. */
public interface EventLoader {

}
