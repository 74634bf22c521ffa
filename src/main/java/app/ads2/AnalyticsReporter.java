/*
 * Turns ad SDK callbacks into analytics events. Each handler checks a gate, builds a map of common
 * fields through createEvent, adds its own entries, then dispatches the event. Dispatch happens in
 * one of two ways: runAsync on the dispatcher, or, through send when appInfo.showBanner is set,
 * encoding the map and queuing it as a Request on the database executor. Two gates decide whether
 * an event is built: enabled, read once at construction, and isAllowed, a regex match of the
 * package name that is computed lazily and then cached.
 */
package app.ads2;

import app.task.SdkUtils;
import app.core.AppContainer;

import app.ads.bridge.AppContext;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.regex.Pattern;

import strings.StringDecoder;

public final class AnalyticsReporter
    implements AdRewardListener, AdEventCallback, AdEventListener, AdStateListener, AdExceptionListener {

  public final Context context;
  public final NameResolver idProvider;
  public final AdNetworkClient sdkWrapper;
  public final AdRequestBundle config;
  public final RemoteSettings appInfo;
  public final PendingDeleteDatabase executor;
  /**
   * Boxed so that null can mean "not computed yet"; isAllowed fills it once, and the value is
   * never reset afterwards.
   */
  public Boolean cachedAllowed;

  /**
   * Read once per instance when the reporter is created, so later changes to this setting do not
   * affect an existing reporter.
   */
  public final boolean enabled =
      ConfigRegistry.instance.settings.get(FeatureConfig.reporterEventsEnabled);

  public AnalyticsReporter(
      Context context,
      NameResolver idProvider,
      AdNetworkClient sdkWrapper,
      AdRequestBundle config,
      RemoteSettings appInfo,
      PendingDeleteDatabase executor) {
    this.context = context;
    this.idProvider = idProvider;
    this.sdkWrapper = sdkWrapper;
    this.config = config;
    this.appInfo = appInfo;
    this.executor = executor;
  }

  @Override
  public final void onError(AdException adError) {
    if (!enabled) {
      return;
    }
    Dispatcher analyticsEvent =
        createEvent(StringDecoder.StringDecryptor("ScKit-65fe214d1cc77b59590e9a9c17844fb6", "ScKit-51de1b51f853cc99"));
    ((Map)analyticsEvent.primary)
        .put(StringDecoder.StringDecryptor("ScKit-456768b61011263550c0b52e9ce91b05", "ScKit-51de1b51f853cc99"),
            StringDecoder.StringDecryptor("ScKit-ab52606e77b9457d25ee22e8f2db5e53", "ScKit-51de1b51f853cc99"));

    // TextUtils.isEmpty treats null as empty, so the message entry is added only for a non-null,
    // non-empty message.
    String error = adError.getMessage();
    if (!TextUtils.isEmpty(error)) {
      ((Map)analyticsEvent.primary).put(StringDecoder.StringDecryptor("ScKit-5061ff33c4c0dc3579e05d4f6214f480", "ScKit-51de1b51f853cc99"), error);
    }

    analyticsEvent.runAsync();
  }

  @Override
  public final void onNetworkStatus(ParcelableAccount account) {
    if (!enabled) {
      return;
    }
    Dispatcher analyticsEvent =
        createEvent(StringDecoder.StringDecryptor("ScKit-65fe214d1cc77b59590e9a9c17844fb6", "ScKit-51de1b51f853cc99"));
    ((Map)analyticsEvent.primary)
        .put(StringDecoder.StringDecryptor("ScKit-456768b61011263550c0b52e9ce91b05", "ScKit-51de1b51f853cc99"),
            StringDecoder.StringDecryptor("ScKit-b93f1ebe5a5badc8c66ec4ec024e9937", "ScKit-51de1b51f853cc99"));

    // These start as the account's own values and are replaced by the parent's values only in the
    // wrapper case below.
    int userId = account.userId;
    String name = account.name;
    String wrapperType = StringDecoder.StringDecryptor("ScKit-465e0a38a230aa579200dc413b0906dcc177bb433d5cf796539e21b6b5329b58", "ScKit-51de1b51f853cc99");
    // A wrapping account reports the values of its parent unless the parent is of the same type.
    if (account.type.equals(wrapperType)
        && account.parent != null
        && !account.parent.type.equals(wrapperType)) {
      userId = account.parent.userId;
      name = account.parent.name;
    }

    // Negative ids are left out of the event. For example, a userId of -1 adds no id key, while 0
    // is sent as "0".
    if (userId >= 0) {
      ((Map)analyticsEvent.primary)
          .put(StringDecoder.StringDecryptor("ScKit-3ecd39a713eb6426a69663b8c6a568bf", "ScKit-51de1b51f853cc99"), String.valueOf(userId));
    }

    // The name may be the parent's. The tier entry is added only when the resolver returns a
    // non-null value.
    String tier = this.idProvider.resolve(name);
    if (tier != null) {
      ((Map)analyticsEvent.primary)
          .put(StringDecoder.StringDecryptor("ScKit-6a1791e06d46dcb5497f66de3e782ce9", "ScKit-51de1b51f853cc99"), tier);
    }

    analyticsEvent.runAsync();
  }

  /**
   * Computes the result once, with a second null check inside the lock on this, so a thread that
   * waited for the lock does not redo the match.
   */
  public final boolean isAllowed() {
    if (cachedAllowed == null) {
      synchronized (this) {
        if (cachedAllowed == null) {
          String pattern = ConfigRegistry.instance.settings.get(FeatureConfig.textSetting97);
          boolean result = false;
          String packageName = SdkUtils.getPackageName(context);
          // A null pattern leaves the result false. Pattern.matches needs the whole package name
          // to match, not just part of it.
          if (pattern != null) {
            try {
              result = Pattern.matches(pattern, packageName);
            } catch (RuntimeException e) {
              // An invalid regex throws PatternSyntaxException, a RuntimeException. It is reported
              // here and the result stays false, and because that false is cached, the match is
              // never retried.
              AdsInitializer2 reporter = AppContainer.instance.adsInitializer;
              String errorTag = StringDecoder.StringDecryptor("ScKit-7861d5fa0caf7c02c20b2eb2473fa955fe1589459e47b9ea8f110288bc9bfb604a4d360d707688a1a821f0aa04e6b663", "ScKit-6b94350f77c786b0");
              ErrorReporter2 errorReporter = CrashReporter.installHandlers(reporter.appContext, reporter.config);
              errorReporter.report(e, errorTag);
            }
          }
          cachedAllowed = result;
        }
      }
    }
    return cachedAllowed;
  }

  public final Dispatcher createEvent(String eventName) {
    // Starts every event. The parsed config is attached first, and then the shared fields are
    // written into the dispatcher's primary map.
    Dispatcher event = sdkWrapper.newDispatcher();
    event.withValue((ParsedConfig) config.response.parsedConfig);
    Map<String, String> map = (Map)event.primary;
    map.put(StringDecoder.StringDecryptor("ScKit-32750139095ea1eb5d3401711c09f991", "ScKit-6b94350f77c786b0"), appInfo.sessionToken);
    map.put(StringDecoder.StringDecryptor("ScKit-53e005c399f9134e948c33a8d183e5a9", "ScKit-6b94350f77c786b0"), eventName);

    // Only the first feature flag is sent, and the key is left out entirely when the list is
    // empty.
    if (!appInfo.featureFlags.isEmpty()) {
      map.put(StringDecoder.StringDecryptor("ScKit-2a4e891119e23221e7efdd93b2646ab6", "ScKit-6b94350f77c786b0"), appInfo.featureFlags.get(0));
    }

    // Connectivity and the clock value are captured when the event is created, not when it is
    // later sent or queued.
    if (appInfo.showBanner) {
      String connectivityState;
      if (SdkUtils.isNetworkConnected(context)) {
        connectivityState =
            StringDecoder.StringDecryptor("ScKit-c7fc0ed06281d14eec2add316cbaa8a1", "ScKit-6b94350f77c786b0");
      } else {
        connectivityState =
            StringDecoder.StringDecryptor("ScKit-454814565c45121c1aac081459b6bc2a", "ScKit-6b94350f77c786b0");
      }
      map.put(StringDecoder.StringDecryptor("ScKit-d2a278a8eb873e9677404937a9520de2388a160b8f17e6c3d21940161770ac26", "ScKit-6b94350f77c786b0"), connectivityState);
      String sinceInstall =
          String.valueOf(AppContainer.instance.clock.currentTimeMillis());
      map.put(StringDecoder.StringDecryptor("ScKit-1104825b5ae80c7ca3067cb71037cd0c", "ScKit-6b94350f77c786b0"), sinceInstall);
      map.put(StringDecoder.StringDecryptor("ScKit-b9a6c75a561a55e9f497ca584a9df236", "ScKit-6b94350f77c786b0"),
          StringDecoder.StringDecryptor("ScKit-c0a65fc1b46635e86b13bd24c665342a", "ScKit-6b94350f77c786b0"));
    }

    // When this setting is on, the override state is always written as "true" or "false". The
    // cache file id and s2s value are added only when an override is present and each value is
    // non-empty.
    if (ConfigRegistry.instance.settings
        .get(FeatureConfig.overrideReportingEnabled)) {
      boolean inOverride = Checks.Invoker.hasOverride(config);
      map.put(StringDecoder.StringDecryptor("ScKit-1136135ab37e2fd0eac4528446f33451", "ScKit-6b94350f77c786b0"), String.valueOf(inOverride));
      if (inOverride) {
        String cacheFileId = Checks.Invoker.getCacheFileId(config);
        if (!TextUtils.isEmpty(cacheFileId)) {
          map.put(StringDecoder.StringDecryptor("ScKit-c0dd0d699b3b36e81fb9632e97b3f39a", "ScKit-6b94350f77c786b0"), cacheFileId);
        }
        String s2sEnabled = Checks.Invoker.getS2sEnabled(config);
        if (!TextUtils.isEmpty(s2sEnabled)) {
          map.put(StringDecoder.StringDecryptor("ScKit-92a076212d451907a5e12eccd09a3d2d", "ScKit-4ca1388a73f96906"), s2sEnabled);
        }
      }
    }

    return event;
  }

  /**
   * With showBanner set, the map is encoded using the encoder held by the event's secondary
   * client. It is then wrapped in a Request with the current time and the parsed config's id, and
   * handed to the executor instead of being dispatched directly.
   */
  public final void send(Dispatcher analyticsEvent) {
    if (appInfo.showBanner) {
      String serialized = ((AdNetworkClient)analyticsEvent.secondary).state.encoder.encode((Map)analyticsEvent.primary);
      Request request =
          new Request(
              AppContainer.instance.clock.currentTimeMillis(),
              ((ParsedConfig) config.response.parsedConfig).id,
              serialized,
              2);
      executor.runOnDatabase(new ReportSender(executor, request));
    } else {
      analyticsEvent.runAsync();
    }
  }

  @Override
  public final void onSessionStart() {
    // The session-start event goes out if either gate passes, so showBanner alone is enough even
    // when isAllowed is false.
    if (!isAllowed() && !appInfo.showBanner) {
      return;
    }
    Dispatcher event =
        createEvent(StringDecoder.StringDecryptor("ScKit-408c329a331611401d30a1960293dc0f", "ScKit-4ca1388a73f96906"));
    send(event);
  }

  @Override
  public final void onSessionEnd() {
    // The session-end event depends only on isAllowed and always uses runAsync, never the queued
    // path of send.
    if (!isAllowed()) {
      return;
    }
    Dispatcher event =
        createEvent(StringDecoder.StringDecryptor("ScKit-8451afa882def4fc813108473a2a74fb", "ScKit-4ca1388a73f96906"));
    event.runAsync();
  }

  @Override
  public final void onAppBackground() {
    // This handler is gated the same way as onSessionEnd and also bypasses send.
    if (!isAllowed()) {
      return;
    }
    Dispatcher event =
        createEvent(StringDecoder.StringDecryptor("ScKit-69e7bed4bba1880991089b7f4ed6aab2e1bde753ce4147cdd74b6cc586900a89", "ScKit-4ca1388a73f96906"));
    event.runAsync();
  }

  @Override
  public final void onAdOpened() {
    // This handler uses the construction-time enabled flag rather than isAllowed.
    if (!enabled) {
      return;
    }
    Dispatcher event =
        createEvent(StringDecoder.StringDecryptor("ScKit-9db45d7963569ebdc15ea4395e20eb75", "ScKit-4ca1388a73f96906"));
    ((Map)event.primary)
        .put(StringDecoder.StringDecryptor("ScKit-02d20cb5ee9c288190636e1ee5a82db9", "ScKit-4ca1388a73f96906"),
            StringDecoder.StringDecryptor("ScKit-7f03bf49be30dec22ae3a97294ea7757", "ScKit-4ca1388a73f96906"));
    event.runAsync();
  }

  @Override
  public final void onEvent() {
    // The event is built only when showBanner is set, so send normally takes the queued database
    // path here.
    if (!appInfo.showBanner) {
      return;
    }
    Dispatcher event =
        createEvent(StringDecoder.StringDecryptor("ScKit-dd70fb6af07a3d24b6b766d2fd766cf9", "ScKit-4ca1388a73f96906"));
    send(event);
  }
}
