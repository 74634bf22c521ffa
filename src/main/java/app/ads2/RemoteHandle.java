package app.ads2;

/** Handle on a held remote that can be let go. */
public interface RemoteHandle {
    void unbind();
}
