package app.ads2;

/** Supplies topic to ServiceFactory4. */
public interface TopicSource {
    AdTopic get();
}
