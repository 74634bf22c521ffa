/*
 * Registers once, when the class loads: an AeadProvider always, and FeatureParams(2) as well when
 * ProviderCheck.isActive() is false, both with KeyDataParser.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import strings.StringDecoder;

public final class ProviderInit {
  public static final String TAG;

  static {
    new FeatureParams(2);
    TAG = StringDecoder.decode("ScKit-32e9b5354a5627a3e1140ef41dee9c5b55de05d29516a71d054c9e72db9f1ae9ca6692772f1e4628c7b59184814ee138a234717e42ec879d9221f770875e51e1",
        "ScKit-f01ba8ffd5d886a0");
    // Reading the constant makes sure ProviderConstants is initialized first.
    int value = ProviderConstants.VALUE;

    try {
      KeyDataParser.registerProvider(new AeadProvider());
      if (!ProviderCheck.isActive()) {
        KeyDataParser.registerParams(new FeatureParams(2), true);
      }
    } catch (GeneralSecurityException e) {
      // A registration failure makes the class fail to load; later uses of the class then get
      // NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }
}
