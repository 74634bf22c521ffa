package validation;

/** Argument checks: a null parameter fails with the parameter's name. */
public class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
