/*
 * Holds eight untyped slots plus two typed fields, and each constructor fills the slots with a
 * different set of collaborators, so what a slot means depends on which constructor built the
 * instance. The factory method starts two background app-info lookups through runTask.
 * fetchAdsAsync chains request steps on the executor kept in identity, and patchJsonArray rewrites
 * a configuration string using the string kept in taskFactory. The static helpers send a logged
 * event and read one field from JSON. Methods cast slots when they use them, so calling one on an
 * instance built by a non-matching constructor throws ClassCastException.
 */
package app.ads2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bridge2.TaskStep;
import app.adid.AdIdClient;
import app.core.AppContainer;
import app.convert.JsonConverter;
import app.resources.AttributeResolver;
import app.resources.ResourceLoader;
import app.styles.Styleables;
import app.task.SafeLogger;
import app.tasks.Task;
import app.tasks.Tasks;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

public final class AdSessionManager
{
  /**
   * The slots are typed Object because the constructors store unrelated types in them; identity,
   * for example, holds a ClientIdentity, a Utf8Decoder, an Executor, a Scheduler or a
   * ServerTransaction.
   */
  public final Object context;
  public final Object executor;
  public final Object settings;
  public final Object config;
  public final Object identity;
  public final Object taskFactory;
  /**
   * Not final, so create can assign the task after construction; other constructors reuse these
   * two slots for emitters, stores, listeners or a Paint.
   */
  public Object primaryTask;
  public Object secondaryTask;
  /** Crash reporter of the module loader, fetched when a remote module load first fails. */
  public ErrorReporter2 errorReporter;
  /** The request part of the request bundle this manager was made with; null for other kinds. */
  public AdRequestBundle.Part request;

  public static AdSessionManager create(Context context, Executor executor, ErrorReporter4 provider, final KeyBase enabled)
  {
    ClientIdentity identity = new ClientIdentity();
    AdSessionManager api = new AdSessionManager(context, executor, provider, enabled, identity, new TaskFactory());
    // When the key is enabled, the primary slot gets a background lookup in mode 0; otherwise it
    // gets an already finished task holding the identity's default info, so callers can always
    // wait on primaryTask. The mode 1 lookup for the secondary slot runs whatever the flag says.
    if (enabled.isEnabled())
    {
      api.primaryTask = api.runTask(new AppInfoCallable(new ContextHolder((Context) api.context), 0));
    } else
    {
      api.primaryTask = Tasks.forResult(identity.getDefaultInfo());
    }
    api.secondaryTask = api.runTask(new AppInfoCallable(new ContextHolder((Context) api.context), 1));
    return api;
  }

  /**
   * create and runTask depend on this layout: executor holds the Executor that runTask casts and
   * submits to, and context holds the Context passed to each lookup.
   */
  public AdSessionManager(Context context, Executor executor, ErrorReporter4 provider, KeyBase configuration, ClientIdentity identity, TaskFactory taskFactory)
  {
    this.context = context;
    this.executor = executor;
    this.settings = provider;
    this.config = configuration;
    this.identity = identity;
    this.taskFactory = taskFactory;
  }

  public AdSessionManager(ModuleLoader adManagerFactory, BinderAdapter adLoaderFactory, BinderStub4 settingsFactory, BinderStub5 nativeViewFactory, Utf8Decoder offlineUtilsFactory, InAppPurchaseLoader inAppPurchaseFactory, ProxyStubFactory nativeHolderFactory)
  {
    this.context = adManagerFactory;
    this.executor = adLoaderFactory;
    this.settings = settingsFactory;
    this.config = nativeViewFactory;
    this.identity = offlineUtilsFactory;
    this.taskFactory = inAppPurchaseFactory;
    this.primaryTask = nativeHolderFactory;
  }

  /**
   * fetchAdsAsync and patchJsonArray depend on this layout: executor holds the Context, settings
   * holds the SdkVersionInfo, identity holds the Executor for every chained step, and taskFactory
   * holds the replacement string.
   */
  public AdSessionManager(AdComponentHolder componentHolder, Context context, SdkVersionInfo versionInfo, AdConfiguration configuration, Executor executor, String replacementValue, AdEventEmitter eventEmitter, AdEventListener eventListener)
  {
    this.context = componentHolder;
    this.executor = context;
    this.settings = versionInfo;
    this.config = configuration;
    this.identity = executor;
    this.taskFactory = replacementValue;
    this.primaryTask = eventEmitter;
    this.secondaryTask = eventListener;
  }

