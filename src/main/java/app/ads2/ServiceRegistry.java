package app.ads2;

/*GEN*/
public abstract class ServiceRegistry<T, U> {
    public static Object instance;
}
