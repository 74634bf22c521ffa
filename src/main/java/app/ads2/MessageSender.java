package app.ads2;

/** Where an ad's load error is sent on once it has been given its final error code. */
public interface MessageSender {
    void send(ParcelableAccount error);
}
