/*
 * Holds static AdListener singletons for ad response messages, plus two static helpers.
 * resolveClickUrl parses a click URL and rewrites it through the response's UriRewriter when the
 * host passes its check. If the bridge is available and yields an app id, it then either replaces
 * a configured placeholder with that id or appends the id as a query parameter, dispatching an
 * event in both cases. The string is returned as an immediate future, or chained onto the
 * response's pending load when a configured delay is in range. notifyOnMatchingHeader calls a
 * listener when a flag is on and a header holds a given value.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.u0_2;

import java.util.Map;

import app.core.AppContainer;
import strings.StringDecoder;
import app.task.SafeLogger;

/** Shared message handlers and click URL helpers. */
public final class HandlerRegistry {
  public static final AdListener<AdResponse> clickSignalFilter = AppLinkChecker.INSTANCE;

  public static final AdListener<AdResponse> impressionFilter = PackageLaunchChecker.INSTANCE;

  public static final AdListener<AdResponse> adClickFilter = IntentResolveCheck.instance;

  public static final AdListener<AdResponse> urlFilter = new ResponseHandler();

  public static final AdListener<AdResponse> redirectFilter = new FlagListener();

  public static final AdListener<AdResponse> trackingFilter = MessageBridgeHandler.instance;

  public static final AdListener<Object> emptyFilter = new EventHandler2();

  public static final AdListener<AdResponse> pingFilter = new ScriptParamHandler(0);

  public static final AdListener<AdResponse> viewFilter = ViewHandler.INSTANCE;

  public static final AdListener<AdResponse> downloadFilter = new DownloadHandler(0);

  public static final AdListener<AdResponse> closeFilter = new ActionHandler();

  public static final AdListener<HasParamsHolder> loadFilter = new AdCommandHandler();

  /**
   * The raw cast reuses ScriptParamHandler, built with argument 1, as a listener over
   * HasParamsHolder; pingFilter holds the instance built with 0.
   */
  public static final AdListener<HasParamsHolder> renderFilter =
      (AdListener<HasParamsHolder>) (AdListener) new ScriptParamHandler(1);

  public static final AdListener<AdResponse> measureFilter = new InteractionHandler(0);

  public static final ResultCallback2 signalLock =
      new ResultCallback2();

  public static final AdListener<AdResponse> touchFilter = new InteractionHandler(1);

  public static final AdListener<AdResponse> hoverFilter = new ViewMetricsPublisher(1);

  public static final AdListener<AdResponse> scrollFilter = new ViewMetricsPublisher(0);

  public static final AdListener<AdResponse> resizeFilter = new BridgeSignalsHandler();

  public static final AdListener<AdResponse> focusFilter = new SignalsGatherer();

