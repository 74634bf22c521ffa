/*
 * Runs a deferred step for a ServiceConnectionOwner, with kind choosing the action. Kind 0 checks
 * the thread and, if the owner is connected, logs a message and disconnects it; every other kind
 * only logs a message through the owner's appContext.
 */
package app.measurement;

import protection.runtime.text.codec.internal.strings.StringDecoder;

public final class DelayedTask2 extends DelayedTask {

    public final int kind;

    public final ServiceConnectionOwner owner2;

    /**
     * The entity goes to the DelayedTask constructor first, and kind and owner are assigned only
     * after that constructor returns.
     */
    public DelayedTask2(ServiceConnectionOwner context, UploadTask entity, int kind) {
        super(entity);
        this.kind = kind;
        owner2 = context;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0 -> {
                ServiceConnectionOwner mb = owner2;
                mb.checkThread();

                if (mb.isConnected()) {
                    mb.appContext.x().n.a(StringDecoder.StringDecryptor("ScKit-ef82f3150a1839bfa02482" +
                    "95e94a46" +
                    "26e8b9232ae6" +
                    "da0cd7" +
                    "59b96c1" +
                    "6bc2ae496efe942fbf875d15844eed4c58c62cec6",
            "ScKit-b7dbbc3e6d60df21"));
                    // Disconnect runs only when isConnected reports true, so kind 0 on an
                    // unconnected owner does nothing beyond the thread check.
                    mb.disconnect();
                }
            }

            default -> owner2.appContext.x().i.a
                    (StringDecoder.StringDecryptor("ScKit-09357210c" +
            "e5aa85f7e612903ef534f8eba" +
            "0c45fd" +
            "d63e1ae1" +
            "bcdea044" +
            "d8a4bb8b12e87858fe0a5f050348212f212208a3",
            "ScKit-b7dbbc3e6d60df21"));
        }
    }
}
