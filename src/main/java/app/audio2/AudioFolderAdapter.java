/*
 * Lists audio folders in a RecyclerView, one row per AudioFolder in folders, each showing its name
 * and an audio count in the right plural form. Clicking a row's footer view runs an
 * ItemClickHandler built from code 12, this adapter and the folder. onFolderClick is kept for that
 * handler to use. The adapter never adds to folders and never sends change notices itself.
 */
package app.audio2;

import kotlin.jvm.functions.Function1;

import solnelor.SelectMusicCallbacks;

import app.adapter2.ItemClickHandler;

import app.ui.binding.ItemRowBinding;

import androidx.viewbinding.ViewBindings;

import app.util.view.ViewInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norderel.addmusictovideo.model.AudioFolder;

import java.util.ArrayList;

public final class AudioFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList folders;
    public final Function1 onFolderClick;

    public AudioFolderAdapter(SelectMusicCallbacks folderClickListener) {
        this.onFolderClick = folderClickListener;
        this.folders = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioFolderViewHolder holder2 = (AudioFolderViewHolder) holder;
        Object item = this.folders.get(position);
        AudioFolder audioFolder = (AudioFolder) item;
        ItemRowBinding binding = (ItemRowBinding) holder2.binding;

        ((AppCompatTextView) binding.headerView).setText(audioFolder.getName());
        // The size is passed twice: once to choose the plural form and once as the format
        // argument. For example, a folder with 1 audio gets the singular form, filled with 1.
        String quantityString = holder2.itemView.getContext().getResources().getQuantityString(2131820551, audioFolder.getAudios().size(), audioFolder.getAudios().size());
        ((AppCompatTextView) binding.labelText).setText(quantityString);
        ((ConstraintLayout) binding.footerView).setOnClickListener(new ItemClickHandler(12, this, audioFolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the row binding by hand. Children are looked up in order, and id always holds the
        // id currently being looked up, so the exception below names the first one missing. The
        // first two children are only checked for presence and are not kept in the binding.
        View view = ViewInflater.inflate(parent, "parent", 2131558623, parent, false);
        int id = 2131362504;
        if (ViewBindings.findChildViewById(view, 2131362504) != null) {
            id = 2131362521;
            if (ViewBindings.findChildViewById(view, 2131362521) != null) {
                id = 2131362615;
                ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362615);
                if (mainContent != null) {
                    id = 2131363404;
                    AppCompatTextView recyclerView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363404);
                    if (recyclerView != null) {
                        id = 2131363421;
                        AppCompatTextView tailEmpty = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363421);
                        if (tailEmpty != null) {
                            ItemRowBinding binding = new ItemRowBinding((FrameLayout) view, mainContent, recyclerView, tailEmpty, 0);
                            return new AudioFolderViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
