/*
 * Has no setters; it only starts from BatchRequest's default instance.
 */
package app.flags;

/** Builds BatchRequest messages. */
public final class BatchRequestBuilder extends MessageBuilder<BatchRequest, BatchRequestBuilder> {
    public BatchRequestBuilder(Object unused) {
        super(BatchRequest.getDefaultInstance());
    }
}
