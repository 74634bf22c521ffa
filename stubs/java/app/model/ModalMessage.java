package app.model;

import com.google.firebase.inappmessaging.model.MessageType;

/** Stands in for the in-app-messaging SDK's modal message: the parts the modal display binds. */
public class ModalMessage extends BaseObject {
    public Text title;
    public Text body;
    public ImageData imageData;
    public ActionKey action;
    /** Background colour (hex) of the content root. */
    public String elements;

    public ModalMessage() {
        super(MessageType.MODAL);
    }

    /** A text and its colour (hex). */
    public static class Text {
        public String text;
        public String textColor;
    }

    public static class ImageData {
        public String url;
    }
}
