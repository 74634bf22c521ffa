package app.ads2;

/** Component holder adapter, as AdServiceFactory uses it. */
public class ComponentHolderAdapter {

}
