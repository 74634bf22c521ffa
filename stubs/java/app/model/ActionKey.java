package app.model;

/** Stands in for the in-app-messaging SDK's message action: its button. */
public class ActionKey {
    public ActionData actionData;

    /** The action's button: its label and background colour (hex). */
    public static class ActionData {
        public ModalMessage.Text title;
        public String buttonColor;
    }
}
