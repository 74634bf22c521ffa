/*
 * Iterates the entries of a MultimapAsMap's backing map and returns each one through
 * owner.wrapEntry. Removal keeps the multimap's totalSize in step: next records the entry's
 * collection so that remove can subtract its size and then clear it.
 */
package app.ads2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import strings.StringDecoder;

public final class MappedCollectionIterator implements Iterator
{
    public final MultimapAsMap owner;
    public final Iterator<Map.Entry>
      entries;

    public Collection currentCollection;

    public MappedCollectionIterator(MultimapAsMap owner)
    {
        this.owner = owner;
        this.
          entries =
          owner.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext()
    {
        return entries.hasNext();
    }

    @Override
    public final Object next()
    {
        Map.Entry entry = entries.next();
        currentCollection =
            (Collection)entry.getValue();
        return owner.wrapEntry
            (entry);
    }

    @Override
    public final void remove()
    {
      // Remove works only once after each next: currentCollection is set back to null afterwards,
      // so a second call fails this state check.
      Checks.checkState
        (currentCollection != null,
          StringDecoder
            .StringDecryptor("ScKit-cbfee6ad0139abbafe510291cba802757c219eed4058631118e1a4af697a6942f29deaf11e04e1e80f3e3069e192a7b1bde9fb43d5dec74d48ce6d724cff3178",
            "ScKit-485a81992fc2998d"));

      entries.remove();
      owner.multimap.totalSize -=
          currentCollection.size();
      currentCollection.clear();
      currentCollection = null;
    }
}
