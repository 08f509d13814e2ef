/*
 * Serves three item kinds from one list adapter, chosen by the constructor and kept in viewKind:
 * Audio tiles (0), file-extension labels (1) and emoji stickers (2). createBinding builds the view
 * binding for the kind, checking each required child and throwing with the resource name of the
 * first one absent. bindItem fills that binding from the entity, marks the row at selectedPosition
 * and attaches a fresh ItemClickListener. selectedPosition is only read here, so a change to it
 * shows in the highlighting only as rows are rebound.
 */
package app.audio.select;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;


import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ItemClickListener;
import app.media.BaseListAdapter;
import app.media3.FileExtension;
import app.video.edit.StickerFragmentCallback;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.StickerItemBinding;
import app.ui.binding.TextLayoutBinding;
import pelrolin.ui.PelroLinLambda;

import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestBuilder;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.images.image_to_video.model.EmojiSticker;
import com.norderel.addmusictovideo.model.Audio;

public final class SongAudioStickerAdapter extends BaseListAdapter {
    /**
     * The audio constructor sets this to -1 so no row matches; the other two leave the default 0,
     * so the first row starts out marked.
     */
    public int selectedPosition;
    /**
     * Holds a PelroLinLambda, a StickerFragmentCallback or a plain Function1, depending on the
     * constructor; all are kept as Function1.
     */
    public final Function1 onItemClick;
    /**
     * 0 for audio, 1 for extensions, 2 for stickers; createBinding and bindItem send any value
     * other than 0 and 1 down the sticker path.
     */
    public final int viewKind;

