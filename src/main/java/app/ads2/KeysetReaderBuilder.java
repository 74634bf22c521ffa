package app.ads2;

/** Builder of the KeysetReader message. */
public final class KeysetReaderBuilder extends MessageBuilder3<KeysetReader, KeysetReaderBuilder> {
    public KeysetReaderBuilder(KeysetReader defaultInstance) {
        super(defaultInstance);
    }
}
