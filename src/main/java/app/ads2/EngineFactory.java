package app.ads2;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

import crypto.KeyFactoryWrapper;
import strings.StringDecoder;

/**
 * Factory for per-algorithm crypto engine instances backed by an ordered list of JCA providers.
 *
 * <p>The providers are tried in order. When {@code useDefaultProvider} is set and none of them
 * succeeds, the wrapper is called once more with a {@code null} provider.
 *
 * @param <T_WRAPPER> the wrapper type that implements {@link Codec} and knows how to instantiate
 *     the corresponding engine type for an algorithm and provider.
 * @param <T_ENGINE> the concrete engine type produced by the wrapper (Cipher, Mac, KeyPairGenerator,
 *     etc.).
 */
public final class EngineFactory<T_WRAPPER extends Codec<T_ENGINE>, T_ENGINE> {

  public static final Logger LOGGER = Logger.getLogger(EngineFactory.class.getName());

  /**
   * Shared by every factory below and assigned once in the static block; getEngine tries the
   * providers in list order.
   */
  public static List<Provider> providers;
  public static boolean useDefaultProvider;

  /**
   * Cipher engine factory.
   */
  public static final EngineFactory<Utf8Decoder, Cipher> cipher =
      new EngineFactory<>(new Utf8Decoder(6));

  /**
   * Mac engine factory.
   */
  public static final EngineFactory<function.Function, Mac> mac =
      new EngineFactory<>(new function.Function(11));

  /**
   * KeyAgreement engine factory.
   */
  public static final EngineFactory<KeyAgreementWrapper, KeyAgreement> keyAgreement =
      new EngineFactory<>(new KeyAgreementWrapper(12));

  /**
   * KeyPairGenerator engine factory.
   */
  public static final EngineFactory<WebViewAdapter, KeyPairGenerator> keyPairGenerator =
      new EngineFactory<>(new WebViewAdapter(8));

  /**
   * KeyFactory engine factory.
   */
  public static final EngineFactory<KeyFactoryWrapper, KeyFactory> keyFactory =
      new EngineFactory<>(new KeyFactoryWrapper(6));

  public final T_WRAPPER wrapper;

  /**
   * Static initializer: chooses the provider list and whether the default provider may be used.
   *
   * <ol>
   *   <li>If ProviderCheck.isEnforced() is true, three named providers are loaded and no fallback
   *       to the default provider is allowed.
   *   <li>Otherwise, if PlatformInfo.isAndroid() is true, two named providers are loaded and
   *       the fallback is allowed.
   *   <li>Otherwise the provider list is empty and the fallback is allowed.
   * </ol>
   */
  static {
    // The factory fields above are created before this block runs, but their constructors only
    // store the wrapper, so nothing reads providers until getEngine is called.
    final boolean enforcePreferredProviders = ProviderCheck.isEnforced();
    final String secondProviderName = StringDecoder.StringDecryptor("ScKit-c5a14f5c486b801931b1bd94329e7c4c", "ScKit-653aaf136657f960");
    final String firstProviderName = StringDecoder.StringDecryptor("ScKit-a5481b8c5b079d2ade03e097ea1bd1fb", "ScKit-653aaf136657f960");

    // In enforced mode, if none of the three names resolves, the list is empty and every getEngine
    // call throws.
    if (enforcePreferredProviders) {
      providers =
          loadProviders(
              firstProviderName,
              secondProviderName,
              StringDecoder.StringDecryptor("ScKit-ff46b327a17bb70418b8ef337da6ff62", "ScKit-653aaf136657f960"));
      useDefaultProvider = false;
    } else if (PlatformInfo.isAndroid()) {
      providers = loadProviders(firstProviderName, secondProviderName);
      useDefaultProvider = true;
    } else {
      providers = new ArrayList<>();
      useDefaultProvider = true;
    }
  }

  /**
   * Load providers by name. The returned list preserves the order of `providerNames`; names that
   * cannot be resolved are logged and skipped.
   *
   * @param providerNames a variable argument list of provider names to load
   * @return list of successfully resolved {@link Provider} instances (may be empty)
   */
  public static List<Provider> loadProviders(String... providerNames) {
    ArrayList<Provider> result = new ArrayList<>();
    // Order follows providerNames, and unresolved names are skipped, so a later name can move up
    // into an earlier slot.
    for (String name : providerNames) {
      Provider provider = Security.getProvider(name);
      if (provider != null) {
        result.add(provider);
      } else {
        LOGGER.logp(
            Level.INFO,
            StringDecoder.StringDecryptor("ScKit-30c0fa92c02c2d0e4e574795a5c7e27cdcad89a267c0c766b6f2b08b221bca0dc768c5ee4699c418c06535f3f8dddaa3", "ScKit-6053d1e7d4249084"),
            StringDecoder.StringDecryptor("ScKit-d9b315ee29039c6924d939b616dea3ac", "ScKit-6053d1e7d4249084"),
            String.format(
                StringDecoder.StringDecryptor("ScKit-8fde797f537f91cc4140b25d09469ead2305c1a0c427ee5d3d5d1e124e12b50d", "ScKit-6053d1e7d4249084"), name));
      }
    }
    return result;
  }

  /**
   * Generate a new engine instance for the given algorithm using the configured provider cascade.
   *
   * <ul>
   *   <li>Iterates over the configured {@link Provider} instances and delegates to the wrapper's
   *       {@link Codec#getInstance(String, Provider)} implementation.</li>
   *   <li>If all providers fail and the default-provider fallback is allowed, the wrapper is
   *       invoked with a null provider.</li>
   *   <li>If the fallback is not allowed, a {@link GeneralSecurityException} is thrown with the
   *       first encountered exception as the cause (if any).</li>
   * </ul>
   *
   * @param algorithm the JCA algorithm name
   * @return a new engine instance produced by the wrapper
   * @throws GeneralSecurityException when no suitable provider/engine could be constructed
   */
  public final T_ENGINE getEngine(final String algorithm) throws GeneralSecurityException {
    // This stays null when the provider list is empty, so the exception thrown below then has no
    // cause.
    Exception firstError = null;

    // The first provider whose wrapper call returns without throwing wins, and the rest are not
    // tried.
    for (Provider provider : providers) {
      try {
        // Defer algorithm-specific construction to the wrapper implementation.
        return wrapper.getInstance(algorithm, provider);
      } catch (Exception e) {
        // Capture only the first error encountered.
        if (firstError == null) {
          firstError = e;
        }
      }
    }

    // The default provider is reached only through a null provider argument, and only when
    // useDefaultProvider is set.
    if (!useDefaultProvider) {
      // Falling back to the default provider is not permitted; surface the first failure.
      throw new GeneralSecurityException(
          StringDecoder.StringDecryptor("ScKit-f1ac0c4f398e125d85e3f3b7c3721424103b2aba641f92b91c2bf086750a9e45", "ScKit-6053d1e7d4249084"),
          firstError);
    }

    // Last resort: ask the wrapper to create an engine without an explicit provider.
    return wrapper.getInstance(algorithm, null);
  }

  public EngineFactory(T_WRAPPER wrapper) {
    this.wrapper = wrapper;
  }
}
