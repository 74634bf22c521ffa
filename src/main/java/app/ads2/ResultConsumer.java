package app.ads2;

/** Takes one result (JsonPayloadConsumer: the JSON object it adds its fields to). */
public interface ResultConsumer {
    void accept(Object result);
}
