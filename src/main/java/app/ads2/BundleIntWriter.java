/*
 * Stateless writer that casts its argument to a Bundle and stores the int 0 under one fixed key;
 * INSTANCE is the shared instance.
 */
package app.ads2;

import android.os.Bundle;

import strings.StringDecoder;

/** Bundle writer that writes an int. */
public final class BundleIntWriter implements BundleWriter2 {
  public static final BundleWriter2 INSTANCE = new BundleIntWriter();

  @Override
  public final void write(Object obj) {
    ((Bundle) obj)
        .putInt(StringDecoder.StringDecryptor("ScKit-65cc7a52dc3bbe1b705cf10cbccbbc1f",
            "ScKit-65360d65f1bea1be"), 0);
  }
}
