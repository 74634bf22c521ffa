package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SizeProvider implements app.logging.Logger2 {
    public AdSize adSize;

    public SizeProvider(AdSize adSize) {
        this.adSize = adSize;
    }
}
