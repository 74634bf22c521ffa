package app.ads2;

/** Told of an ad event that carries a ParcelableAccount (for example a load failure). */
public interface ConsentListener {
    void dispatchEvent(ParcelableAccount account);
}
