package app.ads2;

/**
 * Maps the name carried by an ad error to the name reported in analytics events; null when the
 * name has no mapping, in which case the event leaves the field out.
 */
public interface NameResolver {
    String resolve(String name);
}
