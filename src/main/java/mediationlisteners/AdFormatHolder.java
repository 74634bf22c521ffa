package mediationlisteners;

/** The listener a native mediation adapter reports its events to. */
public interface AdFormatHolder {
}
