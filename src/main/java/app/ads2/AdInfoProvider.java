package app.ads2;

/** Supplies ad info to ServiceFactory. */
public interface AdInfoProvider {
    AdInfo create();
}
