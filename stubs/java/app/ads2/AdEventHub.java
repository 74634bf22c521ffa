package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdEventHub {
    public final AtomicReference<AdContainerView> ownerRef = new AtomicReference<>();
    public final AtomicReference<ServiceInterface2> proxyRef = new AtomicReference<>();
    public final AtomicReference<SinkInterface> sinkRef = new AtomicReference<>();

    public void clear() {
    }

    public void onConfigure(ParcelableAccount error) {
    }
}
