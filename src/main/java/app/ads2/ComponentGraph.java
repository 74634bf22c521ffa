/*
 * Builds the ads component graph from a DefaultSdkComponents source and a PrefsHolder, ending in a
 * RemoteConfig provider read by getRemoteConfig. The constructor creates providers in dependency
 * order: each factory is handed providers assigned on earlier lines, so moving a line above the
 * one that sets a field it reads passes null into that factory. The four event handler providers
 * are cached, keyed in an insertion-ordered map, turned into a set binding, then a Registry and a
 * CallbacksProvider, which feeds the remote config factory. buildSignals and buildAppInfo skip the
 * providers and assemble TaskInput and SdkContext directly from ThreadPools.cachedExecutor and the
 * host info held by appHost.
 */
package app.ads2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.bridge2.ComponentFactory;
import app.common.IntOption;
import app.config.PrefsHolder;
import strings.StringDecoder;

public final class ComponentGraph {

    public final DefaultSdkComponents moduleSource;

    public final PrefsHolder appHost;

    public final Provider4<Integer> appContextProvider;

    public final Provider4<ContextSignal> contextSignalProvider;

    public final Provider4<String> stringProvider;

    public final Provider4<TaskInput> taskInputProvider;

    public final Provider4<TimedSignalProvider> timedSignalProvider;

    public final Provider4<TaskInput> contextTaskInputProvider;

    public final Provider4<TaskInput> stringTaskInputProvider;

    public final Provider4<TaskInput> scheduledTaskInputProvider;

    public final Provider4<ComponentSignal> componentSignalProvider;

    public final Provider4<Boolean> booleanProvider;

    public final Provider4<InitializerSignal> initializerSignalProvider;

    public final Provider4<String> stringProviderB;

    public final Provider4<EventHandler> firstEventHandlerProvider;

    public final Provider4<EventHandler> secondEventHandlerProvider;

    public final Provider4<EventHandler> thirdEventHandlerProvider;

    public final Provider4<EventHandler> fourthEventHandlerProvider;

    public final Provider4<Map<com.google.android.gms.internal.ads.u_2, EventHandler>> eventHandlerMapProvider;

    public final Provider4<Set<Binding<Callbacks>>> setProviderA;

    public final Provider4<Set<Binding<Callbacks>>> setProviderB;

    public final Provider4 listenerProvider;

    public final Provider4<RemoteConfig> remoteConfigProvider;

    /**
     * Reads through the provider assigned last in the constructor, which is wrapped in a
     * CachedProvider unless the factory already was one.
     */
    public final RemoteConfig getRemoteConfig(){
        return this.remoteConfigProvider.get();
    }


