package app.ads2;

import android.os.Bundle;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SignalBundleBuilder {
    public final SdkComponents components;
    public final String name;
    public final EventDescriptor descriptor;
    public final RequestCounter counter;
    public final AdConfig key;
    /** Held while a bundle's signals are prepared and collected. */
    public static final Object lock = new Object();
    public final AdConfig config;
    public Cache cache;
    public Collector collector;
    public Environment environment;
    public String token;
    public String signal;

    public SignalBundleBuilder(SdkComponents components, String name, EventDescriptor descriptor, RequestCounter counter, AdConfig key) {
        this.components = components;
        this.name = name;
        this.descriptor = descriptor;
        this.counter = counter;
        this.key = key;
        this.config = key;
    }

    public interface Cache {
        void prepare(String key);
    }

    public interface Collector {
        Bundle collect();
    }

    public interface Environment {
        boolean isTest();
    }
}
