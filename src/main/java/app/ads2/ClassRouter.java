/*
 * Combines provider factories: a type is available if either of the first two routers accepts it,
 * and createProvider delegates to the first of those two that does, so array order sets priority.
 * Only indexes 0 and 1 are read, so the array needs at least two entries.
 */
package app.ads2;

import strings.StringDecoder;

/** Router that dispatches on class. */
public final class ClassRouter implements ProviderFactory2 {
  public final ProviderFactory2[] routers;

  public ClassRouter(ProviderFactory2... components) {
    this.routers = components;
  }

  @Override
  public final boolean isAvailable(Class<?> type) {
    ProviderFactory2[] l = routers;
    for (int i = 0, infoCount = 2; i < infoCount; i++) {
      if (l[i].isAvailable(type)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Provider3 createProvider(Class<?> type) {
    ProviderFactory2[] l = routers;
    for (int i = 0, infoCount = 2; i < infoCount; i++) {
      ProviderFactory2 current = l[i];
      if (current.isAvailable(type)) {
        return current.createProvider(type);
      }
    }
    // When neither router accepts the type, the exception message ends with the class name.
    throw new UnsupportedOperationException(
        StringDecoder.StringDecryptor("ScKit-f8d33066f8d111cfb4fc1c7bca434096c7e2006336cfe00336974e1477ee5b3be0d4083d161666e1ec880c4b12c8c1bd",
                "ScKit-9ec4d4c3d7d84c70")
            + type.getName());
  }
}