    public SongAudioStickerAdapter(PelroLinLambda lambda) {
        super(false, 3);
        this.viewKind = 1;
        this.onItemClick = lambda;
        // Preloads the list with MP3, WAV, M4A and AAC in that order; with selectedPosition left
        // at 0 the MP3 entry starts marked.
        replaceItems(w9.l.e0(new FileExtension[]{FileExtension.MP3, FileExtension.WAV, FileExtension.M4A, FileExtension.AAC}));
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.viewKind) {
            case 2:
                // Stickers use their position as the view type.
                break;
            // Audio and extension kinds replace the position held in the parameter with the base
            // class's type before it is returned.
            default:
                position = super.getItemViewType(position);
                break;
        }
        return position;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        switch (this.viewKind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return ImageFrameBinding.inflate(inflater, parent);
            case 1: {
                // Required children are checked in order, with missingId moved forward before each
                // lookup, so the exception names the first absent one; imageIcon must exist even
                // though the binding does not keep it.
                View view = x.a_2.a(parent, "parent", R.layout.item_text_layout, parent, false);
                int missingId = R.id.imageIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageIcon) != null) {
                    missingId = R.id.labelText;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.labelText);
                    if (labelText != null) {
                        return new TextLayoutBinding((ConstraintLayout) view, labelText);
                    }
                }
                // Reached only after a failed lookup; getResourceName gives the full resource name
                // for the message.
                String id = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
            default: {
                View view = x.a_2.a(parent, "parent", R.layout.item_sticker_list, parent, false);
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                // Same pattern: stickerImage, then vipBadge, view and lineAc, and the first one
                // missing is the one reported.
                int missingId = R.id.stickerImage;
                ImageView stickerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.stickerImage);
                if (stickerImage != null) {
                    missingId = R.id.vipBadge;
                    ImageView vipBadge = (ImageView) ViewBindings.findChildViewById(view, R.id.vipBadge);
                    if (vipBadge != null) {
                        missingId = R.id.view;
                        View divider = ViewBindings.findChildViewById(view, R.id.view);
                        if (divider != null) {
                            missingId = R.id.lineAc;
                            View lineAc = ViewBindings.findChildViewById(view, R.id.lineAc);
                            if (lineAc != null) {
                                return new StickerItemBinding(rootLayout, stickerImage, vipBadge, divider, lineAc);
                            }
                        }
                    }
                }

                String id = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
        }
    }

    /**
     * Sticker kind; selectedPosition is not set, so it starts at 0.
     */
    public SongAudioStickerAdapter(StickerFragmentCallback lambda) {
        super(false, 3);
        this.viewKind = 2;
        this.onItemClick = lambda;
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object entity, final int position, Context context) {
        switch (this.viewKind) {
            case 0: {
                ImageFrameBinding binding = (ImageFrameBinding) viewBinding;
                final Audio data = (Audio) entity;
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                binding.labelText.setText(data.getName());
                // Audio carrying copied online info shows its image field; any other audio loads
                // its url as the picture.
                String imagePath = data.isCopyOnlineInfo() ? data.getImage() : data.getUrl();
                ((RequestBuilder) Glide.with(context).load(imagePath).error(R.drawable.loading_img)).into(binding.imageOne);
                boolean vip = data.isVip();
                ImageView vipIcon = binding.imageTwo;
                if (vip) {
                    Intrinsics.checkNotNullExpressionValue(vipIcon, "ivVip");
                    d_2.J(vipIcon);
                } else {
                    Intrinsics.checkNotNullExpressionValue(vipIcon, "ivVip");
                    d_2.v(vipIcon);
                }

                // Recomputed on every bind, so a view recycled from another position gets this
                // row's state.
                boolean selected = this.selectedPosition == position;
                View root = binding.root;
                root.setSelected(selected);
                // A new listener per bind captures this position and item, so a recycled view
                // never keeps the previous row's data.
                root.setOnClickListener(new ItemClickListener(this, position, data, 5));
                return;
            }
            case 1: {
                TextLayoutBinding binding = (TextLayoutBinding) viewBinding;
                FileExtension data = (FileExtension) entity;
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                // Keeps the text after the last dot, or the whole value when there is none: ".mp3"
                // becomes "mp3", while "wav" stays "wav".
                String nameText = StringsKt.substringAfterLast(data.getValue(), ".", data.getValue());
                binding.labelText.setText(nameText);
                boolean selected = position == this.selectedPosition;
                View root = binding.rootLayout;
                root.setSelected(selected);
                root.setOnClickListener(new ItemClickListener(this, position, data, 8));
                return;
            }
            default: {
                StickerItemBinding binding = (StickerItemBinding) viewBinding;
                final EmojiSticker data = (EmojiSticker) entity;
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                // 0 and 8 are View.VISIBLE and View.GONE, so the badge takes no space on non-VIP
                // stickers.
                int visibilityValue = data.isVip() ? 0 : 8;
                binding.vipBadge.setVisibility(visibilityValue);
                ImageView stickerImage = binding.stickerImage;
                // The selected sticker gets a white border drawable; every other sticker gets a
                // flat colour background, which also replaces a border left by an earlier bind.
                if (position == this.selectedPosition) {
                    stickerImage.setBackgroundResource(R.drawable.bg_border_white);
                } else {
                    stickerImage.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1F1F1F));
                }

                // The sticker path is parsed as a Uri before Glide loads it.
                Glide.with(context).load(Uri.parse(data.getStickerPath())).into(stickerImage);
                View lineAc = binding.lineAc;
                if (position == this.selectedPosition) {
                    Intrinsics.checkNotNullExpressionValue(lineAc, "lineAc");
                    d_2.J(lineAc);
                } else {
                    Intrinsics.checkNotNullExpressionValue(lineAc, "lineAc");
                    d_2.w(lineAc);
                }

                ItemClickListener listener = new ItemClickListener(this, position, data, 10);
                binding.root.setOnClickListener(listener);
                return;
            }
        }
    }

    /**
     * Audio kind; selectedPosition -1 keeps every tile unmarked until something sets it.
     */
    public SongAudioStickerAdapter(Function1 onItemClick) {
        super(false, 3);
        this.viewKind = 0;
        this.onItemClick = onItemClick;
        this.selectedPosition = -1;
    }
}
