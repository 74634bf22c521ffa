/*
 * Runs one viewability pass over every session in SessionRegistry that is started and not stopped.
 * For each session it climbs from the session's view through its parents, asking
 * ViewStateHelper.getHiddenReason about each one. A session is ready if its view has window focus
 * and no view on the way up gives a reason; otherwise it is flagged with that reason. Ready
 * sessions record their obstruction views. Each flagged session gets its own result task, while
 * ready sessions share one summary task, or an EmptyResultTask is queued when none are ready. The
 * shared ViewState is cleared only at the end, so a pass relies on the previous one having emptied
 * it.
 */
package app.ads2;

import android.view.View;
import android.view.ViewParent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import stringguard.runtime.core.support.internal.strings.StringDecoder;

public final class ViewTreeScanTask implements Runnable {

    @Override
    public final void run() {
        ViewTracker tracker = ViewTracker.instance;
        // Resets the visit count and records the start time, from which the elapsed time near the
        // end is measured.
        tracker.visitCount = 0;
        tracker.lastFlushTime = System.nanoTime();
        ViewState viewState = tracker.visibility;
        Objects.requireNonNull(viewState);
        SessionRegistry registry = SessionRegistry.instance;
        // With no registry, nothing is collected. With the sets emptied by the previous pass, this
        // leads straight to an EmptyResultTask and the flush.
        if (registry != null) {
            for (ViewabilitySession session : registry.getSessions()) {
                View sessionView = session.getView();
                boolean isActive = session.started && !session.stopped;
                if (isActive) {
                    String sessionId = session.sessionId;

                    View topLevelView;
                    if (sessionView != null) {
                        String reason;
                        // Without window focus a fixed reason is used and the parent walk is
                        // skipped.
                        if (sessionView.hasWindowFocus()) {
                            HashSet<View> visitedViews = new HashSet<>();
                            View currentView = sessionView;
                            // The walk ends when a parent is not a View, as at the root. For
                            // button, layout and decor that all pass, the three views join
                            // checkedViews. If the layout gives a reason, the walk stops there and
                            // none of them are added.
                            while (true) {
                                topLevelView = currentView;
                                if (topLevelView == null) {
                                    ((HashSet) viewState.checkedViews).addAll(visitedViews);
                                    reason = null;
                                    break;
                                }
                                String visibilityIssue = ViewStateHelper.getHiddenReason(topLevelView);
                                if (visibilityIssue != null) {
                                    reason = visibilityIssue;
                                    break;
                                }
                                visitedViews.add(topLevelView);
                                ViewParent parent = topLevelView.getParent();
                                if (parent instanceof View) {
                                    currentView = (View) parent;
                                } else {
                                    currentView = null;
                                }
                            }
                        } else {
                            reason = StringDecoder.StringDecryptor("ScKit-53bb9a2b9d3a5a92aeefb9d639b56d6c", "ScKit-8077faf45b996879");
                        }
                        if (reason == null) {
                            ((HashSet) viewState.readySessionIds).add(sessionId);
                            ((HashMap) viewState.viewToSessionId).put(sessionView, sessionId);
                            // An entry whose reference returns null is skipped. A view shared by
                            // two sessions gets one ViewRecord that holds both session ids.
                            for (ObstructionEntry entry : session.trackedViews) {
                                
                                topLevelView = (View) entry.viewRef.get();
                                
                                if (topLevelView != null) {
                                    ViewRecord obstructionRecord = (ViewRecord) ((HashMap) viewState.obstructionRecords).get(topLevelView);
                                    if (obstructionRecord != null) {
                                        reason = session.sessionId;

                                        obstructionRecord.sessionIds.add(reason);
                                    } else {
                                        ((HashMap) viewState.obstructionRecords).put(topLevelView, new ViewRecord(entry, session.sessionId));
                                    }
                                }
                            }
                        } else {
                            ((HashSet) viewState.flaggedSessionIds).add(sessionId);
                            ((HashMap) viewState.sessionViews).put(sessionId, sessionView);
                            ((HashMap) viewState.flagReasons).put(sessionId, reason);
                        }
                    } else {
                        ((HashSet) viewState.flaggedSessionIds).add(sessionId);
                        ((HashMap) viewState.flagReasons).put(sessionId, StringDecoder.StringDecryptor("ScKit-afef1bf6429779f1db1230b0c8ad18cd", "ScKit-8077faf45b996879"));
                    }
                }
            }
        }
        // This is a single nanoTime reading, and it is given to every task queued in this pass.
        long elapsedNanos = System.nanoTime();
        TaskDispatcher dispatcher = (TaskDispatcher) tracker.segmentCache.source;
        // Each flagged session gets its own JSON. It holds a zero rectangle, an optional view
        // entry carrying the session id and reason, and the screen size, and is queued with a
        // one-element id set.
        for (String sessionId2 : (HashSet<String>) viewState.flaggedSessionIds) {
            if (((HashSet) viewState.flaggedSessionIds).size() > 0) {
                
                JSONObject boundsJson = ViewportJson.getRectJson(0, 0, 0, 0);

                // Sessions flagged because they had no view have no sessionViews entry, so this is
                // null for them.
                View reportView = (View) ((HashMap) viewState.sessionViews).get(sessionId2);
                ArrayBuffer count = (ArrayBuffer) tracker.segmentCache.target;
                String obstructionReason = (String) ((HashMap) viewState.flagReasons).get(sessionId2);


                if (obstructionReason != null) {
                    JSONObject viewJson = count.buildJson(reportView);
                    try {
                        viewJson.put(StringDecoder.StringDecryptor("ScKit-9ca7ce8860f70694c343e76726fe6dc6", "ScKit-8077faf45b996879"), sessionId2);
                    } catch (JSONException e) {
                        com.google.android.gms.internal.ads.l_2.d(StringDecoder.StringDecryptor("ScKit-e4c135a0befbf3753de0f41b0bdd9b7b699c49d85ef23d8bbc06c867366b514cebb85c0adc30a5189ae5f33e5e8c56bd", "ScKit-8077faf45b996879"), e);
                    }
                    try {
                        viewJson.put(StringDecoder.StringDecryptor("ScKit-7ba470b8770730ca3a299f9326de7455e6704bd5c63e227104165a4a00489f48", "ScKit-15b7965edf67bb8f"), obstructionReason);
                    } catch (JSONException e2) {
                        com.google.android.gms.internal.ads.l_2.d(StringDecoder.StringDecryptor("ScKit-bc80d2c3d8abbcccc51c5126c5617e8bb6412584ad30d19059b782253da1285d736665735ba750ca1160193e9457dc00", "ScKit-15b7965edf67bb8f"), e2);
                    }
                    
                    ViewportJson.appendToArray(boundsJson, viewJson);
                }


                ViewportJson.putScreenSize(boundsJson);
                HashSet<String> viewIds = new HashSet<>();
                viewIds.add(sessionId2);
                TsExtractor parser = tracker.parserPool;
                ((ads.Session) parser.source).enqueue(new SessionResultTask(parser, viewIds, boundsJson, elapsedNanos));
            }
        }
        // All ready sessions share one result, which collectRootViews fills from the root views.
        if (((HashSet) viewState.readySessionIds).size() > 0) {
            
            JSONObject scanResult = ViewportJson.getRectJson(0, 0, 0, 0);
            dispatcher.collectRootViews(null, scanResult, tracker, true);
            ViewportJson.putScreenSize(scanResult);
            
            TsExtractor pool2 = tracker.parserPool;
            HashSet<String> request = (HashSet<String>) viewState.readySessionIds;

            ((ads.Session) pool2.source).enqueue(new SessionSummaryTask(pool2, request, scanResult, elapsedNanos));
        } else {
            TsExtractor pool3 = tracker.parserPool;

            ((ads.Session) pool3.source).enqueue(new EmptyResultTask(pool3));
        }
        
        // Every collection is emptied and populated reset, so the next pass starts from nothing.
        ViewState vs = tracker.visibility;

        ((HashMap) vs.viewToSessionId).clear();

        ((HashMap) vs.obstructionRecords).clear();

        ((HashMap) vs.sessionViews).clear();

        ((HashSet) vs.checkedViews).clear();

        ((HashSet) vs.readySessionIds).clear();
        ((HashSet) vs.flaggedSessionIds).clear();
        ((HashMap) vs.flagReasons).clear();
        vs.populated = false;
        long elapsed = System.nanoTime() - tracker.lastFlushTime;
        // Each tracked view gets onFlush, and views that are also FlushableView get flush as well.
        if (tracker.trackedViews.size() > 0) {
            for (TrackedView tracked : tracker.trackedViews) {
                TimeUnit.NANOSECONDS.toMillis(elapsed);
                
                tracked.onFlush();
                if (tracked instanceof FlushableView) {
                    ((FlushableView) tracked).flush();
                }
            }
        }
    }
}
