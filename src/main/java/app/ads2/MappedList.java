/*
 * Read-only list view that converts each element of a source list when it is read; size follows
 * the source and nothing is cached.
 */
package app.ads2;

import java.util.AbstractList;
import java.util.List;

public final class MappedList<F, T>
    extends AbstractList<T> {
  public final List<F> source;

  public MappedList(List<F> list, AdLifecycleHandler<F,T> loadAdOperation) {
    this.source = list;
  }

  @Override
  public final T get(int n) {
    F f = (F)this.source.get(n);
    // Each element is cast to Integer, so the source must hold Integers; a null result is replaced
    // with a fixed fallback.
    f = (F)com.google.android.gms.internal.ads.i_2.a((Integer)f);
    if (f == null) {
      f = (F)com.google.android.gms.internal.ads.i_2.c;
      return (T)f;
    }
    return (T)f;
  }

  @Override
  public final int size() {
    return this.source.size();
  }
}
