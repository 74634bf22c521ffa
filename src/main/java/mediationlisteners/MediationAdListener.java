package mediationlisteners;

/** The listener a banner or interstitial mediation adapter reports its events to. */
public interface MediationAdListener {
}
