package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class Invoker {
    public static final Invoker instance = new Invoker();

    public boolean isEnabled(AdRequestBundle bundle) {
        return false;
    }

    public String getFirstValue(AdRequestBundle bundle) {
        return null;
    }

    public String getSecondValue(AdRequestBundle bundle) {
        return null;
    }
}
