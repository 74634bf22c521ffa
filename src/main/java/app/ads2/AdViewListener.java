package app.ads2;

/** The lifecycle calls an ad container view takes from its host, and the remote callback it holds. */
public interface AdViewListener {
    void destroy();

    void pause();

    void cancel();

    void setRemoteCallback(RemoteCallback remoteCallback);

    RemoteCallback getRemoteCallback();
}
