package app.flags;

/** Supplies the message info of the message classes it supports. */
public interface MessageInfoProvider {
    boolean isSupported(Class<?> messageType);

    ConfigSchema createMessageInfo(Class<?> messageType);
}
