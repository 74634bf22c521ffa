package app.ads2;

import app.task.RemoteService;

/**
 * What an ad's view opens on a click: itself expanded, a new view loading a URL or some HTML, an
 * intent, or the offline popup. customClose says whether the ad draws its own close button and
 * orientation is the requested screen orientation (-1 for none).
 */
public interface AdRenderer {
    void openExpanded(boolean customClose, int orientation, boolean notify);

    void openUrl(boolean customClose, int orientation, String url, boolean notify);

    void openContent(boolean customClose, int orientation, String html, String baseUrl, boolean notify);

    // The intent case, dispatch(app.overlay.LaunchIntentInfo launchInfo, boolean notify), joins
    // this interface once the launch-intent info type exists.

    void showPopup(RemoteService service, PendingDeleteDatabase database, AdNetworkClient client, AdMetadata metadata,
            String configName, String url, long timeMs);
}
