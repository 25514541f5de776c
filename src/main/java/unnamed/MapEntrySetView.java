/*
 * Entry-set view over a multimap's map form, in which each entry pairs a key with its value
 * collection. Size, emptiness, clear and iteration go to the backing multimap view. Removals take
 * out a key's whole collection and lower the owner's totalSize, and bulk operations fall back to
 * these per-entry rules when the base class refuses.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractEntrySet {
	public final MultimapAsMap multimap;

	public MapEntrySetView(MultimapAsMap multimap) {
		this.multimap = multimap;
	}

	public final Map getBackingMap() {
		return this.multimap;
	}

	@Override
	public final void clear() {
		getBackingMap().clear();
	}

	@Override
	public final boolean contains(Object obj) {
		// Membership is checked against the submap's entry set. A ClassCastException or
		// NullPointerException from that check counts as not contained.
		MultimapAsMap multimap = this.multimap;
		Map map = multimap.submap;
		Collection<Map.Entry> entrySet = map.entrySet();
		entrySet.getClass();
		try {
			return entrySet.contains(obj);
		} catch (ClassCastException | NullPointerException unused) {
			return false;
		}
	}

	@Override
	public final boolean isEmpty() {
		return getBackingMap().isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return new MultimapIterator(this.multimap);
	}

	@Override
	public final boolean remove(Object obj) {
		if (!contains(obj)) {
			return false;
		}
		Map.Entry entry = (Map.Entry) obj;
		entry.getClass();
		MultimapAsMap multimap = this.multimap;
		// Removal goes to the owner's backingMap, with exceptions from map.remove ignored.
		MapBasedMultimap asMap = multimap.owner;
		Object key = entry.getKey();
		Map map = asMap.backingMap;
		map.getClass();
		Object removed = null;
		try {
			removed = map.remove(key);
		} catch (ClassCastException | NullPointerException unused) {
		}
		Collection collection = (Collection) removed;
		// A removed collection is cleared and its size taken off totalSize. For example, a key
		// with 3 values lowers totalSize by 3.
		if (collection != null) {
			int size = collection.size();
			collection.clear();
			asMap.totalSize -= size;
		}
		return true;
	}

	@Override
	public final boolean removeAll(Collection collection) {
		try {
			collection.getClass();
			// If the base removeAll throws UnsupportedOperationException, each element is removed
			// in turn, and the result is true if any single remove succeeded.
			return super.removeAll((Collection) collection);
		} catch (UnsupportedOperationException unused) {
			Iterator it = collection.iterator();
			boolean z = false;
			while (it.hasNext()) {
				z |= remove(it.next());
			}
			return z;
		}
	}

	@Override
	public final boolean retainAll(Collection collection) {
		try {
			collection.getClass();
			return super.retainAll((Collection) collection);
		} catch (UnsupportedOperationException unused) {
			// In the fallback, only elements that are contained Map.Entry objects contribute keys,
			// and then the backing map's key set keeps just those keys.
			HashSet<Object> keys = SetUtils.newHashSetWithExpectedSize(collection.size());
			for (Object obj : collection) {
				if (contains(obj) && (obj instanceof Map.Entry)) {
					keys.add(((Map.Entry) obj).getKey());
				}
			}
			return getBackingMap().keySet().retainAll(keys);
		}
	}

	@Override
	public final int size() {
		return getBackingMap().size();
	}
}
