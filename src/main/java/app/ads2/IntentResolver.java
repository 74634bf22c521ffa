package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class IntentResolver implements SignalSource<BundledExtras> {
   public final Scheduler executor;
   public final Context context;

   public IntentResolver(Scheduler executor, Context context) {
      this.executor = executor;
      this.context = context;
   }

   /**
    * Returns null when no activity matches. 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only
    * activities that accept the default category are considered.
    */
   public static ResolveInfo resolveIntent(PackageManager packageManager, String uriString) {
      Uri uri = Uri.parse(uriString);
      String action = StringDecoder.StringDecryptor(
         "ScKit-2e039f27bc8affcef598720ae7442654068659d6de1765bcba62b4a5055ae71b", "ScKit-fe8482c0ce666833"
      );
      android.content.Intent intent = new android.content.Intent(action, uri);
      return packageManager.resolveActivity(intent, 65536);
   }

   /** A view intent for the uri, started as a new task; null when there is no uri. */
   public static Intent createIntent(Uri uri, Context context) {
      if (uri == null) {
         return null;
      }
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      return intent;
   }

   /**
    * The activity that opens the intent without asking the user: the default handler, if it is
    * one of the activities found for the intent. Every activity found is added to candidates.
    * Returns null when there is none, or when the choice is left to the user.
    */
   public static ResolveInfo findActivity(Intent intent, ArrayList<ResolveInfo> candidates, Context context,
         UriRewriter rewriter, View view) {
      if (intent == null) {
         return null;
      }
      PackageManager packageManager = context.getPackageManager();
      if (packageManager == null) {
         return null;
      }
      List<ResolveInfo> found = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
      ResolveInfo preferred = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
      if (found == null || preferred == null || preferred.activityInfo == null) {
         return null;
      }
      candidates.addAll(found);
      for (ResolveInfo info : found) {
         if (info.activityInfo != null && preferred.activityInfo.name.equals(info.activityInfo.name)
               && preferred.activityInfo.packageName.equals(info.activityInfo.packageName)) {
            return preferred;
         }
      }
      return null;
   }

   /** A copy of the intent aimed at the given activity. */
   public static Intent withComponent(Intent intent, ResolveInfo info, Context context) {
      Intent aimed = new Intent(intent);
      aimed.setClassName(info.activityInfo.packageName, info.activityInfo.name);
      return aimed;
   }

   @Override
   public final ListenableFuture<BundledExtras> asFuture() {
      Scheduler scheduler = this.executor;
      DeviceSnapshotTask task = new DeviceSnapshotTask(this);
      // Each call submits a new snapshot task, and nothing is cached between calls.
      return scheduler.submit(task);
   }
}
