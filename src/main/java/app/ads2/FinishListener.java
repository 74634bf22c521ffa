package app.ads2;

/** Receives the events of a shown ad (AdEvent.finished marks its last one). */
public interface FinishListener {
    void onEvent(AdEvent event);
}
