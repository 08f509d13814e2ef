package spinner;

/** Told when the spinner list's selection changes: old index and item, new item and index. */
public interface SelectionListener {
    void onItemSelected(int oldIndex, Object oldItem, Object newItem, int newIndex);
}
