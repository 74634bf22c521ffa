package app.display;

/** Stands in for the in-app-messaging SDK's layout config: the image bounds of a message. */
public class DisplayConfig {
    public int maxWidth;
    public int maxHeight;

    public DisplayConfig(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }
}
