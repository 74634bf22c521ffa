/*
 * Supplies the application package name, taken from the context that the wrapped provider holds.
 */
package app.ads2;

import android.content.Context;

import java.util.Objects;

import strings.StringDecoder;

public final class PackageNameProvider implements Provider2<String> {

  public final Provider4<Context> contextProvider;

  public PackageNameProvider(Provider4<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final String get() {
    // The provider must be an AppContextSource, otherwise this cast throws.
    String packageName = ((AppContextSource) contextProvider)
        .getContext()
        .getPackageName();
    // Throws NullPointerException instead of returning a null package name.
    Objects.requireNonNull(packageName,
        StringDecoder.StringDecryptor("ScKit-a5a1d68d20d2ebf2af79352752d0445b7a54a93b4eba1f2c87b875e88ddc5a6af6c0a662c3a5e72bac7ffe6e2f28efdcd03fd9e6db67e5d3a6d8e96f65d08f51", "ScKit-38404c382ccc08cf"));
    return packageName;
  }
}
