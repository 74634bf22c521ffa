package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalsCollector {
    /** Told of the result of a signals load. */
    public interface ResultListener {
        void onResult(ParcelableAccount result);
    }

    public ResultListener adSignalProvider;
}
