/*
 * Walks views into JSON through a shared singleton. For each view, traverseView decides whether to
 * describe it, attaches a pending session id or obstruction details taken from the ViewState, and
 * lets the mapper continue with child views. It hands itself back to the mapper for that.
 * scheduleFlush posts an immediate and a delayed task on the main looper, but only while no
 * handler is pending.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class ViewTracker implements ViewVisitor {
    public final List<TrackedView> trackedViews;

    public long lastFlushTime;
    /**
     * Shared lookup state that traverseView reads and consumes entries from.
     */
    public final ViewState visibility;
    public final TsExtractor segmentCache;
    public final TsExtractor parserPool;
    /**
     * Counts the views actually described, not those skipped.
     */
    public int visitCount;

    public static final ViewTracker instance = new ViewTracker();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Runnable flushTask = new ViewTreeScanTask();

    /**
     * While this is non-null, scheduleFlush posts nothing more.
     */
    public static Handler pendingHandler = null;

    public static final Runnable delayedFlushTask = new DelayedRunnable2(0);

    /**
     * Views with a hidden reason are skipped entirely and not counted.
     */
    public void traverseView(View view, ViewMapper viewMapper, JSONObject jSONObject) {
        if (ViewStateHelper.getHiddenReason(view) != null) {
            return;
        }
        // 1: root view, 2: an id was already found, 3: skip.
        ViewState state = this.visibility;
        int describeState;
        // Membership in checkedViews wins over the populated flag.
        if (((HashSet) state.checkedViews).contains(view)) {
            describeState = 1;
        } else if (state.populated) {
            describeState = 2;
        } else {
            describeState = 3;
        }
        if (describeState == 3) {
            return;
        }
        JSONObject d = viewMapper.toJson(view);
        ViewportJson.appendToArray(jSONObject, d);
        ViewState textState = this.visibility;
        String findText;
        // A found session id is removed, so visiting the same view again does not add it twice.
        if (((HashMap) textState.viewToSessionId).size() == 0) {
            findText = null;
        } else {
            findText = (String) ((HashMap) textState.viewToSessionId).get(view);
            if (findText != null) {
                ((HashMap) textState.viewToSessionId).remove(view);
            }
        }
        if (findText != null) {
            try {
                d.put(StringDecoder.decode("ScKit-1434351c9e9f06b9fb501b263d4947e8",
                        "ScKit-eae0a2ff02677d1c"), findText);
            } catch (JSONException e) {
                com.google.android.gms.internal.ads.l_2.d(StringDecoder.decode("ScKit-816a5a6d7eb4ec47f7d7877477030778ea05b8a8e543211ae87af4fd9cda007ba3b60d95c4fbfb5740b83aa465c7147e",
                        "ScKit-eae0a2ff02677d1c"), e);
            }
            // Once set, later views outside checkedViews are described in state 2 instead of being
            // skipped.
            this.visibility.populated = true;
        } else {
            ViewState obstructionState = this.visibility;
            // Like the session id, the obstruction record is consumed on first use.
            ViewRecord findObstruction = (ViewRecord) ((HashMap) obstructionState.obstructionRecords).get(view);
            if (findObstruction != null) {
                ((HashMap) obstructionState.obstructionRecords).remove(view);
            }
            if (findObstruction != null) {
                ObstructionEntry entry = findObstruction.entry;
                JSONArray jSONArray = new JSONArray();
                List names = findObstruction.sessionIds;
                int size = names.size();
                for (int index = 0; index < size; index++) {
                    jSONArray.put((String) names.get(index));
                }
                try {
                    d.put(StringDecoder.decode("ScKit-fb0e4d998006c578b9bd4e26d2224b5f2a4499f30f31485aad7df6d533dd1b1b",
                            "ScKit-eae0a2ff02677d1c"), jSONArray);
                    d.put(StringDecoder.decode("ScKit-23261269d0b29246b7fde7a5d0b5f69238beb7d6e91eb40cedff6b65c8d51aad",
                            "ScKit-eae0a2ff02677d1c"), entry.name);
                    d.put(StringDecoder.decode("ScKit-23261269d0b29246b7fde7a5d0b5f692b8d2f051e062d66c723181986153ecda",
                            "ScKit-eae0a2ff02677d1c"), entry.purpose);
                    d.put(StringDecoder.decode("ScKit-29f8f8c123ec277d087d97c721f07c115fd348be43b8eb1cbce6f525d1b99bc5",
                            "ScKit-6ebd00a9e8eef9b2"), entry.reason);
                } catch (JSONException e2) {
                    com.google.android.gms.internal.ads.l_2.d(StringDecoder.decode("ScKit-5003517b6e99adc0dfb6054f1c48e86ba614bdf6507420639fb019ce037d4fb1668d80712e971fc36a0f4dcbd4b0de2d",
                            "ScKit-6ebd00a9e8eef9b2"), e2);
                }
            }
            // Children are visited only when no session id was attached, and the flag tells the
            // mapper whether this view is in checkedViews.
            viewMapper.collectRootViews(view, d, this, describeState == 1);
        }
        this.visitCount++;
    }

    public void scheduleFlush() {
        if (pendingHandler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            pendingHandler = handler;
            // The flush task runs as soon as the main looper gets to it, and the delayed task
            // about 200 ms later.
            handler.post(flushTask);
            pendingHandler.postDelayed(delayedFlushTask, 200L);
        }
    }

    public ViewTracker() {
        this.trackedViews = new ArrayList<>();
        this.visibility = new ViewState();
        // An argument other than 5 selects the buffer and dispatcher pair.
        this.segmentCache = new TsExtractor(1);
        this.parserPool = new TsExtractor(new ads.Session(17));
    }
}
