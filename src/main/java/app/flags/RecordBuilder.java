package app.flags;

/** Builds VideoListener messages (a user property: name, timestamp and one value). */
public final class RecordBuilder extends MessageBuilder<VideoListener, RecordBuilder> {
    public RecordBuilder(Object unused) {
        super(VideoListener.getDefaultInstance());
    }

    private void beforeChange() {
        if (copyOnWrite) {
            copyMessage();
            copyOnWrite = false;
        }
    }

    /** The property's name: the message's second field (setToken). */
    public final RecordBuilder setName(String name) {
        beforeChange();
        VideoListener.setToken(message, name);
        return this;
    }

    public final RecordBuilder setTimestamp(long timestamp) {
        beforeChange();
        VideoListener.setTimeout(message, timestamp);
        return this;
    }

    public final RecordBuilder setLongValue(long value) {
        beforeChange();
        VideoListener.setRetryCount(message, value);
        return this;
    }
}
