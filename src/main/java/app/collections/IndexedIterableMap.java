/*
 * Adds a hash index from key to entry on top of the linked chain, so lookups and duplicate checks
 * are hash hits instead of list walks; each insert and each removal updates both the chain and the
 * index.
 */
package app.collections;

import java.util.HashMap;

/** A {@link LinkedEntryMap} that also indexes its entries by key in a hash map for fast lookup. */
public final class IndexedIterableMap<K, V> extends LinkedEntryMap<K, V> {

    public final HashMap<K, Entry<K, V>> entries = new HashMap<>();

    @Override
    public final Entry<K, V> findEntry(K k) {
        return this.entries.get(k);
    }

    @Override
    public final V putIfAbsent(K k, V v) {
        Entry<K, V> entryFindEntry = findEntry(k);
        if (entryFindEntry != null) {
            return (V) entryFindEntry.value;
        }
        HashMap<K, Entry<K, V>> map = this.entries;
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
        map.put(k, entry);
        return null;
    }

    @Override
    public final V remove(K k) {
        // The index is cleared only after super.remove, which finds the entry through this class's
        // findEntry; dropping the key first would make that lookup fail and leave the node linked.
        V v = (V) super.remove(k);
        this.entries.remove(k);
        return v;
    }
}
