package qa;

/**
 * A registration answered by the server: its name, title, subtitle, the token it carries and
 * the answer state. Route is the value implementation.
 */
public abstract class Link {

    /** The server's answer for a registration. */
    public enum LinkState {
        OK,
        BAD_CONFIG
    }

    public abstract Grant getRequest();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract LinkState getConfig();

    public abstract String getName();
}
