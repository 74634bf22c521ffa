package app.ads2;

/** Receives the one ParcelableAccount an EventStub call carries. */
public interface StubListener {
    void handleAccount(ParcelableAccount account);
}
