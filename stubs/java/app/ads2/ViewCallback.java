package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ViewCallback implements AdEventCallback {
    public AdViewBinder owner;

    public ViewCallback(AdViewBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent() {
    }
}
