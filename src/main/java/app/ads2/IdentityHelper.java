package app.ads2;

/** Identity helper, as ServiceFactory4 uses it. */
public class IdentityHelper {

}
