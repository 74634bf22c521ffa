package app.ads2;

/** The consent status the consent controller is told about; any status resets its session. */
public interface ConsentStatus {
}
