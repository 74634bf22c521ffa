package app.ads2;

/** Told when an ad fails, with the error that ended it. */
public interface FailedBindListener {
    void onEvent(ParcelableAccount error);
}