    public ComponentGraph(final DefaultSdkComponents moduleSource, final PrefsHolder appHost) {
        super();
        this.moduleSource = moduleSource;
        this.appHost = appHost;
        // Despite its name this field supplies an Integer built by IntegerSource from appHost; it
        // must be set first because the context signal and timed signal factories below take it as
        // input.
        this.appContextProvider = new IntegerSource(this.appHost);
        final IndexedSupplier indexedSupplier = DefaultIndexedSupplier.INSTANCE;
        final Provider4<Context> contextProvider = this.moduleSource.contextProvider;
        final Provider4<ScheduledExecutorService> executorProvider = this.moduleSource.scheduledExecutorProvider;
        final ComponentFactory componentFactory = DefaultComponentFactory.INSTANCE;
        // The cast through raw Provider4 lets an unrelated factory type be assigned to a generic
        // field; the compiler cannot check the element type, so a mismatch would only fail when a
        // value is cast after get().
        this.contextSignalProvider = (Provider4<ContextSignal>)(Provider4)new ServiceFactory4(indexedSupplier, contextProvider, executorProvider, componentFactory, this.appContextProvider, 12);
        this.stringProvider = new StringSource(appHost);
        final ComponentFactory taskInputFactory = TaskInputComponentFactory.INSTANCE;
        this.taskInputProvider = (Provider4<TaskInput>)(Provider4)new ModuleFactory2(taskInputFactory, contextProvider, this.stringProvider, componentFactory, 27);
        final Provider4<AdsInitializer2> initializerProvider = this.moduleSource.adsInitializerProvider;
        this.timedSignalProvider = (Provider4<TimedSignalProvider>)(Provider4)new DependencyFactory(indexedSupplier, this.appContextProvider, contextProvider, initializerProvider, executorProvider, componentFactory, this.stringProvider, 6);
        final ExecutorFactory2 executorFactory2 = DefaultExecutorFactory.INSTANCE;
        this.contextTaskInputProvider = (Provider4<TaskInput>)(Provider4)new ComponentFactory2(executorFactory2, componentFactory, contextProvider, 13);
        final ObjectSupplier objectSupplier = DefaultObjectSupplier.INSTANCE;
        this.stringTaskInputProvider = (Provider4<TaskInput>)(Provider4)new ComponentFactory2(objectSupplier, componentFactory, this.stringProvider, 14);
        final ComponentFactory scheduledFactory = ScheduledComponentFactory.INSTANCE;
        this.scheduledTaskInputProvider = (Provider4<TaskInput>)(Provider4)new ComponentFactory2(scheduledFactory, executorProvider, contextProvider, 15);
        this.componentSignalProvider = (Provider4<ComponentSignal>)(Provider4)new ProviderFactory(componentFactory, 29);
        this.booleanProvider = new PreferenceFlagReader(appHost);
        final ServiceProvider serviceProvider = DefaultServiceProvider.INSTANCE;
        // Depends on booleanProvider and stringProvider, so both must be assigned above this line.
        this.initializerSignalProvider = (Provider4<InitializerSignal>)(Provider4)new ServiceFactory2(initializerProvider, this.booleanProvider, serviceProvider, componentFactory, this.stringProvider, executorProvider, 5);
        this.stringProviderB = new HostStringSource(appHost);
        // Each provider is wrapped in a CachedProvider unless it already is one.
        final Provider4 firstSource = FirstEventHandler.INSTANCE;
        final Object unset = CachedProvider.UNSET;
        Provider4 firstCached = firstSource;
        // The instanceof check avoids wrapping an existing CachedProvider in a second one.
        if (!(firstSource instanceof CachedProvider)) {
            firstCached = new CachedProvider<EventHandler>(firstSource);
        }
        this.firstEventHandlerProvider = firstCached;
        final Provider4 secondSource = SecondEventHandler.INSTANCE;
        Provider4 secondCached = secondSource;
        if (!(secondSource instanceof CachedProvider)) {
            secondCached = new CachedProvider<EventHandler>(secondSource);
        }
        this.secondEventHandlerProvider = secondCached;
        final Provider4 thirdSource = ThirdEventHandler.INSTANCE;
        Provider4 thirdCached = thirdSource;
        if (!(thirdSource instanceof CachedProvider)) {
            thirdCached = new CachedProvider<EventHandler>(thirdSource);
        }
        this.thirdEventHandlerProvider = thirdCached;
        final Provider4 fourthSource = FourthEventHandler.INSTANCE;
        Provider4 fourthCached = fourthSource;
        if (!(fourthSource instanceof CachedProvider)) {
            fourthCached = new CachedProvider<EventHandler>(fourthSource);
        }
        this.fourthEventHandlerProvider = fourthCached;
        final int mapDefaultSize = ProviderMap.DEFAULT_SIZE;
        // The map is sized through AndroidFeatures.mapCapacity for exactly the four entries put
        // below, and LinkedHashMap keeps them in the order g, h, i, j.
        final LinkedHashMap linkedHashMap = new LinkedHashMap(AndroidFeatures.mapCapacity(4));
        linkedHashMap.put(com.google.android.gms.internal.ads.u_2.g, this.firstEventHandlerProvider);
        linkedHashMap.put(com.google.android.gms.internal.ads.u_2.h, this.secondEventHandlerProvider);
        linkedHashMap.put(com.google.android.gms.internal.ads.u_2.i, this.thirdEventHandlerProvider);
        linkedHashMap.put(com.google.android.gms.internal.ads.u_2.j, this.fourthEventHandlerProvider);
        this.eventHandlerMapProvider = new ProviderMap<>(linkedHashMap);
        final Provider4<Context> moduleContext = this.moduleSource.contextProvider;
        // Reads stringProviderB and eventHandlerMapProvider, so it has to come after both are
        // assigned.
        final Provider4 setSource = new ModuleFactory2(this.stringProviderB, moduleContext, componentFactory, this.eventHandlerMapProvider, 11);
        Provider4 setCached = setSource;
        if (!(setSource instanceof CachedProvider)) {
            setCached = new CachedProvider<Set<Binding<Callbacks>>>(setSource);
        }
        this.setProviderA = setCached;
        final int registryDefaultSize = Registry.DEFAULT_SIZE;
        final ArrayList list = new ArrayList(1);
        list.add(this.setProviderA);
        // Registry receives an empty list and a one-element list holding setProviderA; the
        // ArrayList capacity of 1 matches that single entry.
        this.setProviderB = new Registry(Collections.emptyList(), list);
        this.listenerProvider = new CallbacksProvider(this.setProviderB);
        final Provider4<ScheduledExecutorService> moduleExecutor = this.moduleSource.scheduledExecutorProvider;
        // The remote config factory takes listenerProvider, so everything from the event handlers
        // through the Registry must already exist.
        final Provider4 remoteConfigSource = new ComponentFactory2(componentFactory, moduleExecutor, this.listenerProvider, 17);
        Provider4 remoteConfigCached = remoteConfigSource;
        if (!(remoteConfigSource instanceof CachedProvider)) {
            remoteConfigCached = new CachedProvider<RemoteConfig>(remoteConfigSource);
        }
        this.remoteConfigProvider = remoteConfigCached;
    }