  /**
   * Resolves the click URL through the response's rewriter and, when measurement is enabled,
   * adds the instance id to it.
   */
  public static ListenableFuture<String> resolveClickUrl(AdResponse adResponse, String clickUrl) {
    Uri clickUri = Uri.parse(clickUrl);
    try {
      UriRewriter urlBuilder = adResponse.getUriRewriter();
      // Only hosts accepted by isTrustedHost are rewritten; a null rewriter or any other host
      // keeps the parsed URI.
      if (urlBuilder != null && urlBuilder.isTrustedHost(clickUri)) {
        clickUri =
            urlBuilder.resolveRedirect(
                clickUri,
                adResponse.getContext(),
                adResponse.getContainerView(),
                adResponse.getHostActivity());
      }
    } catch (UriRewriteException ex) {
      // A rewrite failure is logged as a warning and the parsed original URI is kept; an empty
      // clickUrl logs the prefix alone.
      String warningPrefix = StringDecoder.StringDecryptor("ScKit-5989a90ebe308d8b84ea13e10233d1849f0c54fc5e937cc05379d6c7a347b0e7d5be39ebe85f7fc79f49127a653c1292", "ScKit-33dcf58cd246111b");
      SafeLogger.logWarn(clickUrl.length() != 0 ? warningPrefix.concat(clickUrl) : new String(warningPrefix));
    }
    Context context = adResponse.getContext();
    AppContainer container = AppContainer.instance;
    String css;
    // With no bridge, or no app id from it, the URI is returned unchanged as a string.
    if (!container.bridge.isAvailable(context)) {
      css = clickUri.toString();
    } else {
      String instanceId = container.bridge.getAppId(context);
      if (instanceId == null) {
        css = clickUri.toString();
      } else {
        String targetName = ConfigRegistry.INSTANCE.flagStore.get(FeatureConfig.textSetting49);
        css = clickUri.toString();
        boolean replaceEnabled = ConfigRegistry.INSTANCE.flagStore.get(FeatureConfig.flagSetting48).booleanValue();
        String eventName = StringDecoder.StringDecryptor("ScKit-31eefbcdd725015c046e6d8ddbfbff9a", "ScKit-33dcf58cd246111b");
        // When flagSetting48 is on and the textSetting49 placeholder occurs in the URL,
        // identifiers are appended and String.replace swaps every occurrence of the placeholder
        // for the id.
        if (replaceEnabled && css.contains(targetName)) {
          container.bridge.dispatchEvent(context, eventName, instanceId, null);
          css = UrlRewriter.appendAdIdentifiers(css, context).replace(targetName, instanceId);
        } else {
          String paramName = StringDecoder.StringDecryptor("ScKit-7fde8ee5a224eca999fc404fa5c3ee38", "ScKit-33dcf58cd246111b");
          // Otherwise the id is appended under paramName only if the URL has no nonempty value for
          // it; an existing value is kept and no event is dispatched.
          if (TextUtils.isEmpty(clickUri.getQueryParameter(paramName))) {
            css = UrlRewriter.appendQueryParam(
                UrlRewriter.appendAdIdentifiers(css, context),
                paramName,
                instanceId).toString();
            container.bridge.dispatchEvent(context, eventName, instanceId, null);
          }
        }
      }
    }
    // The delay value only selects the path: zero, negative or anything above 213806100 returns
    // the URL at once through u0_2.e.
    long delay = (Long) FeatureControls46.delayMillis.get();
    if (delay > 0L && delay <= 213806100L) {
      // The pending load is wrapped and chained with ErrorHandler.INSTANCE for any Throwable, then
      // ValueMapper(css, 0), then ValueMapper(css, 1) for Throwable, all on the default executor;
      // both mappers receive the resolved URL.
      ChainedFuture future = ChainedFuture.from(adResponse.getPendingLoad());
      Class<Throwable> throwableType = Throwable.class;
      ErrorMapper mapper = ErrorHandler.INSTANCE;
      Scheduler executor = ThreadPools.defaultExecutor;
      return u0_2.z(
          u0_2.G(u0_2.z(future, throwableType, mapper, executor), new ValueMapper(css, 0), executor),
          throwableType,
          new ValueMapper(css, 1),
          executor);
    } else {
      return u0_2.e(css);
    }
  }

  /**
   * Checks whether the response headers carry a matching header value and notifies the listener.
   */
  public static void notifyOnMatchingHeader(
      Map<String, String> responseHeaderMap,
      MatchListener thread) {
    // Nothing happens unless headerCheckEnabled is on; containsKey is checked before get, and a
    // null listener is skipped.
    if (ConfigRegistry.INSTANCE.flagStore.get(FeatureConfig.headerCheckEnabled).booleanValue()) {
      String headerName = StringDecoder.StringDecryptor("ScKit-c4779690529d595ae03488d2406f0532", "ScKit-33dcf58cd246111b");
      if (responseHeaderMap.containsKey(headerName)
          && responseHeaderMap
              .get(headerName)
              .equals(StringDecoder.StringDecryptor("ScKit-81651a47a568edb1876c2ba757408ef9", "ScKit-33dcf58cd246111b"))
          && thread != null) {
        thread.onMatch();
      }
    }
  }
}
