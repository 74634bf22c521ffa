package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The video slot of an ad web view: the container the video view goes into, the context and the
 * owning web view, and the video view once the page has created it.
 */
public final class VideoHolder {
    public final Context context;
    public final ViewGroup container;
    public final HasParamsHolder owner;
    public VideoAdView view;

    public VideoHolder(Context context, ViewGroup container, HasParamsHolder owner) {
        this.context = context;
        this.container = container;
        this.owner = owner;
    }

    public final VideoAdView getView() {
        return view;
    }
}
