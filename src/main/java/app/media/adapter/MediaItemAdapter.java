/*
 * Binds lists of media and menu items into RecyclerView rows, with one viewType choosing both the
 * row layout and how an item is shown. createBinding inflates the layout for that viewType and
 * resolves its child views into a binding object, and bindItem later receives that same binding
 * plus one item and casts both to the types of the matching branch, so the two switches must stay
 * in step. Each bind fills text and images, loading pictures through Glide, and attaches a fresh
 * click listener that carries this adapter and the bound item. A second constructor fixes the type
 * to the thumbnail row and fills the list with five fixed entries.
 */
package app.media.adapter;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Lambda;
import T9.H_2;
import T9.z_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.actions.ItemActionListener;
import app.adapter2.ItemClickHandler;
import app.billing.ToastUtils;
import mainscreen.MainFilterUpdater;
import app.listeners.ResolutionLoader;
import app.media.BaseListAdapter;
import app.media3.MediaUtils;
import app.model.MainEvent;
import app.ui.binding.AlbumItemBinding;
import app.ui.binding.ArtistItemBinding;
import app.ui.binding.AudioItemBinding;
import app.ui.binding.IconLayoutBinding;
import app.ui.binding.ThumbItemBinding;
import app.ui.binding.VideoGridItemBinding;
import app.ui.binding.VideoItemBinding2;
import app.util.TimeFormatter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.AudioAlbum;
import com.norderel.addmusictovideo.model.AudioArtist;
import com.norderel.addmusictovideo.model.Video;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemAdapter extends BaseListAdapter {
    // Selects which item layout this adapter inflates and binds
    public final int viewType;
    /**
     * Typed only as kotlin.Function: the first constructor stores whatever function it is given
     * and the second stores a MainFilterUpdater. This class only stores the field and never calls
     * it.
     */
    public final kotlin.Function dataSource;

    /**
     * Unlike the constructor at the bottom, this one adds no items, so the list stays empty until
     * items are put in through the base class.
     */
    public MediaItemAdapter(kotlin.Function dataSource, int viewType) {
        super(false, 3);
        this.viewType = viewType;
        this.dataSource = dataSource;
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int position, Context context) {
        switch (this.viewType) {
            case 0:
                AudioItemBinding audioItemBinding = (AudioItemBinding) viewBinding;
                Audio audio = (Audio) obj;
                Intrinsics.checkNotNullParameter(audioItemBinding, "binding");
                Intrinsics.checkNotNullParameter(audio, "data");
                audioItemBinding.nameText.setText(audio.getName());
                String duration = TimeFormatter.formatDuration(audio.getDuration());
                TextView durationText = audioItemBinding.durationText;
                durationText.setText(duration);
                // File.lastModified() returns 0 when the path does not exist or cannot be read, so
                // a missing file still gets a date text, formatted from 0.
                String modifiedDate = android.support.v4.media.session.b_2.r(new File(audio.getUrl()).lastModified());
                TextView dateText = audioItemBinding.dateText;
                dateText.setText(modifiedDate);
                AppCompatImageView actionButton = audioItemBinding.actionButton;
                // A new listener is set on every bind, which replaces the one from the view's
                // previous item, so a recycled row always reports the item it was last bound to.
                actionButton.setOnClickListener(new ItemActionListener(this, position, audio, 4));
                return;
            case 1:
                VideoItemBinding2 videoItemBinding2 = (VideoItemBinding2) viewBinding;
                Video video = (Video) obj;
                Intrinsics.checkNotNullParameter(videoItemBinding2, "binding");
                Intrinsics.checkNotNullParameter(video, "data");
                // An exception thrown while starting the Glide request is printed and swallowed,
                // so the action button below still gets its listener. A load that fails later,
                // after the request starts, shows the drawable set by error() instead of throwing.
                try {
                    ((RequestBuilder) Glide.with(context).load(video.getUrl())
                            .error(2131232705)).into(videoItemBinding2.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                videoItemBinding2.actionButton.setOnClickListener(new ItemClickHandler(5, this, video));
                return;
            case 2:
                VideoGridItemBinding videoGridItemBinding = (VideoGridItemBinding) viewBinding;
                Video video2 = (Video) obj;
                Intrinsics.checkNotNullParameter(videoGridItemBinding, "binding");
                Intrinsics.checkNotNullParameter(video2, "data");
                ((RequestBuilder) Glide.with(context).load(video2.getUrl()).error(2131232705))
                        .into(videoGridItemBinding.thumbnail);
                videoGridItemBinding.nameText.setText(video2.getName());
                // removePrefix strips one leading dot only if there is one: ".mp4" becomes "mp4",
                // and text without a dot is shown unchanged.
                videoGridItemBinding.extensionText.setText(StringsKt.removePrefix(MediaUtils.getMp4Extension(video2.getUrl()), "."));
                z_2.m(z_2.a(H_2.b), null, new ResolutionLoader(video2, videoGridItemBinding, context, null), 3);
                videoGridItemBinding.actionView.setOnClickListener(new ItemClickHandler(6, this, video2));
                return;
            case 3:
                AlbumItemBinding albumItemBinding = (AlbumItemBinding) viewBinding;
                AudioAlbum audioAlbum = (AudioAlbum) obj;
                Intrinsics.checkNotNullParameter(albumItemBinding, "binding");
                Intrinsics.checkNotNullParameter(audioAlbum, "data");
                // Album rows always load the same drawable resource, so every album shows an
                // identical picture whatever its data.
                Glide.with(context).load(2131232887).into(albumItemBinding.thumbnail);
                albumItemBinding.albumNameText.setText(audioAlbum.getAlbumName());
                albumItemBinding.singerNameText.setText(audioAlbum.getSingerName());
                albumItemBinding.root.setOnClickListener(new ItemClickHandler(10, this, audioAlbum));
                return;
            case 4:
                ArtistItemBinding artistItemBinding = (ArtistItemBinding) viewBinding;
                AudioArtist audioArtist = (AudioArtist) obj;
                Intrinsics.checkNotNullParameter(artistItemBinding, "binding");
                Intrinsics.checkNotNullParameter(audioArtist, "data");
                // Like albums, every artist shows one fixed drawable; only the name and the two
                // counts below vary.
                Glide.with(context).load(2131232888).into(artistItemBinding.thumbnail);
                artistItemBinding.nameText.setText(audioArtist.getName());
                Resources resources = context.getResources();
                // getQuantityString uses the count twice: once to pick the plural form and once as
                // the format argument. With 1 audio the singular form is chosen and filled with 1;
                // with 5 the plural form is filled with 5.
                int audioSize = audioArtist.getAudios().size();
                Object[] objArr = new Object[1];
                objArr[0] = Integer.valueOf(audioArtist.getAudios().size());
                String quantityString = resources.getQuantityString(2131820551, audioSize, objArr);
                artistItemBinding.songCountText.setText(quantityString);
                Resources resources2 = context.getResources();
                // Same pattern for albums, using getNumberOfAlbums() rather than a list size; an
                // artist with 0 albums gets the plural form the resources define for 0.
                int numberOfAlbums = audioArtist.getNumberOfAlbums();
                Object[] objArr2 = new Object[1];
                objArr2[0] = Integer.valueOf(audioArtist.getNumberOfAlbums());
                String quantityString2 = resources2.getQuantityString(2131820549, numberOfAlbums, objArr2);
                artistItemBinding.albumCountText.setText(quantityString2);
                artistItemBinding.contentLayout.setOnClickListener(new ItemClickHandler(11, this, audioArtist));
                return;
            case 5:
                ThumbItemBinding thumbItemBinding = (ThumbItemBinding) viewBinding;
                MainEvent mainEvent = (MainEvent) obj;
                Intrinsics.checkNotNullParameter(thumbItemBinding, "binding");
                Intrinsics.checkNotNullParameter(mainEvent, "data");
                View rootView = thumbItemBinding.root;
                // Integer division truncates the width. For example, a 1080 px screen where dpToPx
                // gives 178 for 68dp yields (1080 - 178) / 4 = 902 / 4 = 225 px. The params object
                // is changed in place rather than replaced.
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                // Four items share the screen width minus 68dp of spacing
                layoutParams.width = (ToastUtils.getScreenWidth(context) - ToastUtils.dpToPx(context, 68.0f)) / 4;
                Glide.with(context).load(mainEvent.thumb).into(thumbItemBinding.thumbnail);
                thumbItemBinding.nameText.setText(mainEvent.name);
                rootView.setOnClickListener(new ItemClickHandler(19, this, mainEvent));
                return;
            default:
                IconLayoutBinding iconLayoutBinding = (IconLayoutBinding) viewBinding;
                // Default rows expect a URI string; Uri.parse does not check it, so a malformed
                // string only shows up when Glide fails to load it.
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(iconLayoutBinding, "binding");
                Intrinsics.checkNotNullParameter(str2, "data");
                Glide.with(context).load(Uri.parse(str2)).into(iconLayoutBinding.image);
                iconLayoutBinding.root.setOnClickListener(new ItemClickHandler(16, this, str2));
                return;
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // Every case inflates its layout and then looks up its required child views in a fixed
        // order. missingId is updated before each lookup, so if a lookup returns null the
        // exception names that view.
        ViewBinding binding;
        switch (this.viewType) {
            case 0: {
                View view = x.a_2.a(viewGroup, "parent", 2131558651, viewGroup, false);
                int missingId = 2131362035;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362035);
                if (appCompatImageView != null) {
                    missingId = 2131362419;
                    // The Guideline, ImageView, CircleImageView and LinearLayout are looked up
                    // only to check that they exist and are not passed to the binding, yet a
                    // layout without them still fails here.
                    if (((Guideline) ViewBindings.findChildViewById(view, 2131362419)) != null) {
                        missingId = 2131362530;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362530)) != null) {
                            missingId = 2131362537;
                            if (((CircleImageView) ViewBindings.findChildViewById(view, 2131362537)) != null) {
                                missingId = 2131362649;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362649)) != null) {
                                    missingId = 2131363314;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363314);
                                    if (textView != null) {
                                        missingId = 2131363387;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363387);
                                        if (textView2 != null) {
                                            missingId = 2131363450;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363450);
                                            if (textView3 != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top-level element must be of that type or
                                                // a ClassCastException follows.
                                                binding = new AudioItemBinding((ConstraintLayout) view, appCompatImageView, textView, textView2, textView3);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, because each full success path breaks
                // out of the switch first. For example, a missing Guideline leaves missingId at
                // 2131362419, and getResourceName turns that ID into its resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                View view = x.a_2.a(viewGroup, "parent", 2131558652, viewGroup, false);
                int missingId = 2131362122;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362122);
                if (imageView != null) {
                    missingId = 2131362523;
                    RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, 2131362523);
                    if (roundedImageView != null) {
                        missingId = 2131363448;
                        // This TextView is checked for presence only; VideoItemBinding2 keeps just
                        // the root, the ImageView and the RoundedImageView.
                        if (((TextView) ViewBindings.findChildViewById(view, 2131363448)) != null) {
                            binding = new VideoItemBinding2((FrameLayout) view, imageView, roundedImageView);
                            break;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2: {
                View view = x.a_2.a(viewGroup, "parent", 2131558667, viewGroup, false);
                int missingId = 2131362122;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362122);
                if (frameLayout != null) {
                    missingId = 2131362523;
                    RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(view, 2131362523);
                    if (roundedImageView2 != null) {
                        missingId = 2131363396;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131363396);
                        if (textView4 != null) {
                            missingId = 2131363406;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363406);
                            if (textView5 != null) {
                                missingId = 2131363416;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131363416);
                                if (textView6 != null) {
                                    binding = new VideoGridItemBinding((ConstraintLayout) view, frameLayout, roundedImageView2, textView4, textView5, textView6);
                                    break;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 3: {
                View view = x.a_2.a(viewGroup, "parent", 2131558620, viewGroup, false);
                int missingId = 2131362377;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362377);
                if (frameLayout2 != null) {
                    missingId = 2131362521;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362521);
                    if (imageView2 != null) {
                        missingId = 2131363403;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363403);
                        if (appCompatTextView != null) {
                            missingId = 2131363436;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363436);
                            if (appCompatTextView2 != null) {
                                binding = new AlbumItemBinding((ConstraintLayout) view, frameLayout2, imageView2, appCompatTextView, appCompatTextView2);
                                break;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 4: {
                View view = x.a_2.a(viewGroup, "parent", 2131558621, viewGroup, false);
                int missingId = 2131362502;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362502);
                if (appCompatImageView2 != null) {
                    missingId = 2131362615;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362615);
                    if (constraintLayout != null) {
                        missingId = 2131363383;
                        // Checked for presence only; ArtistItemBinding gets the three text views
                        // that follow, not this one.
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363383)) != null) {
                            missingId = 2131363419;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363419);
                            if (appCompatTextView3 != null) {
                                missingId = 2131363421;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363421);
                                if (appCompatTextView4 != null) {
                                    missingId = 2131363437;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363437);
                                    if (appCompatTextView5 != null) {
                                        binding = new ArtistItemBinding((CardView) view, appCompatImageView2, constraintLayout, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 5: {
                View view = x.a_2.a(viewGroup, "parent", 2131558632, viewGroup, false);
                int missingId = 2131362520;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362520);
                if (imageView3 != null) {
                    missingId = 2131363450;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131363450);
                    if (textView7 != null) {
                        binding = new ThumbItemBinding((CardView) view, imageView3, textView7);
                        break;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                View view = x.a_2.a(viewGroup, "parent", 2131558654, viewGroup, false);
                // With a single lookup there is no missingId to track; the ID is passed straight
                // to the exception.
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131362540);
                if (imageView4 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362540)));
                }
                binding = new IconLayoutBinding((ConstraintLayout) view, imageView4);
                break;
            }
        }
        // Never null here, because every branch either assigns a binding and breaks or throws.
        return binding;
    }

    /**
     * Fixes viewType to 5, so rows use ThumbItemBinding and bindItem expects MainEvent items.
     */
    public MediaItemAdapter(Context context, MainFilterUpdater mainFilterUpdater) {
        super(false, 3);
        this.viewType = 5;
        Intrinsics.checkNotNullParameter(context, "context");
        this.dataSource = mainFilterUpdater;
        // The labels are read once from the context here, so they will not follow a later change
        // of locale for this adapter instance.
        String string = context.getString(2131951862);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(2131951863);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(2131952218);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = context.getString(2131952827);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = context.getString(2131952219);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        // Ids 0 to 4 follow list order, and each pairs one drawable with one of the five labels
        // above.
        MainEvent[] mainEventArr = {new MainEvent(0, 2131232804, string), new MainEvent(1, 2131232805, string2), new MainEvent(2, 2131232806, string3), new MainEvent(3, 2131232808, string4), new MainEvent(4, 2131232807, string5)};
        // Hands the five entries to the base class as the adapter's item list.
        replaceItems(w9.l.d0(mainEventArr));
    }
}
