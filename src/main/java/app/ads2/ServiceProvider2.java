/*
 * Builds one of three objects on demand, chosen by type, from the same eight injected providers.
 * Type 0 yields an AdViewBuilder, type 1 a SignalRequester, and any other value a
 * UrlTemplateBuilder. Each get call constructs a new instance, and nothing is cached. The fields'
 * generic types don't describe what each branch expects, because the branches cast either a
 * provider or its product to other types. A provider of the wrong kind for the chosen type
 * therefore fails with ClassCastException when get runs, not at construction.
 */
package app.ads2;

import app.kit.Clock;
import android.content.Context;

import app.ads.bridge.AdSignalsProvider;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import strings.StringDecoder;

public final class ServiceProvider2 implements Provider2 {
    /**
     * Picks the branch in get; any value other than 0 or 1 falls to the default.
     */
    public final int type;
	public final Provider4<SessionStore> configProvider;
	public final Provider4<Context> contextProvider;
	public final Provider4<UriRewriter> settingsProvider;
	public final Provider4<AdSettings> storeProvider;
	public final Provider4<VersionInfo> clockProvider;
	public final Provider4<AdSignalsProvider> factoryProvider;
	public final Provider4<SignatureProvider> handlerProvider;
	public final Provider4<DelayedTaskScheduler> loggerProvider;
	

	@Override
	public final Object get() {
        switch (type) {
            case 0:
			// Uses a fresh SessionStore instead of configProvider, and reads clockProvider itself
			// as a ConfigHolder2 rather than calling get; factoryProvider is not consulted.
			return new AdViewBuilder(
	   	new SessionStore(7),
	   	this.contextProvider.get(),
	   	this.settingsProvider.get(),
	   	this.storeProvider.get(),
	   	((ConfigHolder2) this.clockProvider).getConfig(),
	   	CallbackAdapter.createComponents(),
	   	this.handlerProvider.get(),
	   	this.loggerProvider.get());
            case 1:
			// A null cached executor throws NullPointerException with the given message before any
			// provider is read. configProvider is unused here, and factoryProvider is cast as a
			// KeyProvider itself rather than called.
			return new SignalRequester(
	   	Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-a4d9ec3f13790767ff364ee3824fd79d9dcd14de9351bd4b72f75da31861d4d7cd9091e7dde97576c13c83c3045ec351a03d4ec6678475918b88341d39727b26", "ScKit-569ad31c5e034aaa")),
	   	(ScheduledExecutorService) (Object) this.contextProvider.get(),
	   	(String) (Object) this.settingsProvider.get(),
	   	(EventConfigStore) (Object) this.storeProvider.get(),
	   	(Context) (Object) this.clockProvider.get(),
	   	((KeyProvider) (Object) this.factoryProvider).getKey(),
	   	(RemoteServiceHolder) (Object) this.handlerProvider.get(),
	   	(AdSessionManager2) (Object) this.loggerProvider.get());
            default:
			// contextProvider, settingsProvider and factoryProvider are cast as holders rather
			// than called; each other provider is called and its product cast.
			return new UrlTemplateBuilder(
	   	(MessageLog) (Object) this.configProvider.get(),
	   	((ConfigHolder2) (Object) this.contextProvider).getConfig(),
	   	((SettingsSupplier) (Object) this.settingsProvider).get(),
	   	(String) (Object) this.storeProvider.get(),
	   	(Context) (Object) this.clockProvider.get(),
	   	((ProviderHolder) (Object) this.factoryProvider).holder.stats,
	   	(Clock) (Object) this.handlerProvider.get(),
	   	(UriRewriter) (Object) this.loggerProvider.get());
		}
	}

	/**
	 * All three branches store the same eight providers, so type only affects get; the raw
	 * providers go into the typed fields unchecked.
	 */
	public ServiceProvider2(Provider4 configProvider, Provider4 contextProvider, Provider4 settingsProvider, Provider4 storeProvider, Provider4 clockProvider, Provider4 factoryProvider, Provider4 handlerProvider, Provider4 loggerProvider, int type) {
        this.type = type;
        switch (type) {
		case 0:
			this.configProvider = configProvider;
			this.contextProvider = contextProvider;
			this.settingsProvider = settingsProvider;
			this.storeProvider = storeProvider;
			this.clockProvider = clockProvider;
			this.factoryProvider = factoryProvider;
			this.handlerProvider = handlerProvider;
			this.loggerProvider = loggerProvider;
			break;
		case 1:
			this.configProvider = configProvider;
			this.contextProvider = contextProvider;
			this.settingsProvider = settingsProvider;
			this.storeProvider = storeProvider;
			this.clockProvider = clockProvider;
			this.factoryProvider = factoryProvider;
			this.handlerProvider = handlerProvider;
			this.loggerProvider = loggerProvider;
			break;
		default:
			this.configProvider = configProvider;
			this.contextProvider = contextProvider;
			this.settingsProvider = settingsProvider;
			this.storeProvider = storeProvider;
			this.clockProvider = clockProvider;
			this.factoryProvider = factoryProvider;
			this.handlerProvider = handlerProvider;
			this.loggerProvider = loggerProvider;
			break;
		}
	}
}
