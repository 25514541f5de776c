/*
 * Navigable key set view over a multimap's sorted map from key to value collection. Navigation
 * queries delegate to the map's key methods. Range and descending views wrap the matching sub-map
 * in a new instance that shares the same owner. The poll methods remove through an iterator so the
 * removal reaches the backing map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet<K, V> extends KeySetBase<K, V> implements NavigableSet<K> {

    public final SerializedMultimap owner;

    public NavigableMapKeySet(SerializedMultimap owner, NavigableMap<K, Collection<V>> map) {
        super(owner,map);
        this.owner = owner;
    }

    @Override
    public final NavigableMap<K, Collection<V>> getMap() {
        // Casts the inherited map back; this class only hands NavigableMaps to its super
        // constructor.
        return (NavigableMap<K, Collection<V>>) (SortedMap<K, Collection<V>>) map;
    }

    @Override
    public final K ceiling(K e) {
        return getMap().ceilingKey(e);
    }

    @Override
    public final Iterator<K> descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet<K> descendingSet() {
        // Wraps the reversed map view, so reads and removals through it still reach the same
        // backing map.
        return new NavigableMapKeySet<K,V>(owner, getMap().descendingMap());
    }

    @Override
    public final K floor(K e) {
        return getMap().floorKey(e);
    }

    @Override
    public final NavigableSet<K> headSet(K toElement, boolean inclusive) {
        return new NavigableMapKeySet<K,V>(owner,getMap().headMap(toElement, inclusive));
    }

    @Override
    public final K higher(K e) {
        return getMap().higherKey(e);
    }

    @Override
    public final K lower(K e) {
        return getMap().lowerKey(e);
    }

    @Override
    public final K pollFirst() {
        // Takes the smallest key and removes it through the iterator's remove; returns null when
        // the set is empty.
        MultimapIterator<K> iterator = (MultimapIterator<K>) iterator();
        if (iterator.hasNext()) {
            K result = iterator.next();
            iterator.remove();
            return result;
        }
        return null;
    }

    @Override
    public final K pollLast() {
        // Same as pollFirst but on the descending view, so the largest key is taken.
        Iterator<K> i = descendingIterator();
        if (i.hasNext()) {
            K result = i.next();
            i.remove();
            return result;
        }
        return null;
    }

    @Override
    public final NavigableSet<K> subSet(K fromElement, boolean fromInclusive, K toElement, boolean toInclusive) {
        return new NavigableMapKeySet<K,V>(owner, getMap().subMap(fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public final NavigableSet<K> tailSet(K fromElement, boolean inclusive) {
        return new NavigableMapKeySet<K,V>(owner,getMap().tailMap(fromElement,inclusive));
    }

    @Override
    public final SortedSet<K> headSet(K toElement) {
        // The two-argument forms use the SortedSet defaults: headSet excludes the bound, subSet
        // includes from and excludes to, and tailSet includes the bound.
        return headSet(toElement, false);
    }

    @Override
    public final SortedSet<K> subSet(K fromElement, K toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet<K> tailSet(K fromElement) {
        return tailSet(fromElement, true);
    }

}
