/*
 * Supplies a BundledExtras signal by submitting a DeviceSnapshotTask built from this resolver to
 * the held Scheduler. It also offers a static helper that asks the package manager which activity
 * would handle a URI.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import strings.StringDecoder;

public final class IntentResolver implements SignalSource<BundledExtras> {
   public final Scheduler executor;
   public final Context context;

   public IntentResolver(Scheduler executor, Context context) {
      this.executor = executor;
      this.context = context;
   }

   public static ResolveInfo resolveIntent(PackageManager packageManager, String uriString) {
      Uri uri = Uri.parse(uriString);
      String action = StringDecoder.StringDecryptor(
         "ScKit-2e039f27bc8affcef598720ae7442654068659d6de1765bcba62b4a5055ae71b", "ScKit-fe8482c0ce666833"
      );
      android.content.Intent intent = new android.content.Intent(action, uri);
      // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits matches to activities accepting
      // the default category; null comes back when none matches.
      return packageManager.resolveActivity(intent, 65536);
   }

   @Override
   public final ListenableFuture<BundledExtras> buildFuture() {
      Scheduler scheduler = this.executor;
      DeviceSnapshotTask task = new DeviceSnapshotTask(this);
      return scheduler.submit(task);
   }
}
