package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
// The signal component under the name the dependency factory builds it by.
public class TimingTracker extends SignalComponent {
}
