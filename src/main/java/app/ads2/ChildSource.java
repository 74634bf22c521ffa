/*
 * Abstract source that subclasses complete with prepare and disable, each taking a ReplyForwarder;
 * it holds one atomic reference and two untyped fields.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Supplies child to CallbackRegistry and Session. */
public abstract class ChildSource {
    public final AtomicReference activePeriods = new AtomicReference();

    public Object uid;

    public Object indexOffset;

    public abstract void prepare(ReplyForwarder a0, TransferListener a1);

    public abstract void disable(ReplyForwarder a0);
}
