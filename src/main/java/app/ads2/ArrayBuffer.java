package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * Describes one view for the viewability scan: its on-screen bounds as JSON, and its children
 * handed one by one to the visitor, with this describer.
 */
public final class ArrayBuffer implements ViewMapper {

    public ArrayBuffer() {
    }

    /** The view's on-screen rectangle; a null view gives an empty rectangle. */
    @Override
    public JSONObject toJson(View view) {
        if (view == null) {
            return ViewportJson.getRectJson(0, 0, 0, 0);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return ViewportJson.getRectJson(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** The same description as toJson, for a view reported outside the tree walk. */
    public JSONObject buildJson(View view) {
        return toJson(view);
    }

    /** Only a ViewGroup has children to walk; each is appended to the given state by the visitor. */
    @Override
    public void collectRootViews(View view, JSONObject state, ViewVisitor visitor, boolean deep) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            visitor.traverseView(group.getChildAt(i), this, state);
        }
    }
}
