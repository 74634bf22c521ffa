/*
 * Gathers display and view geometry for an ad web view and pushes it to the page as events. handle
 * reads the current display metrics and converts the screen and content sizes from pixels to dp.
 * It sends them through sendMixedEvent, then sends a JSON object built from four PermissionChecker
 * results. It then calls reportViewPosition with the view's on-screen location and finally sends
 * the ad environment name. reportViewPosition refreshes viewWidth and viewHeight for ads that are
 * not full screen and emits position and size. The size fields are shared state: handle writes
 * them and reportViewPosition reads them.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import strings.kit.runtime.codec.crypt.decoder.StringDecoder;
import app.ads.bridge.AppContext;
import app.task.SafeLogger;

public final class ScreenInfoBridge extends TaskDispatcher2 implements BridgeHandler {
   public final BridgeMessage webView;
   public final WindowManager windowManager;
   public final PermissionChecker resolver;
   public final Context context;
   public DisplayMetrics displayMetrics;
   public int screenWidth;
   public int screenHeight;
   public float density;
   public int rotation;
   public int locationX;
   public int locationY;
   public int viewWidth;
   public int viewHeight;


   public ScreenInfoBridge(BridgeMessage webView, Context context, PermissionChecker resolver) {
      super(webView, String.valueOf(""));
      // -1 means not yet measured; for a full-screen ad, reportViewPosition never sets the view
      // size, so calling it before handle sends -1 for width and height.
      this.screenWidth = -1;
      this.screenHeight = -1;
      this.locationX = -1;
      this.locationY = -1;
      this.viewWidth = -1;
      this.viewHeight = -1;
      this.webView = webView;
      this.context = context;
      this.resolver = resolver;
      this.windowManager = (WindowManager)context.getSystemService(StringDecoder.StringDecryptor("ScKit-99fcf669f07a031b422b4c9f85717ebc", "ScKit-d76ed8ff795a3574"));
   }

   @Override
   public final void handle(Object target, Map params) {
      BridgeMessage message = (BridgeMessage)target;
      // New metrics on each call, so every event reflects the display as it is at call time.
      this.displayMetrics = new DisplayMetrics();
      Display display = this.windowManager.getDefaultDisplay();
      display.getMetrics(this.displayMetrics);
      this.density = this.displayMetrics.density;
      this.rotation = display.getRotation();
      app.core.AppContainer platform = AppContext.instance;
      // Dividing by density gives dp, then rounds; for example 1080 px at density 2.625 is 411.43,
      // which becomes 411.
      this.screenWidth = Math.round((float)this.displayMetrics.widthPixels / this.displayMetrics.density);
      this.screenHeight = Math.round((float)this.displayMetrics.heightPixels / this.displayMetrics.density);
      Activity activity;
      // With no activity or no window, the location fields fall back to the screen size in dp.
      if((activity = this.webView.getActivity()) == null || activity.getWindow() == null) {
         this.locationX = this.screenWidth;
         this.locationY = this.screenHeight;
      } else {
         // Both entries of the returned array go through pxToDp with the same metrics as the
         // screen size.
         int[] contentSize = AppContext.getContentSize(activity);
         this.locationX = AdSizeUtil.pxToDp(this.displayMetrics, contentSize[0]);
         this.locationY = AdSizeUtil.pxToDp(this.displayMetrics, contentSize[1]);
      }

      // A full-screen ad takes the screen size as its view size; otherwise measure(0, 0) passes
      // UNSPECIFIED specs, and the view size is filled in later by reportViewPosition.
      if(this.webView.getAdSize().isFullScreen()) {
         this.viewWidth = this.screenWidth;
         this.viewHeight = this.screenHeight;
      } else {
         this.webView.measure(0, 0);
      }

      this.sendMixedEvent(this.screenWidth, this.screenHeight, this.locationX, this.locationY, this.density, this.rotation);
      PermissionChecker checker = this.resolver;
      Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-df77bee07c48f53862c87063ef13827915cb6c626645254e3651de7ba1792073", "ScKit-d23fcc04d0da26e5"));
      Uri data = Uri.parse(StringDecoder.StringDecryptor("ScKit-b840054ebed96a938f4ae717512e9d39", "ScKit-d23fcc04d0da26e5"));
      intent.setData(data);
      // In the JSON below, the second check's result goes under the first key and the first
      // check's result under the second key.
      boolean firstResolvable = checker.canResolve(intent);
      checker = this.resolver;
      intent = new Intent(StringDecoder.StringDecryptor("ScKit-df77bee07c48f53862c87063ef138279741550a7ee0277a14a0faf23596b1d3b", "ScKit-d23fcc04d0da26e5"));
      data = Uri.parse(StringDecoder.StringDecryptor("ScKit-1b8d3cb7adebc0526a6a634626afa1ab", "ScKit-d23fcc04d0da26e5"));
      intent.setData(data);
      boolean secondResolvable = checker.canResolve(intent);
      // These two checks take no intent; the checker answers them from its own state.
      boolean canShare = this.resolver.hasMatchingActivity();
      boolean hasPermission = this.resolver.hasPermission();
      BridgeMessage sender = this.webView;
      // If any put throws, info stays null after logging, and the event below is still sent with a
      // null payload.
      JSONObject info = null;

      try {
         info = (new JSONObject()).put(StringDecoder.StringDecryptor("ScKit-c1c4011b07a7c2fa19c4cf07f7c2605d", "ScKit-d23fcc04d0da26e5"), secondResolvable).put(StringDecoder.StringDecryptor("ScKit-cd5b1c18545e2ff77dec492723a98433", "ScKit-d23fcc04d0da26e5"), firstResolvable).put(StringDecoder.StringDecryptor("ScKit-b0b1da50b17952a694a0dbad8d4af1fd", "ScKit-d23fcc04d0da26e5"), canShare).put(StringDecoder.StringDecryptor("ScKit-0e722bbc2a6f115ab089c473371590fc", "ScKit-d23fcc04d0da26e5"), hasPermission).put(StringDecoder.StringDecryptor("ScKit-740a815a167a45aef449b7c041e9eb48", "ScKit-9d659542c55ea022"), true);
      } catch (JSONException e) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-c73eba69e6c0a472fdaf51d825e5837bd4457040408b654cbcceaea0316ad80ecc1d3bb93a4229e68d52b8a1c258452ea770c595794efb3feb317c46caae63ff", "ScKit-9d659542c55ea022"), e);
      }

      sender.sendEvent(StringDecoder.StringDecryptor("ScKit-b93a237588e4320d4db3d797bbd00b8d6ec042ddc5235629aa02d86f2d177e6a", "ScKit-9d659542c55ea022"), info);
      // getLocationOnScreen writes pixel coordinates of the view's top-left corner; both are
      // converted to dp before reportViewPosition, which works in dp.
      int[] location = new int[2];
      this.webView.getLocationOnScreen(location);
      platform = AppContext.instance;
      this.reportViewPosition(platform.adUtils.pxToDpCached(this.context, location[0]), platform.adUtils.pxToDpCached(this.context, location[1]));
      // The info message is built and logged only when level 2 is loggable.
      if(SafeLogger.isLoggable(2)) {
         SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-80f5431919160bf14bc6f6755beb5b6214304ef64899cde3bf82b51aca5441bf", "ScKit-9d659542c55ea022"));
      }

      String version = this.webView.getAdEnvironment().name;

      try {
         JSONObject versionInfo = (new JSONObject()).put(StringDecoder.StringDecryptor("ScKit-e4bbcdcbac078dc0bda9594e4eaf4c71", "ScKit-9d659542c55ea022"), version);
         ((BridgeMessage)this.primary).sendEvent(StringDecoder.StringDecryptor("ScKit-28d5dfeac62b0f09afca19d472b34042f554573a20ca8a6b162414e86a601c30", "ScKit-9d659542c55ea022"), versionInfo);
      } catch (JSONException e) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-c73eba69e6c0a472fdaf51d825e5837b9d941c86e14628f977a196227d6ae1fade23a8c143632a5cc077c0faa3a7fab9", "ScKit-9d659542c55ea022"), e);
      }
   }

   /**
    * x and y arrive in dp; y is sent relative to a content top offset, which is 0 when the context
    * is not an Activity. For example, y 120 with offset 24 is sent as 96.
    */
   public final void reportViewPosition(int x, int y) {
      Context context = this.context;
      boolean isActivity = context instanceof Activity;
      int height = 0;
      int topOffset;
      if(isActivity) {
         topOffset = AppContext.getContentOffset((Activity)context)[0];
      } else {
         topOffset = 0;
      }

      // A full-screen ad keeps the view size that handle set; every other case, including a null
      // ad size, recomputes it here.
      if(this.webView.getAdSize() == null || !this.webView.getAdSize().isFullScreen()) {
         int width = this.webView.getWidth();
         int measuredHeight = this.webView.getHeight();
         Flag<Boolean> flag = Flags.fallbackToAdSize;
         // When enabled, a view that has no size yet takes the ad size instead
         if(ConfigRegistry.instance.flags.get(flag).booleanValue()) {
            // A zero width becomes the ad size width, or stays 0 with no ad size; with the flag
            // off, a zero measured height is kept as is.
            if(width == 0) {
               if(this.webView.getAdSize() != null) {
                  width = this.webView.getAdSize().width;
               } else {
                  width = 0;
               }
            }

            if(measuredHeight == 0) {
               if(this.webView.getAdSize() != null) {
                  height = this.webView.getAdSize().height;
               }
            } else {
               height = measuredHeight;
            }
         } else {
            height = measuredHeight;
         }

         app.core.AppContainer platform = AppContext.instance;
         // Whichever source was chosen, measured or ad size, passes through the same cached
         // px-to-dp conversion.
         this.viewWidth = platform.adUtils.pxToDpCached(this.context, width);
         this.viewHeight = platform.adUtils.pxToDpCached(this.context, height);
      }

      int relativeY = y - topOffset;
      int currentWidth = this.viewWidth;
      int currentHeight = this.viewHeight;

      try {
         JSONObject position = (new JSONObject()).put(StringDecoder.StringDecryptor("ScKit-7da4ded58861154b06553868ed376871", "ScKit-2f9aaa195390459d"), x).put(StringDecoder.StringDecryptor("ScKit-f230e3d1b3b18fffad46c65998877be5", "ScKit-2f9aaa195390459d"), relativeY).put(StringDecoder.StringDecryptor("ScKit-c341aca408f886cd72c0047b64f2f15f", "ScKit-2f9aaa195390459d"), currentWidth).put(StringDecoder.StringDecryptor("ScKit-58455535faa0d5ff476a0d1dae6985b9", "ScKit-2f9aaa195390459d"), currentHeight);
         ((BridgeMessage)this.primary).sendEvent(StringDecoder.StringDecryptor("ScKit-74fcfe3017a49e5d2f4394bde863b46268e18a253ab5d8c20590f398dc03acc3", "ScKit-2f9aaa195390459d"), position);
      } catch (JSONException e) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-0e7bdd59db563de92c93cef9ca7fb85c0930ecad9490d3321f073605e735cd4401eef87897a6acbd1a58d814ecd6a03e374ceb47910d9a5af746e729575411a1", "ScKit-2f9aaa195390459d"), e);
      }

      // The client must be an AdWebViewClient or the cast throws; the overlay receives the raw x
      // and y, not the offset-adjusted y.
      OverlayController listener = ((AdWebViewClient)this.webView.getClient()).adWebViewState;
      if(listener != null) {
         listener.positionX = x;
         listener.positionY = y;
      }
   }
}
