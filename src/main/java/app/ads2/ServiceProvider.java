/*
 * Supplies an object on demand, picked by a kind number fixed at construction. Kinds 0 to 5 give a
 * new object or a decoded string on each get call. Any other kind, including the -1 set by the
 * no-argument constructor, returns the shared fixed executor from ThreadPools.
 */
package app.ads2;

import java.util.Objects;

import net.KeyedDecoder;
import secure.text.kit.runtime.core.strings.StringDecoder;

public final class ServiceProvider implements Provider2 {
    public final int kind;

    /** Built with no kind, as a service binding's provider; get takes the default branch. */
    public ServiceProvider() {
        this.kind = -1;
    }

    public ServiceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: return new SdkInitializer(2);
            case 1: return new KeyedDecoder(5);
            case 2: return StringDecoder.StringDecryptor("ScKit-572099249ceeb35a50a7161cb33482c6", "ScKit-06b54310541c8c6a");
            case 3: return new ParserFactory();
            case 4: return new ClockSource();
            case 5: return new SignalHolder();
            // If the shared executor is null, requireNonNull throws a NullPointerException
            // carrying the decoded message instead of returning null.
            default: return Objects.requireNonNull(ThreadPools.fixedExecutor, StringDecoder.StringDecryptor("ScKit-92b00a8e2e5b0694b28f5645a684c70b8cfcb33eeac696edc7c272762ab05e41d5b4d7d93679f8ccb9f376d8ff2161c631d70e71eca92d663606187ad236a6a8", "ScKit-06b54310541c8c6a"));
        }
    }
}
