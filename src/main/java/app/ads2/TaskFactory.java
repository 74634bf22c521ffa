package app.ads2;

/**
 * The fallback an ad session manager reads when its identity task has not succeeded: the default
 * config result.
 */
public final class TaskFactory implements ConfigSupplier {
    @Override
    public final AdConfigResult get() {
        return AdConfigResult.getDefaultInstance();
    }
}
