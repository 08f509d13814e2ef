/*
 * Shows a list of tags as rows, each with a title and a remote image, optionally preceded by one
 * extra entry that has no tag. Whether the extra entry appears depends on a check of the download
 * directory for the chosen track type, made once when the adapter is constructed. The extra entry
 * shifts every tag down one position, and ItemClickListener undoes that shift when it passes the
 * tag, or null for the extra entry, to clickListener. Rows are created by inflating a layout into
 * a RecyclerFrameBinding held by TagViewHolder.
 */
package app.media.adapter;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media3.AppDirs;
import app.media3.TrackType;
import app.music.callbacks.MusicListCallback;
import app.ui.binding.RecyclerFrameBinding;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norderel.addmusictovideo.model.Tag;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final TrackType musicType;
    /**
     * Invoked by ItemClickListener with the clicked Tag, or with null for the extra first entry.
     */
    public final Function1 clickListener;
    public final ArrayList<Tag> tags;
    /**
     * Fixed at construction, while ItemClickListener calls hasFiles() again on each click, so both
     * checks must give the same answer for the position shift to match.
     */
    public final boolean showAddItem;

    public TagAdapter(Context context, TrackType musicType, MusicListCallback clickListener) {
        super();
        Intrinsics.checkNotNullParameter(musicType, "isMusicType");

        this.context = context;
        this.musicType = musicType;
        this.clickListener = clickListener;
        this.tags = new ArrayList<>();
        this.showAddItem = hasFiles();
    }

    @Override
    public final int getItemCount() {
        // For example, 4 tags with the extra entry give 5 rows; with an empty tag list there is
        // still 1 row.
        return (showAddItem ? tags.size() + 1 : tags.size());
    }

    /**
     * Returns false only when the directory listing exists and is empty. listFiles() returns null
     * when the path is missing, is not a directory or cannot be read, and that case counts as
     * having files.
     */
    public final boolean hasFiles() {
        if (musicType.getValue() == TrackType.TYPE_MUSIC.getValue()) {
            File[] listFiles = new File(AppDirs.getDownloadedMusicDir().getAbsolutePath()).listFiles();
            if (listFiles != null && listFiles.length == 0) {
                return false;
            }
        } else {
            File[] listFiles2 = new File(AppDirs.getDownloadedEffectDir().getAbsolutePath()).listFiles();
            if (listFiles2 != null && listFiles2.length == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TagViewHolder holder = (TagViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Asks Glide to load each tag image at 100 by 100 pixels.
        BaseRequestOptions options = new RequestOptions().override(100, 100);
        Intrinsics.checkNotNullExpressionValue(options, "override(...)");
        RequestOptions requestOptions = (RequestOptions) options;
        Tag tag;
        ArrayList<Tag> arrayList = this.tags;
        boolean showAddItem = this.showAddItem;
        Context context = this.context;
        RecyclerFrameBinding binding = holder.binding;
        if (showAddItem) {
            if (position == 0) {
                // Clearing cancels any tag image load still running for this recycled view, so it
                // cannot overwrite the extra entry's look later.
                Glide.with(context).clear((RoundedImageView) binding.image);
                ((RoundedImageView) binding.image).setImageDrawable(null);
                ((TextView) binding.title).setText(context.getString(2131951894));
                ((RoundedImageView) binding.image).setBackgroundResource(2131232766);
            } else {
                // Shifts past the extra entry: position 3 shows tags.get(2).
                Object obj = arrayList.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                tag = (Tag) obj;
                ((TextView) binding.title).setText(tag.getTitle());
                RequestBuilder request = (RequestBuilder) Glide.with(context).load(tag.getRemoteImageUrl()).apply(requestOptions).placeholder(2131232819);
                request.into((RoundedImageView) binding.image);
            }
        } else {
            Object obj2 = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            tag = (Tag) obj2;
            ((TextView) binding.title).setText(tag.getTitle());
            RequestBuilder request2 = (RequestBuilder) Glide.with(context).load(tag.getRemoteImageUrl()).apply(requestOptions).placeholder(2131232819);
            request2.into((RoundedImageView) binding.image);
        }
        ((LinearLayout) binding.root).setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558633, parent, false);
        int missingId = 2131362523;
        RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(inflate, 2131362523);
        if (imageView != null) {
            missingId = 2131363416;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363416);
            if (textView != null) {
                return new TagViewHolder(new RecyclerFrameBinding((LinearLayout) inflate, imageView, textView, 1));
            }
        }
        // Reached if either lookup fails; missingId names the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
