package admodel;

/**
 * The render priority an interstitial component is built with: the remote settings' priority and
 * the kind of render that asked for it (the HTML renderer passes 2).
 */
public final class PriorityInfo {
    public final int priority;
    public final int kind;

    public PriorityInfo(int priority, int kind) {
        this.priority = priority;
        this.kind = kind;
    }
}
