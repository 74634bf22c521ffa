package app.ads2;

/** Stats, as UrlTemplateBuilder and ComponentFactory2 use it. */
public class Stats {
    public Object userId;

    public Object primaryValue;

    public Object secondaryValue;
}
