package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class VisibilityCallback implements app.overlay.LoadParams {
    public AdViewBinder owner;

    public VisibilityCallback(AdViewBinder owner) {
        this.owner = owner;
    }
}
