/*
 * Routes each apply call to one of several unrelated conversions, chosen by the kind code that
 * each constructor fixes for its payload type. Depending on kind, it reports an exception to the
 * crash reporter, saves a received JSON configuration to shared preferences, assembles a rendered
 * ad from injected providers, configures a web bridge message, builds ad size and display
 * information, reads a secure system setting, or stores a result on its holder. Each case casts
 * the payload back to the type its constructor accepted, and the type expected for input also
 * depends on kind.
 */
package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Objects;

import org.json.JSONObject;

import app.core.Gateway;
import app.task.SafeLogger;
import app.flags.Setting;
import app.core.AppContainer;
import app.runtime.CallbackRegistry;
import strings.StringDecoder;

public final class SwitchMapper implements ErrorMapper {
    /**
     * Selects the case in apply; set once by the constructor and never changed.
     */
    public final int kind;
    /**
     * Object handed to the constructor, cast back in apply according to kind.
     */
    public final Object payload;
    /**
     * Each constructor pairs one payload type with a fixed kind. TimedSignalProvider maps to 6 and
     * AdPlatformHolder to 5, so the codes do not follow constructor order.
     */
    public SwitchMapper(SaveRequest t) {
        this.kind = 0;
        this.payload = t;
    }
    public SwitchMapper(WebSettingsModule t) {
        this.kind = 1;
        this.payload = t;
    }
    public SwitchMapper(AdRenderComponent t) {
        this.kind = 2;
        this.payload = t;
    }
    public SwitchMapper(AdRenderResult t) {
        this.kind = 3;
        this.payload = t;
    }
    public SwitchMapper(SdkContext t) {
        this.kind = 4;
        this.payload = t;
    }
    public SwitchMapper(TimedSignalProvider t) {
        this.kind = 6;
        this.payload = t;
    }
    public SwitchMapper(AdPlatformHolder t) {
        this.kind = 5;
        this.payload = t;
    }
    public SwitchMapper(ErrorSink t) {
        this.kind = 7;
        this.payload = t;
    }
    public SwitchMapper(AdResultHolder2 t) {
        this.kind = 8;
        this.payload = t;
    }
    public SwitchMapper(MessageSink t) {
        this.kind = 9;
        this.payload = t;
    }
    @Override
    public final Object apply(Object input) {
        // Codes without a case, including 9 from the MessageSink constructor, reach default.
        switch(kind) {
          case 7: {
            // Kinds 7 and 6 differ only in where the services come from and in the decoded label
            // passed to report; both return null.
            ErrorSink sink = (ErrorSink) payload;
            Exception error = (Exception) input;
            SdkServices services = sink.services;
            CrashReporter.installHandlers(services.appContext, services.versionInfo)
                    .report(error, StringDecoder.decode("ScKit-8c7d6692415afaa8c654b7ac8b4c11735583ae2df06dfd4714353498b7d7aa15", "ScKit-742189d93b76af7b"));
            return null;
          }
          case 0: {
            SaveRequest p = (SaveRequest) payload;
            JSONObject json = (JSONObject) input;
            Context context = p.context;
            Flag<String> textSetting = ConfigKeys.textSetting;
            ConfigRegistry store = ConfigRegistry.instance;
            ConfigRegistry cache = store.cache;
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences.Editor editor = context.getSharedPreferences( StringDecoder.decode("ScKit-2a2535e45afc2f4fbe956aeb0e03f69c9f8c6d6dc9a7cd2423c4a85248092b32", "ScKit-febe9be3bf4f448a"), 0).edit();
            ConfigRegistry registry = store.registry;
            Setting<Boolean> toggleSetting = ToggleKeys.toggleSetting;
            // Only flags of scope 1 are taken over from the received JSON
            for (Flag flag : registry.allFlags) {
                if (flag.flagId == 1) {
                    // Each matching flag is parsed from the received JSON and staged into the
                    // editor. Nothing is written until commit below.
                    flag.writeToPrefs(editor, flag.fromJson(json));
                }
            }
            // The raw JSON is stored as a string only when present; a null input is logged instead
            // and no raw copy is stored.
            if (json != null) {
               String text = json.toString();
               editor.putString(StringDecoder.decode("ScKit-0f607e8a6d385dad259251396217368a576879b704f218c408ed41d1d8ec762a", "ScKit-febe9be3bf4f448a"), text);
            } else {
                SafeLogger.logError( StringDecoder.decode("ScKit-babb3dc92668df71f24dd03bcdcd2cacca87080ca5fb1413bab6fde3fa94b389", "ScKit-febe9be3bf4f448a"));
            }
            ConfigRegistry currentCache = ConfigRegistry.instance.cache;
            // commit writes the flags and raw JSON synchronously, so they are on disk before the
            // timestamp below is queued with the asynchronous apply on the separate p.prefs store.
            editor.commit();
            SharedPreferences.Editor edit =
                   p.prefs.edit();
            long now = AppContainer.instance.timing.now();
            edit.putLong(StringDecoder.decode("ScKit-97067bcb119925953bce58eb21faabfd", "ScKit-10fb521252712d2a"), now).apply();
            return null;
          }
          case 2: {
            AdRenderComponent holder = (AdRenderComponent) payload;
            AdOwner owner = (AdOwner) holder.params.owner;
            String nullMessage = StringDecoder.decode("ScKit-785ea3147aed7ed75cdbb9613aee45c1730025476df9972472e337e6e887a1794b20071ebf09e257579c63294a4d252c3616baa7e1c65fe3a89571c833aacafb", "ScKit-abd8f64f0e13d596");
            // requireNonNull throws NullPointerException with this shared message, so a missing
            // owner, platform or main executor stops the build before any session is created.
            Objects.requireNonNull(owner, nullMessage);
            RemoteSettings platform = (RemoteSettings) holder.params.platform;
            Objects.requireNonNull(platform, nullMessage);
            SessionTracker tracker = holder.trackerProvider.get();
            DisplayMonitor monitor = holder.monitorProvider.get();
            RenderOptions renderOptions = holder.component.module.renderOptions;
            // The platform is read again for the response and checked again.
            RemoteSettings responsePlatform = (RemoteSettings) holder.params.platform;
            Objects.requireNonNull(responsePlatform, nullMessage);
            String name = (String) holder.params.name;
            // Each provider get call happens here in sequence, so the session, response, listeners
            // and record are fresh objects for every apply.
            AdList parser = holder.component.parserProvider.get();
            ParsedConfig config = holder.params.config();
            AdResponse2 response = new AdResponse2(responsePlatform, name, parser, config);
            ImpressionHandler impressionHandler = holder.impressionProvider.get();
            int sizeHint = AdFormatUtil.SDK_INT;
            GroupBuilder groupBuilder = new GroupBuilder<>(2);
            // The listener group holds the module's listeners followed by the component's own
            // listener, which is bound to the shared main executor.
            groupBuilder.addAll(holder.component.module.listeners);
            AdListener listener = holder.component.listenerProvider.get();
            TaskExecutor executor = SharedExecutors.main;
            Objects.requireNonNull(executor, nullMessage);
            groupBuilder.add(new Binding<>(listener, executor));
            ListenerGroup group = groupBuilder.build();
            ListenerHub hub = new ListenerHub(group);
            // The session combines the owner, platform, tracker, display monitor, render options,
            // parsed response, impression handler and listener hub built above.
            AdSession session = new AdSession(owner, platform, tracker, monitor, renderOptions, response, impressionHandler, hub);
            AdRenderParams renderParams = holder.renderParams;
            View view = renderParams.view;
            AdResponse bridge = renderParams.bridge;
            ItemSpec frame = renderParams.frame;
            int index = renderParams.index;
            boolean firstOption = renderParams.firstOption;
            boolean secondOption = renderParams.secondOption;
            RequestClient client = holder.services.clientProvider.get();
            AdOwner recordOwner = (AdOwner) holder.params.owner;
            Objects.requireNonNull(recordOwner, nullMessage);
            EventQueue queue = holder.services.queueProvider.get();
            // A mediation record is built from its own client, a freshly checked owner and an
            // event queue, then returned inside RenderedAd with the render parameters copied field
            // by field.
            AdMediationRecord record = new AdMediationRecord(client, recordOwner, queue);
            return new RenderedAd(session, view, bridge, frame, index, firstOption, secondOption, record);
          }
          case 1: {
            WebSettingsModule logger = (WebSettingsModule) payload;
            BridgeMessage message = (BridgeMessage) input;
            MessageCallback callback = logger.callback;
            // The callback is attached to the message under a decoded tag before its client
            // settings are configured.
            message.setTag(StringDecoder.decode("ScKit-c0d21c1d9bd412194cc66deffe54bd38", "ScKit-7e24a20e0de6da6e"), callback);
            SettingsHandle settings = message.getClient();
            MessageListener listener = logger.listener;
            Context context = logger.context;
            CallbackRegistry registry = new CallbackRegistry(context, null);
            EventDatabase database = logger.database;
            EventTracker tracker = logger.tracker;
            RequestClient client = logger.client;
            EventQueue queue = logger.queue;
            ((AdWebSettings) settings).configure(null, listener, listener, listener, listener, false, null, registry, null, null, database, tracker, client, queue, null, null);
            return message;
          }
          default:
              // Passes the input through unchanged, cast to AdSignalConfig; a ClassCastException
              // follows if it is of another type.
              return (AdSignalConfig) input;
          case 3:
            // Delegates fully to the payload; input is ignored.
            return ((AdRenderResult) payload).resolve();
          case 4: {
            SdkContext sdkContext = (SdkContext) payload;
            BundledExtras extras = (BundledExtras) input;
            AdSize config = ((AdConfig) sdkContext.request).adSize;
            AdSize[] subSizes = config.subSizes;
            String firstKey;
            boolean anchored;
            // With sub sizes, the key and anchored flag are taken from the list; without them,
            // from the config's own size.
            if (subSizes != null) {
               boolean keyFound = false;
               firstKey = null;
               anchored = false;

               // First non-anchored key and whether any size is anchored
               for (AdSize size : subSizes) {
                  if (size.isAnchored) {
                     if (!anchored) {
                        anchored = true;
                     }
                  } else if (!keyFound) {
                     keyFound = true;
                     firstKey = size.key;
                  }

                  // Stops once both facts are known. Example: for [anchored, B, C], anchored is
                  // set on the first entry, firstKey becomes B's key on the second, and C is never
                  // visited. If every entry is anchored, firstKey stays null.
                  if (keyFound && anchored) {
                     break;
                  }
               }
            } else {
               firstKey = config.key;
               anchored = config.isAnchored;
            }
            Resources resources = ((Context) sdkContext.context).getResources();
            DisplayMetrics metrics;
            float density;
            int widthPixels;
            int heightPixels;
            String token;
            // If resources or metrics are missing, density and both pixel counts are 0, the token
            // is null and the gateway is not consulted.
            if (resources != null && (metrics = resources.getDisplayMetrics()) != null) {
               density = metrics.density;
               widthPixels = metrics.widthPixels;
               heightPixels = metrics.heightPixels;
               token = ((Gateway) ((SdkServices) sdkContext.services).getGateway()).getToken();
            } else {
               token = null;
               density = 0.0F;
               widthPixels = 0;
               heightPixels = 0;
            }

            AdSize[] sizeList = config.subSizes;
            StringBuilder builder = new StringBuilder();
            // Without sub sizes, the sizes string stays empty.
            if (sizeList != null) {
               boolean hasAnchored = false;
               String separator = StringDecoder.decode("ScKit-ee35627d55f85f387befc4403a7f3db4", "ScKit-d97f4a01fb2208cf");

               // Anchored entries add no text; they only set hasAnchored.
               for (AdSize size : sizeList) {
                  if (size.isAnchored) {
                     hasAnchored = true;
                  } else {
                     // The separator goes before every entry except the first non-anchored one.
                     if (builder.length() != 0) {
                        builder.append(separator);
                     }

                     // Unset dimensions are derived from the pixel size and the screen density
                     int width = size.width;
                     if (width == -1) {
                        if (density != 0.0F) {
                           // The cast truncates: 321 pixels at density 2.0 gives 160. With density
                           // 0 the marker -1 is written as is.
                           width = (int) (size.widthPixels / density);
                        } else {
                           width = -1;
                        }
                     }

                     builder.append(width);
                     builder.append(StringDecoder.decode("ScKit-d5546dea67b72c4c4f17d07fc71d935b", "ScKit-d97f4a01fb2208cf"));
                     int height = size.height;
                     // -2 marks an unset height, handled like width but with its own marker value.
                     if (height == -2) {
                        if (density != 0.0F) {
                           height = (int) (size.heightPixels / density);
                        } else {
                           height = -2;
                        }
                     }
                     builder.append(height);
                  }
               }

               if (hasAnchored) {
                  if (builder.length() != 0) {
                     // Two inserts at position 0 give the decoded prefix, then the separator, then
                     // the joined sizes. If all sizes are anchored, the prefix stands alone.
                     builder.insert(0, separator);
                  }

                  builder.insert(0, StringDecoder.decode("ScKit-27ea8d36a29a1c3785af763feffc8764", "ScKit-abd8f64f0e13d596"));
               }
            }
            String sizes = builder.toString();
            boolean enabled = ((AdConfig) sdkContext.request).enabled;
            // The enabled flag comes straight from the request config.
            return new AdSizeInfo(config, firstKey, anchored, sizes, density, widthPixels, heightPixels, token, enabled);
          }
          case 5: {
            AdPlatformHolder holder = (AdPlatformHolder) payload;
            Throwable error = (Throwable) input;
            ClientDefaults defaults = ClientRegistry.instance.defaults;
            ContentResolver resolver = holder.context.getContentResolver();
            // A missing content resolver yields null rather than a lookup, and the value is
            // wrapped with a null first argument.
            String value = resolver == null ? null
                    : Settings.Secure.getString(resolver,
                    StringDecoder.decode("ScKit-90ec43d482bd32eefa337ceeb074fb27", "ScKit-d97f4a01fb2208cf"));
            return new JsonPayloadConsumer(null, value);
          }
          case 6: {
              TimedSignalProvider provider = (TimedSignalProvider) payload;
              Exception error = (Exception) input;
              // The signal source is cast to SdkServices to reach the context and version info for
              // the reporter.
              SdkServices services = (SdkServices) provider.signalSource;
              CrashReporter.installHandlers(services.appContext, services.versionInfo)
                      .report(error, StringDecoder.decode("ScKit-c732e9d30ff78df4d7ba185d54b18d6ca11e561e703f58b4cec8e28a034806eb", "ScKit-742189d93b76af7b"));
              return null;
          }
          case 8: {
              AdResultHolder2 holder = (AdResultHolder2) payload;
              // Mutates the payload holder itself and returns that same instance, so every call on
              // this mapper overwrites one shared result.
              holder.result = (AdPayload) input;
              return holder;
          }
        }

    }

}
