package app.ads2;

/** Ad task group, as ServiceFactory uses it. */
public class AdTaskGroup {

}
