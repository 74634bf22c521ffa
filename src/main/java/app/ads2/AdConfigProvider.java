package app.ads2;

/** Supplies ad config to AdSignalTask and ServiceFactory. */
public interface AdConfigProvider {
    Object getConfig();
}
