/*
 * List adapter that shows either effect presets or sound items. The constructor that runs picks
 * the mode once and stores it in viewType. createBinding builds the row binding for that mode by
 * looking up each required child view. bindItem then fills that binding from one data item, marks
 * the row at selectedIndex and attaches an ItemClickListener holding the row index and item. The
 * effect constructor loads every preset from PresetRegistry and derives selectedIndex from a
 * stored preference, while the sound constructor starts with no row selected; altStyle changes how
 * rows are drawn in both modes.
 */
package app.adapter;

import kotlin.collections.ArraysKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;


import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ItemClickListener;
import app.media.BaseListAdapter;

import app.effect.EffectPreset;
import app.effect.PresetRegistry;
import app.music.callbacks.MusicFragmentCallback;
import app.prefs.SharedPrefs;
import app.ui.binding.EffectItemBinding;
import app.ui.binding.SoundItemBinding;

import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norderel.addmusictovideo.model.Audio;

public final class SoundAdapter extends BaseListAdapter {

    // 0 lists effect presets, 1 lists sounds
    public final int viewType;
    /**
     * Kept for both modes; bindItem gives each ItemClickListener the adapter itself rather than
     * this function.
     */
    public final Function1 listener;
    /**
     * Row position drawn as selected; the -1 used in sound mode matches no row because positions
     * start at 0.
     */
    public int selectedIndex;

