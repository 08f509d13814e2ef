package app.collections;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks a LinkedEntryMap from start to end (kind 0: head to tail; otherwise tail to head) and stays
 * valid when entries are removed during the walk, as the map reports each removal to it.
 */
public class SafeIterator<K, V> implements Iterator<Map.Entry<K, V>>, EntryRemovalListener<K, V> {
    public Entry<K, V> next;
    public Entry<K, V> expectedEnd;
    public final int kind;

    public SafeIterator(Entry<K, V> start, Entry<K, V> expectedEnd, int kind) {
        this.next = start;
        this.expectedEnd = expectedEnd;
        this.kind = kind;
    }

    private Entry<K, V> forward(Entry<K, V> entry) {
        return this.kind == 0 ? entry.next : entry.previous;
    }

    private Entry<K, V> backward(Entry<K, V> entry) {
        return this.kind == 0 ? entry.previous : entry.next;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Map.Entry<K, V> next() {
        Entry<K, V> result = this.next;
        this.next = (result == this.expectedEnd || this.expectedEnd == null) ? null : forward(result);
        return result;
    }

    @Override
    public void onEntryRemoved(Entry<K, V> entry) {
        if (this.expectedEnd == entry && entry == this.next) {
            this.next = null;
            this.expectedEnd = null;
        }
        if (this.expectedEnd == entry) {
            this.expectedEnd = backward(this.expectedEnd);
        }
        if (this.next == entry) {
            this.next = (entry == this.expectedEnd || this.expectedEnd == null) ? null : forward(entry);
        }
    }
}
