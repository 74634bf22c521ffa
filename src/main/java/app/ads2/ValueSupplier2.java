/*
 * Returns a value picked by kind: 0 gives a decoded string, 1 a shared static value, 2 a new
 * PlainValue, and any other kind a new DefaultValue.
 */
package app.ads2;

import com.google.android.gms.internal.ads.h_2;
import strings.StringDecoder;

public final class ValueSupplier2 implements Provider2 {
 public final int kind;

 public ValueSupplier2(int kind) {
  this.kind = kind;
 }

 @Override
 public final Object get() {
  switch (kind) {
   case 0:
    return StringDecoder.StringDecryptor("ScKit-f8d937b0a30621bf374c74249f17dfc2", "ScKit-4db9908993b33ca0");
   case 1:
    return h_2.i;
   case 2:
    return new PlainValue();
   default:
    return new DefaultValue();
  }
 }
}
