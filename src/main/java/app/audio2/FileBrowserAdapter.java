/*
 * Lists folders and files from DirData items in two kinds of row. Folder rows open the folder
 * through onDirClick. In type 2, file rows toggle preview playback and report the file; otherwise
 * they select the file and report it. Playback state lives in playingPosition, isPlaying and the
 * external player; the click listeners change these directly and then redraw the whole list. The
 * adapter never fills items or assigns player itself.
 */
package app.audio2;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;

import solnelor.DirectoryCallback;

import app.player2.MediaPlaybackController;

import app.ui.binding.ProfileItemBinding;
import app.ui.binding.RecyclerFrameBinding;

import androidx.viewbinding.ViewBindings;

import app.util.view.ViewInflater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norderel.addmusictovideo.model.DirData;

import java.io.File;
import java.util.ArrayList;

public final class FileBrowserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final Function1 onDirClick;
    public final Function1 onFileClick;
    // 2 switches the list into multi-select mode.
    public Integer type;
    /**
     * -1 means no row is current.
     */
    public int playingPosition;
    public boolean isPlaying;
    /**
     * May stay null; every use in these listeners and in clearSelection checks for null first.
     */
    public MediaPlaybackController player;

    public FileBrowserAdapter(DirectoryCallback folderClickListener, DirectoryCallback fileClickListener) {
        this.onDirClick = folderClickListener;
        this.onFileClick = fileClickListener;
        this.items = new ArrayList<>();
        this.playingPosition = -1;
        // Defaults to 1, so a new adapter shows file rows in the plain layout until type is set to
        // 2.
        this.type = 1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions and change when items shift.
        return (long) position;
    }

    // 100 is a folder row, 200 a file row.
    @Override
    public final int getItemViewType(int position) {
        return ((DirData) this.items.get(position)).isDir() ? 100 : 200;
    }

    /**
     * Has an effect only in type 2. It clears the current row, pauses the player and redraws
     * everything. isPlaying is left unchanged, but the play icon is active only at
     * playingPosition, so no row shows it.
     */
    public final void clearSelection() {
        Integer mode = this.type;
        if (mode != null && mode == 2) {
            playingPosition = -1;

            MediaPlaybackController mediaPlaybackController = player;
            if (mediaPlaybackController != null) {
                mediaPlaybackController.pause();
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        DirData dirData = (DirData) item;

        if (holder.getItemViewType() == 100) {
            DirViewHolder holder2 = (DirViewHolder) holder;
            RecyclerFrameBinding binding = (RecyclerFrameBinding) holder2.binding;
            View view = (AppCompatImageView) binding.frameLayout;
            // Folder rows alternate their image's selected state by position: rows 0, 2, 4 are
            // selected and rows 1, 3, 5 are not.
            if (position % 2 == 0) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }

            ((AppCompatTextView) binding.recyclerView).setText(dirData.getDirName());
            holder2.itemView.setOnClickListener(new DirClickListener(this, dirData, 0));
        } else {
            AudioViewHolder holder2 = (AudioViewHolder) holder;
            ProfileItemBinding binding = (ProfileItemBinding) holder2.binding;

            // This file name is kept only in type 2. The plain layout below replaces it with the
            // last segment of fileUrl.
            binding.textThree.setText(dirData.getFileName());

            Integer mode = this.type;
            if (mode != null && mode == 2) {
                // Active only on the row that is current and playing.
                binding.ivPlay.setActivated(this.playingPosition == position && this.isPlaying);
                binding.ivPlay.setOnClickListener(new DirItemClickListener(this, position, dirData, 0));
                // The row click reports the file through onFileClick without touching playback.
                binding.rootLayout.setOnClickListener(new DirClickListener(this, dirData, 1));
                binding.guideline.setGuidelinePercent(0.9F);
            } else {
                binding.guideline.setGuidelinePercent(0.9F);
                File file = null;
                String path = dirData.getFileUrl();
                if (path != null) {
                    file = new File(path);
                }

                // For example, a fileUrl of /music/a/song.mp3 shows song.mp3. With no fileUrl the
                // title becomes null and textOne is not set.
                path = file == null ? null : file.getName();

                binding.textThree.setText(path);
                if (file != null) {
                    String date = android.support.v4.media.session.b_2.r(file.lastModified());
                    binding.textOne.setText(date);
                }

                // The play icon gets a fixed drawable through Glide. The row click selects the
                // file and reports it.
                Glide.with(holder2.itemView.getContext()).load(2131232819).into(binding.ivPlay);
                binding.rootLayout.setOnClickListener(new DirItemClickListener(this, position, dirData, 1));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always inflates and checks the folder layout first, then also inflates a
        // ProfileItemBinding. viewType 100 wraps the folder binding and any other type wraps the
        // file binding. A missing child in the folder layout therefore throws even when a file row
        // is requested, and the exception names the first id not found.
        View view = ViewInflater.inflate(parent, "parent", 2131558624, parent, false);
        int id = 2131362504;
        AppCompatImageView frameLayout = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362504);
        if (frameLayout != null) {
            id = 2131362521;
            AppCompatImageView iconArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362521);
            if (iconArrow != null) {
                id = 2131362615;
                ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362615);
                if (mainContent != null) {
                    id = 2131363404;
                    AppCompatTextView recyclerView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363404);
                    if (recyclerView != null) {

                        RecyclerFrameBinding recyclerFrameBinding = new RecyclerFrameBinding((FrameLayout) view, frameLayout, recyclerView, 0);
                        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                        ProfileItemBinding audioBinding2 = ProfileItemBinding.inflate(inflater2, parent);

                        return viewType == 100 ? new DirViewHolder(recyclerFrameBinding) : new AudioViewHolder(audioBinding2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }


}
