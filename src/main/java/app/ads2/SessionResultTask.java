/*
 * Turns the JSON payload into a string in the background, then sends that string to the WebView of
 * each registered session whose id is in the task's set. A session is skipped if its reporter is
 * already in state 3 or was rebound after the task's timestamp. The String overload of
 * onPostExecute also clears session.fourth and calls scheduleNext when a session is attached.
 */
package app.ads2;

import ads.Session;

import android.webkit.WebView;

import java.util.HashSet;

import org.json.JSONObject;

import strings.StringDecoder;

public final class SessionResultTask extends ResultAsyncTask {
    public SessionResultTask(TaskCallback callback, HashSet<String> sessionIds, JSONObject data, long timestamp) {
        super(callback, sessionIds, data, timestamp);
    }

    @Override
    public final void onPostExecute(String result) {
        dispatchResult(result);
        Session session = this.session;
        if (session != null) {
            session.fourth = null;
            session.scheduleNext();
        }
    }

    public final void dispatchResult(String result) {
        SessionRegistry registry = SessionRegistry.instance;
        if (registry != null) {
            for (ViewabilitySession session : registry.getSessions()) {
                if (this.sessionIds.contains(session.sessionId)) {
                    WebViewReporter intermediate = session.trackerState;
                    // A startNanos later than the timestamp means the view was rebound after the
                    // data was taken, so the stale result is dropped. State 3 is set before the
                    // script call, so each binding gets the result only once.
                    if (timestamp >= intermediate.startNanos && intermediate.state != 3) {
                        intermediate.state = 3;
                        WebView webView = intermediate.getWebView();
                        WebViewJs.callScript(webView, StringDecoder.StringDecryptor("", ""), result);
                    }
                }
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return data.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        // The framework passes the result as an Object. It is cast, sent to the sessions, and then
        // handed to the base class's own post-execute handling.
        String str = (String) result;
        dispatchResult(str);
        super.onPostExecute(str);
    }
}
