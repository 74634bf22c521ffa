/*
 * Returns a value derived from the wrapped Value, chosen by kind. Kind 0 wraps source in a
 * KeyProvider, passes it with 3 to gc.c_2, calls c() and then f(), and returns the result. Other
 * kinds return source.holder and fail if it is null.
 */
package app.inject;

import ha.TokenHolder;

import java.util.Objects;

import streams.KeyProvider;

import strings.StringDecoder;

public final class DependencyProvider implements javax.inject.Provider {
  public final int kind;

  public final Value source;

  public DependencyProvider(Value source, int kind) {
    this.kind = kind;
    switch (kind) {
      default: {
        this.source = source;
        break;
      }
    }
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 0: {
        Value source = this.source;
        Objects.requireNonNull(source);
        KeyProvider aggregate = new KeyProvider(source);
        int salt = vb.d_2.a;
        zb.a_2 instance = new gc.c_2<>(aggregate, 3).c();
        instance.f();
        return instance;
      }
      default: {
        // A null source throws here on field access, before the holder check.
        TokenHolder factory = source.holder;
        // The NullPointerException carries a message decoded at call time.
        Objects.requireNonNull(factory, StringDecoder.KeyDecryptor("ScKit-f8cfd228cf47ab5e8d7cd80e404b253da7fe15a070cab4d7f04a31f9bf6d74962bd456e043a5f2f96dd7b6a02ef27fa1e4526fd06f9b610feb27ed10fcca8916", "ScKit-039bd079c9efe3bd"));
        return factory;
      }
    }
  }
}
