/*
 * Gathers non-null value providers under keys in insertion order and hands the filled map to an
 * ImmutableMap.
 */
package app.ads2;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.protection.runtime.support.text.strings.StringDecoder;

/** A builder that collects providers into a map. */
public final class MapBuilderBase2<K, V> extends MapBuilderBase {
  public MapBuilderBase2(int initialCapacity) {
    super(initialCapacity);
  }

  /**
   * A null provider throws NullPointerException; a repeated key replaces the provider but keeps
   * the key's first position in the LinkedHashMap.
   */
  public MapBuilderBase2<K, V> put(K key, Provider4<V> value) {
    ((LinkedHashMap<K, Provider4<V>>) map)
        .put(
            key,
            Objects.requireNonNull(
                value,
                StringDecoder.decode(
                    "ScKit-925887c456ac15cfcbd9a342d69e703f", "ScKit-51d0e15ffb4b60f6")));
    return this;
  }

  public ImmutableMap<K, V> build() {
    // Passes the builder's map object itself to the constructor.
    return new ImmutableMap<K, V>((LinkedHashMap<K, Provider4<V>>) map);
  }
}
