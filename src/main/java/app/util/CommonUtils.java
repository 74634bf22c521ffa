package app.util;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class CommonUtils {
}
