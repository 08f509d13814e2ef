/*
 * Keeps entries in a doubly linked chain in insertion order, with head, tail and size updated
 * together by putIfAbsent and remove, and finds keys by walking the chain with equals. Every
 * iterator handed out is registered in a weak map so that remove can notify each live iterator
 * before it unlinks an entry. equals, hashCode and toString all walk the chain through such
 * iterators.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/** A doubly linked map that notifies its live iterators when an entry is removed. */
public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Entry<K, V> head;

    /**
     * Iterators are weak keys, so one that nothing else holds leaves this set without being
     * unregistered.
     */
    public final WeakHashMap<EntryRemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;
    public Entry<K, V> tail;

    /**
     * Returns the first entry whose stored key equals k, or null at the end of the chain, so the
     * cost grows with size.
     */
    public Entry<K, V> findEntry(K k) {
        Entry<K, V> entry = this.head;
        while (true) {
            Entry<K, V> entry2 = entry;
            if (entry2 == null) {
                return null;
            }
            if (entry2.key.equals(k)) {
                return entry2;
            }
            entry = entry2.next;
        }
    }

    /**
     * A present key keeps its value, which is returned; a new key is appended at the tail and null
     * is returned.
     */
    public V putIfAbsent(K k, V v) {
        Entry<K, V> entryFindEntry = findEntry(k);
        if (entryFindEntry != null) {
            return entryFindEntry.value;
        }
        Entry<K, V> entry = new Entry<>(k, v);
        this.size++;
        Entry<K, V> entry2 = this.tail;
        if (entry2 == null) {
            this.head = entry;
            this.tail = entry;
        } else {
            entry2.next = entry;
            entry.previous = entry2;
            this.tail = entry;
        }
        return null;
    }

    public V remove(K k) {
        Entry<K, V> entryFindEntry = findEntry(k);
        if (entryFindEntry == null) {
            return null;
        }
        this.size--;
        // Listeners are notified before the links are cut, so the removed entry still points at
        // its neighbours when they see it.
        if (!this.iterators.isEmpty()) {
            for (EntryRemovalListener removalListener : this.iterators.keySet()) {
                removalListener.onEntryRemoved(entryFindEntry);
            }
        }
        // A missing previous means the entry was head and a missing next means it was tail;
        // removing the only entry sets both head and tail to null.
        Entry<K, V> entry = entryFindEntry.previous;
        if (entry != null) {
            entry.next = entryFindEntry.next;
        } else {
            this.head = entryFindEntry.next;
        }
        Entry<K, V> entry2 = entryFindEntry.next;
        if (entry2 != null) {
            entry2.previous = entry;
        } else {
            this.tail = entry;
        }
        entryFindEntry.next = null;
        entryFindEntry.previous = null;
        return entryFindEntry.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap otherMap = (LinkedEntryMap) obj;
        if (this.size != otherMap.size) {
            return false;
        }
        // With equal sizes, both chains are walked in step and compared entry by entry with
        // equals; at the end both must run out together.
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> it2 = otherMap.iterator();
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (safeIterator.hasNext()) {
                SafeIterator safeIterator2 = (SafeIterator) it2;
                if (safeIterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) safeIterator.next();
                    Object next = safeIterator2.next();
                    if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                        return false;
                    }
                    continue;
                }
            }
            return !safeIterator.hasNext() && !((SafeIterator) it2).hasNext();
        }
    }

    @Override
    public final int hashCode() {
        // Sums entry hash codes, so an empty map gives 0 and the order of entries does not affect
        // the result.
        Iterator<Map.Entry<K, V>> it = iterator();
        int iHashCode = 0;
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext()) {
                return iHashCode;
            }
            iHashCode += ((Map.Entry) safeIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        SafeIterator safeIterator = new SafeIterator(this.head, this.tail, 0);
        this.iterators.put(safeIterator, Boolean.FALSE);
        return safeIterator;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) safeIterator.next()).toString());
            // A separator goes only before a following entry, so no comma trails the last one.
            if (safeIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
