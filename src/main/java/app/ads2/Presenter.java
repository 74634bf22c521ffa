package app.ads2;

/** Presents content to the views that attach it. */
public interface Presenter {
}
