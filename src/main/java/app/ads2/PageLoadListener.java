package app.ads2;

/** Told once when the ad's page load ends: true when it loaded, false on an error or close. */
public interface PageLoadListener {
    void onComplete(boolean success);
}
