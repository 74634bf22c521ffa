package app.ads2;

/** Whether a native ad's optional reporting (view attach, click and open reports) may run. */
public interface ConsentPolicy {
    boolean isEnabled();
}
