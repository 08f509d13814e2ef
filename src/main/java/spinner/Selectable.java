package spinner;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerInterface;

import java.util.List;

import app.videowriter.AlbumSelectionHandler;

/**
 * A list adapter of a PowerSpinner under the names the app's adapters use: the spinner's item
 * list, selection and item listener go to submitItems, selectItem and setSelectionListener.
 */
public interface Selectable extends PowerSpinnerInterface<Object> {
    void submitItems(List list);

    void selectItem(int index);

    void setSelectionListener(SelectionListener listener);

    @Override
    default void setItems(List<?> items) {
        submitItems((List) items);
    }

    @Override
    default void notifyItemSelected(int index) {
        // The spinner's "none selected" (-1) picks the first entry, so a fresh list shows one.
        selectItem(Math.max(index, 0));
    }

    @Override
    default void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener<Object> listener) {
        setSelectionListener(listener == null ? null : new AlbumSelectionHandler(listener));
    }
}
