package app.ads2;

/**
 * What an ad's view opens on a click: itself expanded, a new view loading a URL or some HTML, an
 * intent, or the offline popup. customClose says whether the ad draws its own close button and
 * orientation is the requested screen orientation (-1 for none). S is the type of the offline-ads
 * service the popup is offered through (the SDK's RemoteService), L that of the launch-intent
 * info an intent is opened with.
 */
public interface AdRenderer<S, L> {
    void openExpanded(boolean customClose, int orientation, boolean notify);

    void openUrl(boolean customClose, int orientation, String url, boolean notify);

    void openContent(boolean customClose, int orientation, String html, String baseUrl, boolean notify);

    void dispatch(L launchInfo, boolean notify);

    void showPopup(S service, PendingDeleteDatabase database, AdNetworkClient client, AdMetadata metadata,
            String configName, String url, long timeMs);
}
