package app.ads2;

/** Fluent task, as AdLoader2 uses it. */
public class FluentTask {
    public static Object from(q0_2 a0) {
        return null;
    }
}
