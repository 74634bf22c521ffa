/*
 * Background task that loads an analytics client from a DynamiteModule and, if one is obtained,
 * initializes it with the context, version data and extras. execute stores the loaded client on
 * the owning AnalyticsHost before using it, so the host holds null when loading failed. Errors
 * from loading or initialization go to the host's handleError instead of propagating.
 */
package app.flags;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Objects;

import app.binder.LocalWrapper;
import app.measurement.ResourceUtils;
import strings.StringDecoder;

public final class RemoteModuleLoader extends AnalyticsTask {
   public final Context context;
   public final Bundle extras;
   public final AnalyticsHost owner;

   @Override
   public final void execute() {
      String secondStr = "ScKit-3468e39c4c8f391d";
      String nullMessage = StringDecoder.StringDecryptor("ScKit-82504318b3df384aa52bcc2237fa55a3", secondStr);
      String moduleId = StringDecoder.StringDecryptor("ScKit-63fa09791b745c07c4e20c8df8aa271a5995a9ec582a2f35d177cd641f07d5a742e43a8a56e0811d77f57bd98000a105", secondStr);

      try {
         Objects.requireNonNull(this.context, nullMessage);
         AnalyticsHost owner = this.owner;
         Context context = this.context;
         Objects.requireNonNull(owner);
         AnalyticsClient remote;

         try {
            if (false) {
               throw (DynamiteModule.a_2) null;
            }
            // asInterface wraps what the loaded module's c call returns as an AnalyticsClient. A
            // DynamiteModule.a_2 failure is reported to the owner and leaves remote null.
            remote = RemoteEventStub.asInterface(DynamiteModule.d(context, DynamiteModule.c, moduleId)
                  .c(StringDecoder.StringDecryptor("ScKit-63fa09791b745c07c4e20c8df8aa271a5995a9ec582a2f35d177cd641f07d5a75be96dc7efc56a83c66cee60a8fac417acae9edf753998ea0d58c9e16ad61e207672cc52dbf31be3ca6cb0d2e2db650c", secondStr)));
         } catch (DynamiteModule.a_2 loadError) {
            owner.handleError(loadError, true, false);
            remote = null;
         }

         // The result is stored before the null check, so the host holds this attempt's outcome
         // even when it is null.
         owner.client = remote;
         // Without a client, the method logs a warning and returns without calling initialize.
         if (this.owner.client == null) {
            Objects.requireNonNull(this.owner);
            Log.w(StringDecoder.StringDecryptor("ScKit-7142d9e946411da9095fff27c3a3f7b7", secondStr),
                  StringDecoder.StringDecryptor("ScKit-83e32ce97d6699f69513d0f1295bba814c8dd838a5dec41ef7b30be967b4f9a07ffbaeb73eb85a11070f84437d3641e2", "ScKit-65adb6dbcf9f5411"));
            return;
         } else {
            // The values from DynamiteModule.a and DynamiteModule.b are compared. The larger goes
            // to ViewUtils, and localNewer is true only when the first is larger: 5 and 3 give 5
            // and true, while equal values give false.
            int localVersion = DynamiteModule.a(this.context, moduleId);
            int remoteVersion = DynamiteModule.b(this.context, moduleId);
            boolean localNewer = remoteVersion < localVersion;
            int maxVersion = Math.max(localVersion, remoteVersion);
            ViewUtils viewUtils = new ViewUtils(46000L, maxVersion, localNewer, null, null, null, this.extras, ResourceUtils.getAppPackageName(this.context));
            AnalyticsClient remoteClient = this.owner.client;
            Objects.requireNonNull(remoteClient, nullMessage);
            // The context is wrapped in a LocalWrapper, and the timestamp inherited from
            // AnalyticsTask is passed along.
            remoteClient.initialize(new LocalWrapper<>(this.context), viewUtils, this.timestamp);
         }
      } catch (Exception exception) {
         // Any exception in the method, including the requireNonNull checks, goes to handleError
         // with the same flags as a load failure.
         this.owner.handleError(exception, true, false);
      }
   }

   public RemoteModuleLoader(
      AnalyticsHost _owner,
      String clientAppId,
      String appName,
      Context context,
      Bundle extras
   ) {
      // The owner is passed to AnalyticsTask and also kept here for execute to read and update.
      super(_owner, true);
      this.owner = _owner;
      this.context = context;
      this.extras = extras;
   }
}
