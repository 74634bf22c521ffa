package app.ads2;

/** Version information of the SDK that a request engine is configured for. */
public interface SdkVersionInfo {

}
