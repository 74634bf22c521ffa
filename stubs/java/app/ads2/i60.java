package app.ads2;

/** Stands in for the ads SDK's ad web view: e0 is the call the overlay makes on it. */
public interface i60 {
    void e0();
}
