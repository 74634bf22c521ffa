package app.ads2;

/** Stands in for the ads SDK's listener told when an overlay turns active (b). */
public interface e70 {
    void b(boolean active);
}
