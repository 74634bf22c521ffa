package app.ads2;

/** Hands out the target a handler is built for. */
public interface TargetProvider {
    TargetInfo getTarget();
}
