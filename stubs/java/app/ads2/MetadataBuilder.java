package app.ads2;

import android.view.ViewGroup;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class MetadataBuilder implements Callback2<Object> {
    /** What the builder was made for: the startup controller, or the view group of the ad. */
    public final Object owner;
    /** The factory the request's component is created through. */
    public Object factory;

    public MetadataBuilder(StartupController controller) {
        this.owner = controller;
    }

    public MetadataBuilder(ViewGroup viewGroup) {
        this.owner = viewGroup;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
