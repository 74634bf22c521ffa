package app.ads2;

/** An event of a shown ad as its listeners receive it; finished marks the ad's last event. */
public final class AdEvent {
    public boolean finished;
}
