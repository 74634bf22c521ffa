/*
 * Subclass of e_2 built on a non-null d_2, passing 0 to the parent; its g override calls g on the
 * result of b() of field a.
 */
package app.measurement;

import java.util.Objects;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public class MeasurementWorker extends com.google.android.gms.measurement.internal.e_2 {
   public MeasurementWorker(com.google.android.gms.measurement.internal.d_2 service) {
      super(service, 0);
      Objects.requireNonNull(service, StringDecoder.StringDecryptor("ScKit-7277cd2f7ae40d99b7527f68e9401435", "ScKit-14982e3b05aba21f"));
   }

   @Override
   public final void g() {
      this.a.b().g();
   }
}
