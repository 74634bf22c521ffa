package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ProviderConstants {
    public static final int VALUE = 0;

    private ProviderConstants() {
    }
}