    @Override
    public final void bindItem(ViewBinding binding, Object data, int index, Context context) {
        // Any viewType other than 0 takes the sound branch.
        switch (this.viewType) {
            case 0:
                EffectItemBinding itemBinding = (EffectItemBinding) binding;
                EffectPreset preset = (EffectPreset) data;
                Intrinsics.checkNotNullParameter(itemBinding, "binding");
                Intrinsics.checkNotNullParameter(preset, "data");
                itemBinding.tvTitle.setText(context.getString(preset.themeId));
                boolean z2;
                // An inverted preset is forced to disabled; otherwise the preset keeps its own
                // enabled flag. The result is written back into the preset object, so an inverted
                // preset also stays disabled on later binds.
                if (preset.inverted) {
                    z2 = false;
                } else {
                    z2 = preset.enabled;
                }
                preset.enabled = z2;
                ImageView ivVip = itemBinding.ivVip;
                Intrinsics.checkNotNullExpressionValue(ivVip, "ivVip");
                // ivVip gets d_2.J for an enabled preset and d_2.v otherwise.
                if (z2) {
                    com.bumptech.glide.d_2.J(ivVip);
                } else {
                    com.bumptech.glide.d_2.v(ivVip);
                }

                boolean selected = index == this.selectedIndex;
                View view = itemBinding.rootView;
                view.setSelected(selected);

                // With altStyle every row uses the same title color and background, and only
                // setSelected marks the chosen row; without it the chosen row also gets its own
                // title color.
                if (this.altStyle) {
                    itemBinding.tvTitle.setTextColor(ContextCompat.getColor(context, 2131101050));
                    view.setBackgroundResource(2131232365);
                } else {
                    itemBinding.tvTitle.setTextColor(ContextCompat.getColor(context, index == this.selectedIndex ? 2131101050 : 2131099732));
                    view.setBackgroundResource(2131232366);
                }

                // A new listener on each bind, capturing this row's index and preset.
                view.setOnClickListener(new ItemClickListener(index, this, preset));
                break;
            default:
                SoundItemBinding soundItemBinding = (SoundItemBinding) binding;
                Audio audio = (Audio) data;
                Intrinsics.checkNotNullParameter(soundItemBinding, "binding");
                Intrinsics.checkNotNullParameter(audio, "data");
                soundItemBinding.tvName.setText(audio.getName());
                String t = w4.b_2.W(audio.getDuration());
                soundItemBinding.tvDuration.setText(t);

                // The same asset animation is loaded into ivWave for every row whatever the
                // selection; the branch below picks d_2.J or d_2.v for it.
                Glide.with(context)
                        .load(Uri.parse("file:///android_asset/wavesound.gif")).into(soundItemBinding.ivWave);

                // Only the selected row with altStyle gets d_2.J on the wave; every other case,
                // including the selected row without altStyle, gets d_2.v.
                if (selectedIndex == index) {
                    if (this.altStyle) {
                        com.bumptech.glide.d_2.J(soundItemBinding.ivWave);
                    } else {
                        com.bumptech.glide.d_2.v(soundItemBinding.ivWave);
                    }
                } else
                    com.bumptech.glide.d_2.v(soundItemBinding.ivWave);

                if (audio.isVip()) {
                    Intrinsics.checkNotNullExpressionValue(soundItemBinding.ivVip, "ivVip");
                    com.bumptech.glide.d_2.J(soundItemBinding.ivVip);
                } else {
                    Intrinsics.checkNotNullExpressionValue(soundItemBinding.ivVip, "ivVip");
                    com.bumptech.glide.d_2.v(soundItemBinding.ivVip);
                }

                String string;
                // The cover comes from the audio URL normally and from the image field when
                // isCopyOnlineInfo is true; one drawable serves as both placeholder and error
                // image.
                if (!audio.isCopyOnlineInfo()) {
                    string = audio.getUrl();
                } else {
                    string = audio.getImage();
                }

                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(string).placeholder(2131232819)).error(
                        2131232819)).into(soundItemBinding.ivCover);
                soundItemBinding.rootView.setOnClickListener(new ItemClickListener(this, index, audio, 9));
                break;
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // Both branches store the lookup ID before each findChildViewById, so when a lookup
        // returns null the exception names the first missing view.
        switch (this.viewType) {
            case 0:
                // Effect row: needs ivVip and tvTitle under a ConstraintLayout root.
                Object value = x.a_2.a(parent, "parent", 2131558628, parent, false);
                int i = 2131362547;
                ImageView ivVip = (ImageView) ViewBindings.findChildViewById((View) value, 2131362547);
                if (ivVip != null) {
                    i = 2131363390;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById((View) value, 2131363390);
                    if (tvTitle != null) {
                        return new EffectItemBinding((ConstraintLayout) value, ivVip, tvTitle);
                    }
                }
                String s = ((View) value).getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(s));
            default:
                // Sound row: needs ivWave, ivCover, ivVip, tvDuration and tvName; ivVip uses the
                // same ID as in the effect row.
                Object value2 = x.a_2.a(parent, "parent", 2131558625, parent, false);
                int i2 = 2131362530;
                ImageView ivWave = (ImageView) ViewBindings.findChildViewById((View) value2, 2131362530);
                if (ivWave != null) {
                    i2 = 2131362537;
                    RoundedImageView ivCover = (RoundedImageView) ViewBindings.findChildViewById((View) value2, 2131362537);
                    if (ivCover != null) {
                        i2 = 2131362547;
                        ImageView ivVip2 = (ImageView) ViewBindings.findChildViewById((View) value2, 2131362547);
                        if (ivVip2 != null) {
                            i2 = 2131363387;
                            TextView tvDuration = (TextView) ViewBindings.findChildViewById((View) value2, 2131363387);
                            if (tvDuration != null) {
                                i2 = 2131363450;
                                TextView tvName = (TextView) ViewBindings.findChildViewById((View) value2, 2131363450);
                                if (tvName != null) {
                                    return new SoundItemBinding((ConstraintLayout) value2, ivWave, ivCover, ivVip2, tvDuration, tvName);
                                }
                            }
                        }
                    }
                }
                String s2 = ((View) value2).getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(s2));
        }
    }

    /**
     * Set only by the effect constructor; sound adapters keep false.
     */
    public boolean altStyle;

    /**
     * Sound mode: no items are added here and no row starts selected.
     */
    public SoundAdapter(MusicFragmentCallback listener) {
        super(false, 3);
        this.viewType = 1;
        this.listener = listener;
        this.selectedIndex = -1;
    }

    public SoundAdapter(boolean altStyle, SharedPrefs prefs, Function1 listener) {
        super(false, 3);
        this.viewType = 0;
        this.altStyle = altStyle;
        this.listener = listener;
        // Effect mode: rows follow the order of PresetRegistry.allPresets.
        this.replaceItems(ArraysKt.toList(PresetRegistry.allPresets));
        // the stored effect's title resource selects the preset position
        int i = prefs.preferences.getInt("effect_apply", 2131952376);
        // The default value maps to 0, the fifteen listed IDs map to positions 1 through 15 in the
        // order written, and any other stored value also falls back to 0; for example a stored
        // 2131952058 gives 2.
        this.selectedIndex = i != 2131952376 ? (i == 2131951820 ? 1 : (i == 2131952058 ? 2 : (i == 2131951870 ? 3 : (i == 2131952617 ? 4 : (i == 2131952062 ? 5 : (i == 2131951767 ? 6 : (i == 2131952033 ? 7 : (i == 2131952089 ? 8 : (i == 2131952439 ? 9 : (i == 2131952222 ? 10 : (i == 2131951798 ? 11 : (i == 2131952049 ? 12 : (i == 2131951764 ? 13 : (i == 2131952099 ? 14 : (i == 2131952059 ? 15 : 0))))))))))))))) : 0;
    }
}
