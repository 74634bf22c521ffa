package app.model;

import com.google.firebase.inappmessaging.model.MessageType;

/** Stands in for the in-app-messaging SDK's message base: its kind. */
public class BaseObject {
    public final MessageType messageType;

    public BaseObject(MessageType messageType) {
        this.messageType = messageType;
    }
}
