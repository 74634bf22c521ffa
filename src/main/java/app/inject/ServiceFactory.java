/*
 * Produces one of three values, with kind fixed by whichever constructor was used. Kind 0 returns
 * a decoded string after null-checking the KeySource. Kind 1 builds a p0_2 holding an identifier
 * from contextHolder, the package name and, when it can be obtained, an encoded digest of the
 * first signing certificate. Kind 2 returns a new Bridge.
 */
package app.inject;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import core.Function;

import mb.p0_2;

import strings.StringDecoder;

public final class ServiceFactory implements javax.inject.Provider {
  // Selects which constructor argument is held in source.
  public final int kind;

  public final Object source;

  /**
   * Each constructor pins kind, which is what makes the casts in get match the stored type.
   */
  public ServiceFactory(keys.KeySource source) {
    kind = 0;
    this.source = source;
  }

  public ServiceFactory(ErrorDialogFragmentV4 source) {
    kind = 1;
    this.source = source;
  }

  public ServiceFactory(Function source) {
    kind = 2;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        Objects.requireNonNull((keys.KeySource) source);
        return StringDecoder.KeyDecryptor("ScKit-2c1bbaa6bd8bafd514461f47e70833b365a8a84db6b6003ffce4216907228dfa0ca82d3f2c6020f76348bc95ff72a456", "ScKit-1c1daa0c5f3bfff2");
      }
      case 1: {
        ErrorDialogFragmentV4 instance = (ErrorDialogFragmentV4) source;
        Objects.requireNonNull(instance);
        p0_2.d_2<String> stringCallback0 = p0_2.c_4;
        // All three keys share one callback value and differ only in their decoded names.
        p0_2.f_2 appIdKey = p0_2.f_2.a(StringDecoder.KeyDecryptor("ScKit-22c45218d54e967e25eec9364597e6ac", "ScKit-1c1daa0c5f3bfff2"), stringCallback0);
        p0_2.f_2 packageKey = p0_2.f_2.a(StringDecoder.KeyDecryptor("ScKit-78f49596c36001794cf1b9365a2e26f0552f16d62854d1a2e3e1b95dada6c712", "ScKit-1c1daa0c5f3bfff2"), stringCallback0);
        p0_2.f_2 signatureKey = p0_2.f_2.a(StringDecoder.KeyDecryptor("ScKit-13b3c32eabbf0498c5745ba8b6c7ab18", "ScKit-1c1daa0c5f3bfff2"), stringCallback0);
        p0_2 result = new p0_2();
        // contextHolder.a() is called before each read of contextHolder's fields.
        instance.contextHolder.a();
        String packageValue = instance.contextHolder.a.getPackageName();
        instance.contextHolder.a();
        // The first entry takes its value from contextHolder.c.a, and the second takes the package
        // name read just above.
        result.h(appIdKey, instance.contextHolder.c.a);
        result.h(packageKey, packageValue);
        instance.contextHolder.a();
        PackageManager pm = instance.contextHolder.a.getPackageManager();
        String signatureValue = null;
        try {
          // An unknown package throws NameNotFoundException, which is swallowed, so the signature
          // entry is simply left out.
          PackageInfo info = pm.getPackageInfo(packageValue, PackageManager.GET_SIGNATURES);
          // Only the first certificate is used, and a null or empty signatures array leaves
          // signatureValue null.
          if (info != null && info.signatures != null && info.signatures.length > 0 && info.signatures[0] != null) {
            byte[] data = info.signatures[0].toByteArray();
            try {
              // Encoded digest of the first signing certificate.
              byte[] digest = MessageDigest.getInstance(StringDecoder.KeyDecryptor("ScKit-42bd1a5e4bc5b625475b19017fe61866", "ScKit-1c1daa0c5f3bfff2")).digest(data);
              // The digest bytes are turned into the stored string by b9.a_2.b.f().c; an
              // unavailable algorithm also leaves signatureValue null.
              signatureValue = b9.a_2.b.f().c(digest);
            } catch (NoSuchAlgorithmException ignored) {
            }
          }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The id and package entries are always present, but the signature entry appears only when
        // every step above succeeded.
        if (signatureValue != null) {
          result.h(signatureKey, signatureValue);
        }
        return result;
      }
      default: {
        Objects.requireNonNull((Function) source);
        // A fresh Bridge is created on every call.
        return new bridge.Bridge();
      }
    }
  }
}
