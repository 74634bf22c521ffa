package app.ads2;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger2;
import codec.KeyedDecoder;
import strings.StringDecoder;

/**
 * One class serves nine providers. The constructor overload fixes kind, and get() switches on it.
 * Only kinds 4 and 5 read source.
 */
public final class ProviderFactory3 implements Provider2 {
    public final int kind;
    public final Object source;
    public final Provider4<AdSessionManager2> provider;

    // 0
    public ProviderFactory3(ContextHolder source, Provider4 provider) {
        this.kind = 0;
        this.source = source;
        this.provider = provider;
    }

    // 1
    public ProviderFactory3(AdRenderParams source, Provider4 provider) {
        this.kind = 1;
        this.source = source;
        this.provider = provider;
    }

    // 2
    public ProviderFactory3(WebViewAdapter source, Provider4 provider) {
        super();
        this.kind = 2;
        this.source = source;
        this.provider = provider;
    }

    // 3
    public ProviderFactory3(Function source, Provider4 provider) {
        this.kind = 3;
        this.source = source;
        this.provider = provider;
    }

    // 4
    public ProviderFactory3(KeyHolder source, Provider4 provider) {
        this.kind = 4;
        this.source = source;
        this.provider = provider;
    }

    // 5
    public ProviderFactory3(ValuesHolder source, Provider4 provider) {
        this.kind = 5;
        this.source = source;
        this.provider = provider;
    }

    // 6
    public ProviderFactory3(TaskDispatcher2 source, Provider4 provider) {
        this.kind = 6;
        this.source = source;
        this.provider = provider;
    }

    // 7
    public ProviderFactory3(KeyedDecoder source, Provider4 provider) {
        kind = 7;
        this.source = source;
        this.provider = provider;
    }

    // 8
    public ProviderFactory3(Logger2 source, Provider4 provider) {
        kind = 8;
        this.source = source;
        this.provider = provider;
    }

    /**
     * Each call builds a new result, except kind 5, which keeps its first set on the ValuesHolder.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                final AdSessionManager2 manager = provider.get();
                return new BinderHolder(manager);
            }
            case 1: {
                final OnceEventHandler handler = (OnceEventHandler) (Object) provider.get();
                // The handler becomes the set's only element, bound to the default executor.
                final Set<Binding<?>> device = Collections.singleton(new Binding<Object>(handler, ThreadPools.defaultExecutor));
                return Objects.requireNonNull(device, StringDecoder.StringDecryptor("ScKit-0fa7e58f27b92fb1c57f0fb74c5639c55a9c36a0454ce01fdc07e8d07bfc554aba156337b64c61373901cbd010fa231447ec548295de286b5b6388d4419ab100", "ScKit-4ffa704c67d5db0d"));
            }
            case 2: {
                final SignalSource web = (SignalSource) (Object) provider.get();
                return new Binding<Object>(web, ThreadPools.defaultExecutor);
            }
            case 3: {
                final InitSource Function = (InitSource) (Object) provider.get();
                return new Binding<Object>(Function, ThreadPools.defaultExecutor);
            }
            case 4: {
                // The provider must also be a LifecycleHost, or the cast throws
                // ClassCastException. It is opened before the context is read, and a null context
                // throws NullPointerException.
                KeyHolder factory = (KeyHolder) source;
                ((LifecycleHost) (Object) provider).open();
                final Context context = factory.context;
                return Objects.requireNonNull(context, StringDecoder.StringDecryptor("ScKit-0fa7e58f27b92fb1c57f0fb74c5639c55a9c36a0454ce01fdc07e8d07bfc554aba156337b64c61373901cbd010fa231447ec548295de286b5b6388d4419ab100", "ScKit-4ffa704c67d5db0d"));
            }
            case 5: {
                ValuesHolder factory = (ValuesHolder) source;
                // The registry set is read on every get(), but only the set from the first call is kept in
                // factory.cache.
                Set keys = ((Registry) provider).get();

                if (factory.cache == null) {
                    factory.cache = new SetWrapper(keys);
                }

                return Objects.requireNonNull(factory.cache, StringDecoder.StringDecryptor("ScKit-0fa7e58f27b92fb1c57f0fb74c5639c55a9c36a0454ce01fdc07e8d07bfc554aba156337b64c61373901cbd010fa231447ec548295de286b5b6388d4419ab100", "ScKit-4ffa704c67d5db0d"));
            }
            case 6: {
                final ProviderValue factory2 = (ProviderValue) ((RequiredValueSupplier) (Object) provider).get();

                JSONObject json = factory2.json;
                // The text is parsed only when no JSON is stored. The parsed object is not saved,
                // so every call parses again, and a parse error returns null.
                if (json == null) {
                    try {
                        json = new JSONObject(factory2.source.text);
                    } catch (JSONException e) {
                        json = null;
                    }
                }

                return json;
            }
            case 7: {
                // For this kind the provider itself must be a ResponseHolder. It is the only kind
                // bound to the serial executor.
                final ResponseHolder holder = (ResponseHolder) (Object) provider;
                final AdResponse response = holder.source.get();

                final ResponseWrapper provider = new ResponseWrapper(response);
                return new Binding<ResponseWrapper>(provider, ThreadPools.serialExecutor);
            }
            // Covers kind 8 and any other value.
            default: {
                final AdRequestHolder controller2 = (AdRequestHolder) (Object) provider.get();
                return new Binding<AdRequestHolder>(controller2, ThreadPools.defaultExecutor);
            }
        }
    }
}
