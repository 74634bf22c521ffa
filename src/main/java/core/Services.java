package core;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class Services {
    public static Object instance;
}