  /** The signal manager's kind, filling the slots in the same order as the constructor above. */
  public AdSessionManager(SdkComponents components, Context context, VersionInfo versionInfo, AdConfig adConfig, Scheduler scheduler, String key, ManagedStore store, SetWrapper signals)
  {
    this.context = components;
    this.executor = context;
    this.settings = versionInfo;
    this.config = adConfig;
    this.identity = scheduler;
    this.taskFactory = key;
    this.primaryTask = store;
    this.secondaryTask = signals;
  }

  public AdSessionManager(AdRequestBundle requestBundle, AdResponseInfo responseInfo, ClickEventEmitter clickEmitter, ImpressionEventEmitter impressionEmitter, ServerTransaction transaction, AdCloseEmitter closeEmitter, AppEventEmitter appEventEmitter, VideoEventEmitter videoEmitter)
  {
    this.context = requestBundle;
    // The request is read from the bundle at once, so a null requestBundle throws
    // NullPointerException here.
    this.request = requestBundle.request;
    this.executor = responseInfo;
    this.settings = clickEmitter;
    this.config = impressionEmitter;
    this.identity = transaction;
    this.taskFactory = closeEmitter;
    this.primaryTask = appEventEmitter;
    this.secondaryTask = videoEmitter;
  }

  // Reads the calendar item styles and the today paint from the material calendar theme attributes.
  public AdSessionManager(Context context)
  {
    TypedArray array = context.obtainStyledAttributes(AttributeResolver.resolveOrThrow(context, R.attr.materialCalendarStyle,
            com.google.android.material.datepicker.g_2.class.getCanonicalName()), Styleables.materialCalendar);
    // Indices 1 to 4 and 7 to 9 are read as resource ids, with 0 when an entry is unset, and index
    // 6 is read as a color list for the paint.
    this.context = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(3, 0));
    this.primaryTask = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(1, 0));
    this.executor = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(2, 0));
    this.settings = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(4, 0));
    ColorStateList list = ResourceLoader.getColorStateList(context, array, 6);
    this.config = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(8, 0));
    this.identity = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(7, 0));
    this.taskFactory = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(9, 0));
    Paint paint = new Paint();
    this.secondaryTask = paint;
    // Only the list's default color is used, so any state-dependent colors are dropped.
    paint.setColor(list.getDefaultColor());
    // This must come last because every read above has to finish before the TypedArray is handed
    // back.
    array.recycle();
  }

  public ModuleLoader3 createAdLoader(Context context, RequestOptions2 options)
  {
    // Builds a loader for the given options and returns the result of that loader's own loadModule
    // call, cast back to ModuleLoader3.
    return (ModuleLoader3)new ModuleLoader3(context , options).loadModule(context, false);
  }

  public static void logEvent(Context paramContext, String paramString)
  {
    // The bundle carries a fixed decoded pair plus the caller's string under a second key. It is
    // reported with the id from the shared SessionHolder configuration, so SessionHolder.INSTANCE
    // and its config must already be set.
    Bundle localBundle = new Bundle();
    localBundle.putString(StringDecoder.StringDecryptor("ScKit-b497329bd83de5ce26f60216cff44075", "ScKit-9f5b414723fa4274"), StringDecoder.StringDecryptor("ScKit-050e7825cc9c5ca634ef8fb2ba4486cc", "ScKit-9f5b414723fa4274"));
    localBundle.putString(StringDecoder.StringDecryptor("ScKit-b08f6cb6195354dbbd5423d885e43e93", "ScKit-b3f0177d29f813c9"), paramString);
    Object localObject = SessionHolder.INSTANCE;
    localObject = ((SessionHolder)localObject).config.id;
    AdSizeUtil.buildReportUrl(paramContext, (String)localObject, StringDecoder.StringDecryptor("ScKit-f97f391bc33b247db17e8fa7474b2413", "ScKit-b3f0177d29f813c9"), localBundle, new SdkInitializer(1));
  }

  public ListenableFuture<AdRequestBundle> fetchAdsAsync(String adType, String adUnitId)
  {
    // These casts assume the slot layout of the constructor that takes an AdComponentHolder.
    RequestEngineConfig request = AppContainer.instance.requestInfoFactory.create((Context) this.executor, (SdkVersionInfo) this.settings);
    JsonConverter converter = JsonConverters.DEFAULT;
    AsyncChain chain = new AsyncChain<>(
            request.engine,
            StringDecoder.StringDecryptor("ScKit-9d42c34ead9b98d0a15d0ca3e7d94dc335b96a0443786544240c353eb531952b", "ScKit-b3f0177d29f813c9"),
            converter,
            converter
    );

    // The stages nest from the inside out. They start from an empty string, then take the TaskStep
    // with adType and adUnitId, then a dispatcher over the chain, then a dispatcher over this
    // manager, and each stage is given the executor in identity.
    ListenableFuture future = com.google.android.gms.internal.ads.u0_2.E(com.google.android.gms.internal.ads.u0_2.E(com.google.android.gms.internal.ads.u0_2.E(com.google.android.gms.internal.ads.u0_2.e(""), new TaskStep(this, adType,adUnitId), (Executor) this.identity), new AsyncCallDispatcher(chain), (Executor) this.identity), new AsyncCallDispatcher(this), (Executor) this.identity);
    // The completion task is attached only when the feature flag reads true, and it runs on the
    // shared default executor rather than on identity.
    if (((Boolean) ConfigRegistry.instance.flagReader.get(FeatureConfig.fetchResultListenerEnabled)).booleanValue())
    {
        ServiceDisconnectTask task = new ServiceDisconnectTask(future, new ActionDispatcher(this));
        com.google.android.gms.internal.ads.n0_2 future1 = (com.google.android.gms.internal.ads.n0_2) future;
        future1.a(task, ThreadPools.defaultExecutor);
    }
    return future;
  }

  /**
   * Returns the input unchanged and logs a warning when the input isn't valid JSON or lacks the
   * decoded key. An empty array also ends up here, because getString(0) throws JSONException.
   */
  public String patchJsonArray(String paramString)
  {
    String arrayKey = StringDecoder.StringDecryptor("ScKit-d6c08874e8b52d8e32cfc668c6c10d66", "ScKit-b3f0177d29f813c9");
    try
    {
      JSONObject conf = new JSONObject(paramString);
      JSONArray jsonArray = conf.getJSONArray(arrayKey);
      // If the first element equals the decoded marker, an array such as [marker, x] becomes a
      // one-element array holding only the taskFactory string; any other first element leaves the
      // array as it is.
      if ((jsonArray != null) && (StringDecoder.StringDecryptor("ScKit-2a4d47ad9aa41547dbdcc7600864cceb", "ScKit-b3f0177d29f813c9").equals(jsonArray.getString(0))))
      {
        conf.put(arrayKey, new JSONArray().put((String)this.taskFactory));
      }
      // Re-serializing can reorder keys or change spacing compared with the input, even when
      // nothing was replaced.
      return conf.toString();
    }
    catch (JSONException e)
    {
      String msg = e.toString();
      SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-7225b2c9d014eb00cce6e18f4a9d2a2eb909c619a29d7a2e89bc49f35f72bfdb9afd36f7831de00be4cff13bd00cd9d5", "ScKit-b3f0177d29f813c9").concat(msg));
      return paramString;
    }
  }

  public Task<AdIdClient.AdIdInfo> runTask(Callable<AdIdClient.AdIdInfo> adIdInfoCallable)
  {
    Task adIdInfoTask = Tasks.call((Executor) this.executor, adIdInfoCallable);
    // The failure listener runs on the same executor and is added before the task is returned;
    // callers still see the failure through the returned task.
    adIdInfoTask.addOnFailureListener((Executor) this.executor, new MapBuilderBase(this));
    return adIdInfoTask;
  }

  /**
   * Returns an empty string both for invalid JSON and for a missing key, so callers can't tell the
   * two cases apart.
   */
  public static final String extractField(String jsonText) {
      try {
          JSONObject jObject = new JSONObject(jsonText);
          return jObject.optString(StringDecoder.StringDecryptor("ScKit-2d4a82a23f83fcbd8cc0d888803da93b", "ScKit-9f5b414723fa4274"), "");
      } catch (JSONException e) {
          return "";
      }
  }
}
