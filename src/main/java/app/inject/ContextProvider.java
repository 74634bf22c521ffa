/*
 * Each get call builds a new NetworkTask from the Application supplied by the injected provider
 * and a string decoded by StringDecoder.KeyDecryptor. The kind fixed at construction picks the
 * encoded pair: 0 selects one, any other value the other. The module is only checked for null and
 * otherwise unused.
 */
package app.inject;

import android.app.Application;

import ads.overlay.OverlayModule;

import tasks.NetworkTask;

import java.util.Objects;

import strings.StringDecoder;

public final class ContextProvider implements javax.inject.Provider {
  public final javax.inject.Provider<Application> applicationProvider;

  public final OverlayModule module;

  public final int kind;

  /**
   * The switch has only a default branch, so every kind stores both arguments as given.
   */
  public ContextProvider(OverlayModule module, javax.inject.Provider applicationProvider, int kind) {
    this.kind = kind;
    switch (kind) {
      default: {
        this.module = module;
        this.applicationProvider = applicationProvider;
        break;
      }
    }
  }

  @Override
  public Object get() {
    // Both branches delegate; the real choice by kind happens in keyHolder.
    switch (kind) {
      case 0: {
        return keyHolder();
      }
      default: {
        return keyHolder();
      }
    }
  }

  public NetworkTask keyHolder() {
    switch (kind) {
      case 0: {
        OverlayModule instance = module;
        // The application provider is called before the module check, so it runs even when module
        // is null.
        Application context = applicationProvider.get();
        Objects.requireNonNull(instance);
        return new NetworkTask(context, StringDecoder.KeyDecryptor("ScKit-c5a0482abc96d8306f632a199fd3e19b61e08fc8a997664a135a8cbd5afe1b19036525197ccd772b926bf18130ade312", "ScKit-e7ba7d087a26ac89"));
      }
      default: {
        OverlayModule instance = module;
        Application context = applicationProvider.get();
        Objects.requireNonNull(instance);
        return new NetworkTask(context, StringDecoder.KeyDecryptor("ScKit-e525dd478ad82067c8f0a4805fb0c47c7695ef641ea5145ca7b656777693699e", "ScKit-e7ba7d087a26ac89"));
      }
    }
  }
}
