package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/*GEN*/
public abstract class ChildSource {
    public final AtomicReference activePeriods = new AtomicReference();

    public Object uid;

    public Object indexOffset;

    public abstract void prepare(ReplyForwarder a0, TransferMonitor a1);

    public abstract void disable(ReplyForwarder a0);
}
