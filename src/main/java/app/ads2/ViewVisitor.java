package app.ads2;

import android.view.View;

import org.json.JSONObject;

/** Walks a view tree: appends the view's JSON (made by the mapper) to the parent's state. */
public interface ViewVisitor {
    void traverseView(View view, ViewMapper viewMapper, JSONObject parentState);
}
