package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class TargetHandler {
    public TargetInfo targetInfo;

    public TargetHandler(TargetInfo targetInfo) {
        this.targetInfo = targetInfo;
    }
}
