package app.ads2;

/** Holds manager for TsExtractor and AdSignalTask. */
public class ManagerHolder {
    public Object callbacks;

    public Object executor;
}
