package app.ads2;

/** Told when an ad's content is ready. */
public interface ContentListener {
    void onContent(AdContent content);
}
