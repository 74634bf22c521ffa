/*
 * Brings up a Play services–backed component under a shared lock. initialize requires a zero
 * availability status and turns any other status into GooglePlayException, or into ProxyException
 * when a resolution intent exists. Under the lock it asks DynamiteModule.d for a context. If none
 * comes back, it falls back to the package context from PackageTrustChecks, calls a timed hook
 * there with two elapsed-realtime readings, and passes the package context to invokeInit.
 * Otherwise invokeInit gets the module context with a different class name. Each reflected Method
 * is cached in a static field after its first successful lookup.
 */
package app.dynamite;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.errordialog.GooglePlayException;
import app.errordialog.PackageTrustChecks;
import app.errordialog.PlayServicesAvailability;
import app.errordialog.ProxyException;
import strings.StringDecoder;

public class DynamiteLoader {
   /**
    * The same singleton as PlayServicesAvailability.INSTANCE, assigned in the static initializer;
    * initialize only null-checks it and then calls the singleton directly.
    */
   public static final PlayServicesAvailability apiAvailability;
   /**
    * Monitor that serializes the loading section of initialize, so the cached Method fields are
    * looked up and invoked by one thread at a time through that path.
    */
   public static final Object lock;
   /**
    * Set only after a successful lookup of the (Context, long, long) hook; a failed lookup leaves
    * it null, so the next fallback retries.
    */
   public static Method timedInitMethod;
   public static Method legacyInitMethod;

