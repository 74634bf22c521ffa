/*
 * Iterates a SmallSortedMap's entries, first its entryList by index, then its overflowMap through
 * an iterator created lazily.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

import app.flags.SmallSortedMap;

import strings.StringDecoder;

public final class MapEntryIterator implements Iterator {

  public final SmallSortedMap owner;
  public int index;
  public Iterator<Map.Entry> mapIterator;
  public boolean consumed;

  public MapEntryIterator(SmallSortedMap owner) {
    this.owner = owner;
    // A value of -1 means nothing has been returned yet; next pre-increments it.
    index = -1;
  }

  public final Iterator<Map.Entry> getMapIterator() {
    if (mapIterator == null) {
      mapIterator = owner.overflowMap.entrySet().iterator();
    }
    return mapIterator;
  }

  @Override
  public final boolean hasNext() {
    return (index + 1) < owner.entryList.size()
        || (!owner.overflowMap.isEmpty() && getMapIterator().hasNext());
  }

  @Override
  public final Object next() {
    consumed = true;
    // Once index passes the list size, entries come from the overflow iterator instead.
    return (++index < owner.entryList.size())
        ? (Map.Entry) owner.entryList.get(index)
        : getMapIterator().next();
  }

  @Override
  public final void remove() {
    // Only one removal is allowed per call to next.
    if (!consumed) {
      throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-8451fbeb3e36447bb0dc1847e988c4fc0de8e6cdeb9668c4777af1b42aae7b4dc054d7a7df22a5fb67cd6a7fa1694057", "ScKit-f8b78acbc9da8f7d"));
    }
    consumed = false;
    owner.ensureMutable();
    if (index < owner.entryList.size()) {
      // The post-decrement keeps the position valid on the shifted list. After removing index 0 of
      // two entries, index becomes -1, and next returns the former second entry.
      owner.removeAt(index--);
    } else {
      getMapIterator().remove();
    }
  }
}
