package app.ads2;

/** Service hub, as AdViewHolder and ServiceFactory use it. */
public class ServiceHub {
    public static ServiceHub INSTANCE;

    public Object viewTreeListeners;
}
