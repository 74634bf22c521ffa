package app.ads2;

/** Delivers an ad event to the account it concerns. */
public interface EventDeliverer {
    void deliver(ParcelableAccount account);
}
