package app.flags;

import java.util.Iterator;
import java.util.Map;

import obfuscation.runtime.support.text.crypto.strings.StringDecoder;

/**
 * An iterator which concatenates the iterators for the sorted list and the
 * overflow entries.
 */
public final class MergedEntryIterator implements Iterator
{
	public int index;
	public Iterator<Map.Entry> entryIterator;
	public boolean canRemove;
	public final SmallSortedMap owner;

	public MergedEntryIterator(final SmallSortedMap map)
	{
		this.owner = map;
		// Starts at -1 so the first next() reads list position 0.
		this.index = -1;
	}

	/**
	 * The overflow iterator is created only on first use and then reused.
	 */
	public final Iterator<Map.Entry> entryIteratorOf()
	{
		if (this.entryIterator == null)
		{
			this.entryIterator = this.owner.overflowMap.entrySet().iterator();
		}
		return this.entryIterator;
	}

	/**
	 * There is a next element if the sorted list has one left or
	 * if the overflow entries are non-empty and their iterator has a next element.
	 */
	@Override
	public final boolean hasNext()
	{
		// The empty check avoids creating the overflow iterator while the overflow map holds
		// nothing.
		return (index + 1) < owner.entryList.size()
				|| (!owner.overflowMap.isEmpty() && entryIteratorOf().hasNext());
	}

	/**
	 * Returns the next element, which is the next element from the sorted list if one exists
	 * or from the overflow entries iterator otherwise.
	 */
	@Override
	public final Object next()
	{
		// Permits exactly one remove per call to next.
		canRemove = true;
		return (++index < owner.entryList.size()) ? (Map.Entry) owner.entryList.get(index) : entryIteratorOf().next();
	}

	@Override
	public final void remove()
	{
		if (!canRemove)
		{
			throw new IllegalStateException(
					StringDecoder.StringDecryptor("ScKit-295857c4742cc657151551c8b6468762a5cb2a451415c2ca3c8b6af37f83257fdb295f0b1c36285339469895f1be432a", "ScKit-331ed7dccecae05c"));
		}
		canRemove = false;
		owner.ensureMutable();
		if (index < owner.entryList.size())
		{
			// Stepping back keeps the following next() on the entry that moved into the removed
			// slot.
			owner.removeAt(index--);
		}
		else
		{
			entryIteratorOf().remove();
		}
	}
}
