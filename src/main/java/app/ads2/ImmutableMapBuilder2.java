/*
 * Builds a ProviderMap from the LinkedHashMap held by the base class.
 */
package app.ads2;

import java.util.LinkedHashMap;

import strings.StringDecoder;

public final class ImmutableMapBuilder2<K, V> extends MapBuilderBase {

  public ImmutableMapBuilder2() {
    super(1);
  }

  /**
   * Each call stores the provider under the same fixed key, so a later call replaces the earlier
   * one.
   */
  public final ImmutableMapBuilder2 withEntry(Provider4 t) {
    ((LinkedHashMap) map).put(StringDecoder.StringDecryptor("ScKit-72e5c3d75242a7f36d9559511486fce9", "ScKit-f33b58486fed13ba"), t);
    return this;
  }

  public final ProviderMap<K, V> build() {
    return new ProviderMap<>((LinkedHashMap) map);
  }
}
