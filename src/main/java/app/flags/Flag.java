/*
 * Reads a typed flag value lazily and caches it until the shared generation counter moves past the
 * cached generation. On recompute, get checks a disable value in the fallback store, then reads
 * the flag's content-provider source, then the fallback store under the flag name, then the
 * default; a present overrides map finally replaces the result with the override or the default.
 * Flag.config must be set before the first get, and subclasses supply convert to parse raw strings
 * into T.
 */
package app.flags;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import strings.StringDecoder;

/** A flag whose value is read from the configured sources and cached per generation. */
public abstract class Flag<T> {
  public static final Object lock = new Object();

  /** Incremented whenever cached flag values have to be recomputed. */
  public static final AtomicInteger generation;

  static {
    new AtomicReference<>();
    // Starts at 0 while each flag's cachedGeneration starts at -1, so the first get on any flag
    // always computes its value.
    generation = new AtomicInteger();
  }

  /** Environment used to read flags, or null if not yet initialized. */
  public static volatile FlagEnvironment config;

  /**
   * Its uri must be non-null; the constructor enforces this.
   */
  public final FlagBuilder options;

  public final String name;

  /** The generation in which the cached value was last computed. */
  public volatile int cachedGeneration = -1;

  /** Last seen value of the flag for the current generation. */
  public volatile T cachedValue;

  public final T defaultValue;

  public Flag(FlagBuilder options, String name, Object defaultValue) {
    if (options.uri == null) {
      throw new IllegalArgumentException(
          StringDecoder.decode(
              "ScKit-79973136c7f14d644fbbf04ab5e88e670e659e4bfb7f2b2cc3393ce6136592b6d8efcdff7585e23a43044d0557ccc51ead5ddcf9e4ed0dc56c9ee2b6d61cdaa49a238eec2ac56fb8cba999db7adc9c51",
              "ScKit-53f41b366cd0bc7a"));
    }
    this.options = options;
    this.name = name;
    // The default is cast unchecked to T; a value of the wrong type only fails when a caller uses
    // it as T.
    this.defaultValue = (T) defaultValue;
  }

  /** Returns the flag's value, recomputing it when the generation has changed. */
  public final T get() {
    int currentGeneration = generation.get();
    // Double-checked: the unsynchronized test keeps the common cached path lock-free, and the
    // second test inside the lock stops two threads from computing the same generation twice.
    if (this.cachedGeneration < currentGeneration) {
      synchronized (this) {
        if (this.cachedGeneration < currentGeneration) {
          FlagEnvironment environment = Flag.config;
          String notInitialized =
              StringDecoder.decode(
                  "ScKit-0f383f91fee4c5759958cdf9d574b9cef0de510d47f4820b60276bcbf7c5687b4c3e85365c9a9960e5a6ac668c446d4a",
                  "ScKit-9b870b31236cf778");
          // Calling get before config is assigned throws IllegalStateException.
          if (environment == null) {
            throw new IllegalStateException(notInitialized);
          }
          // A matching value in the fallback store turns off reading from the flag sources.
          String disableValue =
              FallbackStore.forContext(environment.getContext())
                  .getValue(
                      StringDecoder.decode(
                          "ScKit-4528f9bac8bb86464de588b70a80a3548bea74b24e391acd008f0b3c7347649abd8a1068bb6c06bd1062ea3d0656240ef4ca7a6268bfb9afbc4cf73fc9ce848b",
                          "ScKit-9b870b31236cf778"));
          String overrideValue = null;
          Object value;
          // When the stored disable value matches DISABLE_PATTERN the sources are skipped entirely
          // and value stays null, so the fallback and default steps below still apply.
          if (disableValue != null && FlagPatterns.DISABLE_PATTERN.matcher(disableValue).matches()) {
            if (Log.isLoggable(
                StringDecoder.decode("ScKit-77894946cbb5a254b128c7fa2842ee12", "ScKit-9b870b31236cf778"),
                3)) {
              String tag =
                  StringDecoder.decode("ScKit-77894946cbb5a254b128c7fa2842ee12", "ScKit-9b870b31236cf778");
              String prefix =
                  StringDecoder.decode(
                      "ScKit-697282db92b9978a142518141ee97c8b4f9f4e44bc2ea9312db3349947e134c6ee43793850548277ab4ec98edec31dc9",
                      "ScKit-9b870b31236cf778");
              Log.d(tag, prefix + getName());
            }
            value = null;
          } else {
            SettingsSource source;
            if (this.options.uri != null) {
              // A provider that is not reachable yields no source and a null value rather than an
              // error.
              if (ContentProviderCheck.isAvailable(environment.getContext(), this.options.uri)) {
                source =
                    ContentConfigStore.getInstance(
                        environment.getContext().getContentResolver(), this.options.uri);
              } else {
                source = null;
              }
            } else {
              Context context = environment.getContext();
              source = LocalFlagSource.getInstance(context, null);
            }
            if (source != null) {
              Object rawValue = source.getString(getName());
              if (rawValue != null) {
                // Only non-null raw strings are converted; a null reading falls through to the
                // fallback step.
                value = convert(rawValue);
              } else {
                value = null;
              }
            } else {
              value = null;
            }
          }
          if (value == null) {
            String fallbackValue;
            // With skipFallback set, the fallback store is not consulted and a missing value goes
            // straight to the default.
            if (!this.options.skipFallback
                && (fallbackValue =
                        FallbackStore.forContext(environment.getContext())
                            .getValue(this.options.skipFallback ? null : this.name))
                    != null) {
              value = convert(fallbackValue);
            } else {
              value = null;
            }
            if (value == null) {
              value = defaultValue;
            }
          }
          OptionalValue<FlagOverrides> overrides =
              (OptionalValue) environment.getOverridesSupplier().get();
          // When an overrides map is present it takes precedence: a flag without an entry for its
          // uri and name gets defaultValue even if a source supplied a value.
          if (overrides.isPresent()) {
            FlagOverrides flagOverrides = overrides.get();
            Uri uri = this.options.uri;
            String flagName = this.name;
            if (uri != null) {
              Map<String, String> map = flagOverrides.overrides.get(uri.toString());
              if (map != null) {
                overrideValue = map.get(String.valueOf(flagName));
              }
            }
            if (overrideValue == null) {
              value = defaultValue;
            } else {
              value = convert(overrideValue);
            }
          }
          // The value is stored before the generation so a thread that sees the new generation on
          // the fast path also reads the new value.
          cachedValue = (T) value;
          this.cachedGeneration = currentGeneration;
        }
      }
    }
    return cachedValue;
  }

  public final String getName() {
    return name;
  }

  /** Converts a raw value read from a source to the flag's type. */
  public abstract T convert(Object value);
}
