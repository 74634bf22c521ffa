package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The video slot of an ad web view: the container the video view goes into, the context and the
 * owning web view, and the video view once the page has created it.
 */
public final class VideoHolder {
    public Context context;
    public ViewGroup container;
    public HasParamsHolder owner;
    public VideoAdView view;

    public final VideoAdView getView() {
        return view;
    }
}
