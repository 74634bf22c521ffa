/*
 * Builds one kind of object for each type code fixed at construction, so that instances can serve
 * as Provider2 suppliers. Codes 0 to 4 give a new ExpiringCache, null, a WebViewAdapter, a
 * ValuePair or a Stats, and every other code returns the shared cached executor.
 */
package app.ads.bridge2;

import app.ads2.Provider2;
import app.ads2.Scheduler;
import app.ads2.Stats;
import app.ads2.ThreadPools;
import app.ads2.ValuePair;
import app.ads2.WebViewAdapter;

import java.util.Objects;

import strings.StringDecoder;

public final class ComponentFactory implements Provider2 {
   public final int type;

   public ComponentFactory(int type) {
      this.type = type;
   }

   @Override
   public final Object create() {
      switch(this.type) {
      case 0:
         return new ExpiringCache();
      case 1:
         return null;
      case 2:
         return new WebViewAdapter(2);
      case 3:
         return new ValuePair(com.google.android.gms.internal.ads.u_2.c, com.google.android.gms.internal.ads.u_2.f);
      case 4:
         return new Stats();
      default:
         // requireNonNull throws a NullPointerException with the fixed message when
         // ThreadPools.cachedExecutor is unset, instead of returning null.
         Scheduler scheduler = ThreadPools.cachedExecutor;
         String message = StringDecoder.StringDecryptor("ScKit-7045375eb53f5db1c3fa7c2bee049ca8c466ac3bf294f95afedffb5ed045649e6ea56d60e4aa24478aaa9eb90fd7c222c492decd02b2f96d65c9edb02f45d2a6", "ScKit-a7be6de218deba28");
         return Objects.requireNonNull(scheduler, message);
      }
   }
}
