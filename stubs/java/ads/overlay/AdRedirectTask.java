package ads.overlay;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdRedirectTask {
    public AdOverlayActivityDelegate owner;

    public AdRedirectTask(AdOverlayActivityDelegate owner) {
        this.owner = owner;
    }

    public void execute() {
    }
}
