package app.collections;

/** Told by LinkedEntryMap before an entry is unlinked. */
public interface EntryRemovalListener<K, V> {
    void onEntryRemoved(Entry<K, V> entry);
}
