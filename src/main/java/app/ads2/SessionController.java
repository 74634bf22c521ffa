package app.ads2;

/** Controls one ad session; marks whether its task failed. */
public interface SessionController {
    void setFailed(boolean failed);
}
