package app.ads2;

/** Dependency listener: the calls AdLoadBuilder makes on it. */
public class DependencyListener {
    public DependencyListener(AdLoadBuilder a0, ChainedTask a1) {
    }
}
