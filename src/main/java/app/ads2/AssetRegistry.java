package app.ads2;

import android.view.View;

import java.lang.ref.WeakReference;

/** Takes the views of a native ad's assets by name. */
public interface AssetRegistry {
    void registerAsset(WeakReference<View> view, String name, boolean hasContainer);
}
