package app.videowriter;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

import spinner.SelectionListener;

/**
 * The spinner's item listener as the app's adapters call it; block is the spinner's own
 * listener function when it was given as one.
 */
public final class AlbumSelectionHandler implements SelectionListener {
    public final OnSpinnerItemSelectedListener<Object> listener;
    public final Object block;

    public AlbumSelectionHandler(OnSpinnerItemSelectedListener<Object> listener) {
        this.listener = listener;
        this.block = listener;
    }

    @Override
    public void onItemSelected(int oldIndex, Object oldItem, Object newItem, int newIndex) {
        listener.onItemSelected(oldIndex, oldItem, newIndex, newItem);
    }
}
