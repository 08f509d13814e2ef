/*
 * A node of a doubly linked map with a fixed key and value. Its links are mutable fields that the
 * map maintains, and only the key and value take part in equality and hashing.
 */
package app.collections;

import java.util.Map;

/** A LinkedEntryMap node: its key and value and its links to the entries before and after it. */
public class Entry<K, V> implements Map.Entry<K, V> {
    public final K key;
    public final V value;
    public Entry<K, V> next;
    public Entry<K, V> previous;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public V setValue(V value) {
        // The value is final, so replacing it through the Map.Entry view is refused.
        throw new UnsupportedOperationException("An entry's value can't be changed");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Entry)) {
            return false;
        }
        Entry<?, ?> other = (Entry<?, ?>) obj;
        // Key and value must be non-null here. hashCode XORs the same two hashes, so equal entries
        // hash alike.
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