    /**
     * Creates a new TaskInput on every call from IntOption(2), the shared cached scheduler and the
     * host info values. If either the scheduler or the values list is null, requireNonNull throws
     * NullPointerException, and the cast throws ClassCastException if hostInfo is not a HostInfo.
     */
    public final TaskInput buildSignals() {
        final IntOption option = new IntOption(2);
        final Scheduler scheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor("ScKit-12ec7a00d9ee6ae324a5a3cdb59caa1913eb29c79cedb2ba77f79694bddc522351c6f0d702f4c2ae70f8839cf8bf1c6308d5c37a8986dfcb8b090b3266494854", "ScKit-14820db40f31455b"));
        final List<String> values = ((HostInfo)this.appHost.hostInfo).values;
        Objects.requireNonNull(values, StringDecoder.StringDecryptor("ScKit-12ec7a00d9ee6ae324a5a3cdb59caa1913eb29c79cedb2ba77f79694bddc522351c6f0d702f4c2ae70f8839cf8bf1c6308d5c37a8986dfcb8b090b3266494854", "ScKit-14820db40f31455b"));
        return new TaskInput(option, scheduler, values);
    }

    /**
     * Creates a new SdkContext on every call. The string is looked up in the host info data under
     * a key from StringDecoder, and a null result stops the call with NullPointerException;
     * packageInfo is passed without a null check.
     */
    public final SdkContext buildAppInfo() {
        final ContextOptions options = new ContextOptions();
        final Scheduler scheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor("ScKit-12ec7a00d9ee6ae324a5a3cdb59caa1913eb29c79cedb2ba77f79694bddc522351c6f0d702f4c2ae70f8839cf8bf1c6308d5c37a8986dfcb8b090b3266494854", "ScKit-14820db40f31455b"));
        final String string = ((HostInfo)this.appHost.hostInfo).data.getString(StringDecoder.StringDecryptor("ScKit-5f6c108d431c7cf88d25443f18d1259a", "ScKit-138c68535e461e69"));
        Objects.requireNonNull(string, StringDecoder.StringDecryptor("ScKit-12ec7a00d9ee6ae324a5a3cdb59caa1913eb29c79cedb2ba77f79694bddc522351c6f0d702f4c2ae70f8839cf8bf1c6308d5c37a8986dfcb8b090b3266494854", "ScKit-14820db40f31455b"));
        return new SdkContext(options, scheduler, string, ((HostInfo)this.appHost.hostInfo).packageInfo);
    }
}
