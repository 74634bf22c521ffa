package ads;

/** The battery as read from the sticky battery intent: charge level from 0 to 1 (-1 when unknown) and whether it is charging. */
public final class BatteryState {
    public final double level;
    public final boolean charging;

    public BatteryState(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