   public static void initialize(Context context) {
      try {
         com.google.android.gms.common.internal.a_2.i(context, StringDecoder.decrypt("ScKit-2b8e81ceca7c9d9e252d6367fa26a8f838a3c5729a5fdab5d1ee520e26a46358", "ScKit-51ceeb5b9de05285"));
         Objects.requireNonNull(apiAvailability);
         AtomicBoolean warnedOnce = PackageTrustChecks.warnedOnce;
         PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
         int status = availability.checkAvailability(context, 11925000);
         if (status != 0) {
            Intent resolution = availability.getResolutionIntent(context, status, StringDecoder.decrypt("ScKit-5102162c0a453f0186476d38ace519ec", "ScKit-51ceeb5b9de05285"));
            StringBuilder message = (new StringBuilder(57)).append(StringDecoder.decrypt("ScKit-ad3c71cafb0aaae1c950cb597bd9c3ae0aa47c77586e5f2ac7b775848ffe7f366c8914d51d71ed8e652c43a72c27442c", "ScKit-51ceeb5b9de05285"));
            Log.e(StringDecoder.decrypt("ScKit-ad3c71cafb0aaae1c950cb597bd9c3ae1e580852d66c35f41df29a0592c131f2", "ScKit-51ceeb5b9de05285"), message.append(status).toString());
            // A null resolution intent leaves the caller nothing to launch, so only the status is
            // carried; otherwise the intent travels inside ProxyException.
            if (resolution == null) {
               throw new GooglePlayException(status);
            } else {
               throw new ProxyException(status, StringDecoder.decrypt("ScKit-d98bdc462c4acb6dca0f38aed2e18a5698b5436c33a08d57285bb7ced5ab8fc4fc5635c5ce879b4fedbf18bbc3473a80", "ScKit-51ceeb5b9de05285"), resolution);
            }
         }

         synchronized (lock) {
            // Taken before the DynamiteModule attempt, so the hook later receives both the time
            // the attempt began and the time the fallback began.
            long startTime = SystemClock.elapsedRealtime();
            Context moduleContext;
            try {
               moduleContext = DynamiteModule.d(context, DynamiteModule.d, StringDecoder.decrypt("ScKit-b9a46976ee9d890fb1286db2c11976fcc4c0a7aed9b70fbb24513538d2102fa65e7295e3088ab14c8f2975904be334185102162c0a453f0186476d38ace519ec", "ScKit-51ceeb5b9de05285")).a;
            } catch (DynamiteModule.a_2 loadError) {
               Log.w(StringDecoder.decrypt("ScKit-86074dc28ee86ab28ca1ed3ac04f80a5837f6405bf9459c580873a6fe8fd89e7", "ScKit-51ceeb5b9de05285"), StringDecoder.decrypt("ScKit-3c0e7c0d438027598acc02c26b27436859f893d2a22c82600b3bd9cbb094c4f41530228babacf93731f5056d9797dad4", "ScKit-51ceeb5b9de05285").concat(String.valueOf(loadError.getMessage())));
               // A load failure is logged, not thrown; null sends control into the fallback below.
               moduleContext = null;
            }

            if (moduleContext == null) {
               long fallbackTime = SystemClock.elapsedRealtime();
               Context packageContext = PackageTrustChecks.getPackageContext(context);
               if (packageContext != null) {
                  try {
                     if (timedInitMethod == null) {
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Context.class;
                        // The chained assignment sets slots 1 and 2 to long, giving the signature
                        // (Context, long, long).
                        parameterTypes[2] = parameterTypes[1] = long.class;
                        String className = StringDecoder.decrypt("ScKit-f8b2ca9972838a7041115940cef42c2ec57b20865eff4e605c0d4c3a99bdc4385402380c0ce5eeea49a859a9fec9ef6c3a9aee1bd94a5151d021df8a8fff8dfa", "ScKit-8cc5140648181d65");
                        String methodName = StringDecoder.decrypt("ScKit-a7b87dfb681f4e39d63f03d35ecb7396d4ea407fd11b16b2c602dccf77be6373", "ScKit-8cc5140648181d65");
                        timedInitMethod = packageContext.getClassLoader().loadClass(className).getMethod(methodName, parameterTypes);
                     }

                     // The call is static, so the receiver is null; a failure here is only logged,
                     // and the fallback still goes on to invokeInit.
                     timedInitMethod.invoke(null, context, startTime, fallbackTime);
                  } catch (Exception initError) {
                     String tag = StringDecoder.decrypt("ScKit-49d4630945ace4322a9f303f5c8042f69fe013915f93e49e77e19ff117170725", "ScKit-8cc5140648181d65");
                     String prefix = StringDecoder.decrypt("ScKit-9640184c2551f69b4d77391f5a190a72cc5dffd04c88f4e393cfc8c822eed29b4b301a9f264c78bf0e339ba76cce00e1", "ScKit-8cc5140648181d65");
                     Log.w(tag, prefix.concat(String.valueOf(initError.getMessage())));
                  }
               }

               // A missing package context is fatal: status 8 is thrown after logging, and
               // invokeInit is skipped.
               if (packageContext == null) {
                  Log.e(StringDecoder.decrypt("ScKit-49d4630945ace4322a9f303f5c8042f69fe013915f93e49e77e19ff117170725", "ScKit-8cc5140648181d65"), StringDecoder.decrypt("ScKit-b2d78343900cc669b8cd72b442a64d7fb26a095cf3e8416ab6197d4a70d52001", "ScKit-8cc5140648181d65"));
                  throw new GooglePlayException(8);
               }

               invokeInit(packageContext, context, StringDecoder.decrypt("ScKit-f8b2ca9972838a7041115940cef42c2ec57b20865eff4e605c0d4c3a99bdc4385402380c0ce5eeea49a859a9fec9ef6c3a9aee1bd94a5151d021df8a8fff8dfa", "ScKit-8cc5140648181d65"));
               // Returns so that the module-context call below runs only when DynamiteModule
               // supplied a context.
               return;
            }

            invokeInit(moduleContext, context, StringDecoder.decrypt("ScKit-f8b2ca9972838a7041115940cef42c2e880ee48676745bef53fc0b45066c7548047490b523505ca60c883d2dd3f6280349f04fdc9a798094559ea68548dd8503", "ScKit-8cc5140648181d65"));
         }
      } catch (Throwable thrown) {
         // Rethrows the caught Throwable unchanged, which lets checked GooglePlayException and
         // ProxyException escape a method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Resolves a static one-Context method on className through moduleContext's class loader and
    * invokes it with moduleContext. Once legacyInitMethod is cached, className and the loader are
    * no longer consulted. Any failure becomes GooglePlayException(8).
    */
   public static void invokeInit(Context moduleContext, Context callerContext, String className) throws GooglePlayException {
      try {
         if (legacyInitMethod == null) {
            Class[] parameterTypes = new Class[1];
            Class contextType = Context.class;
            parameterTypes[0] = contextType;
            Class loadedClass = moduleContext.getClassLoader().loadClass(className);
            String methodName = StringDecoder.decrypt("ScKit-37453bb122be9dd911a10bf607cf754f", "ScKit-6e0f7b219f3292cf");
            Method method = loadedClass.getMethod(methodName, parameterTypes);
            legacyInitMethod = method;
         }

         legacyInitMethod.invoke((Object)null, moduleContext);
      } catch (Exception error) {
         // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
         // the cause carries the real message when one is present.
         Throwable cause = error.getCause();
         String tag = StringDecoder.decrypt("ScKit-0284159e68c26478a8baa68cacbeec7709ea6dbb87f6c19d74237a1fea3a3199", "ScKit-6e0f7b219f3292cf");
         // 6 is Log.ERROR; the message is built only when that level is enabled for the tag.
         if (Log.isLoggable(tag, 6)) {
            String detail = cause == null ? String.valueOf(error.getMessage()) : String.valueOf(cause.getMessage());
            String prefix = StringDecoder.decrypt("ScKit-e5d474bf37d87dddfd43ef7fb89a46c5173efc030236efef5748ea6b354005a4", "ScKit-6e0f7b219f3292cf");
            String message = detail.length() != 0 ? prefix.concat(detail) : new String(prefix);
            Log.e(tag, message);
         }

         // Status 8 matches what initialize throws when no package context exists, so callers see
         // one code for both failures.
         throw new GooglePlayException(8);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Runs before any call to initialize, so apiAvailability and lock are non-null whenever
      // initialize runs.
      apiAvailability = PlayServicesAvailability.INSTANCE;
      lock = new Object();
   }
}
