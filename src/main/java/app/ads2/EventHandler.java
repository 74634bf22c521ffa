package app.ads2;

/**
 * A handler of ad events that the component graph binds per loading stage and hands on as a set.
 * It is told of the request's impression, close and failure (each with its change to the ad event
 * message), of mute and volume changes, of the load result and of the ad's completion.
 */
public interface EventHandler {
    void onImpression(EventPayload payload);

    void onMuteChanged(boolean muted);

    void onResponse(AdLoaderResult result);

    void onAdCompleted();

    void onAdClosed(EventPayload payload);

    void onAdFailed(EventPayload payload);

    void onVolumeChanged(boolean enabled);
}
