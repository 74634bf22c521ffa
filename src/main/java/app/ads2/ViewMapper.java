package app.ads2;

import android.view.View;

import org.json.JSONObject;

/**
 * Describes views for the viewability scan: toJson gives one view's state as JSON, and
 * collectRootViews hands each root view to be described (with this mapper) to the visitor.
 */
public interface ViewMapper {
    JSONObject toJson(View view);

    void collectRootViews(View view, JSONObject state, ViewVisitor visitor, boolean deep);
}
