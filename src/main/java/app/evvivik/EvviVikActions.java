/*
 * Turns the fragment's list and LiveData callbacks into one Function1 whose behaviour is chosen by
 * the action code given at construction. Codes 0 and 1 receive an Audio and open the preview or
 * selection screen. Code 2 receives the loaded audio list: it publishes whether the list is
 * non-empty, switches the empty-state layout and hands the list to the adapter with an ad flag.
 * Code 3 and every other value reload audio only while the main view model reports audio
 * permission. Each branch returns Unit, so the object fits Kotlin lambda-typed parameters.
 */
package app.evvivik;

import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.ads.config.ModuleInfo;
import app.media.NativeAdAdapter;
import app.prefs.SharedPrefs;
import app.ui.binding.EvviVikBinding;

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;
import com.norderel.addmusictovideo.feature.my_creation.ui.SelectActivity;
import com.norderel.addmusictovideo.model.Audio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the fragment itself rather than copies of its fields, so each invoke reads the adapter,
 * prefs and view models as they are at call time, not at construction.
 */
public final class EvviVikActions extends Lambda implements Function1 {
    public final int action;
    public final EvviVikFragment fragment;

    public EvviVikActions(EvviVikFragment evviVikFragment, int action) {
        // An arity of 1 matches the single argument that Function1.invoke takes.
        super(1);
        this.action = action;
        this.fragment = evviVikFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts true and becomes false only in code 2, for a non-premium user whose billing
        // config is enabled; the other codes never read it.
        boolean adFree = true;
        Unit unit = Unit.INSTANCE;
        EvviVikFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Audio audio = (Audio) obj;
                Intrinsics.checkNotNullParameter(audio, "it");
                int mode = PreviewAudioActivity.DEFAULT_MODE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String path = audio.getUrl();
                Intrinsics.checkNotNullParameter(path, "path");
                Intent intent = new Intent(context, (Class<?>) PreviewAudioActivity.class);
                // The Audio's URL travels as a plain string extra, unlike code 1, which puts the
                // whole Audio object.
                intent.putExtra("extra_path", path);
                intent.putExtra("from_studio", true);
                // Goes through startActivityWithAd, which casts the host to BaseActivity, so the
                // host must be one; code 1 calls startActivity directly.
                fragment.startActivityWithAd(intent);
                return unit;
            case 1:
                Audio audio2 = (Audio) obj;
                Intrinsics.checkNotNullParameter(audio2, "it");
                int position = SelectActivity.DEFAULT_POSITION;
                FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                Intent intent2 = new Intent(fragmentActivityRequireActivity, (Class<?>) SelectActivity.class);
                // Putting the Audio object needs a putExtra overload that accepts it, so Audio
                // must be Parcelable or Serializable.
                intent2.putExtra("bundle_data_a", audio2);
                fragment.startActivity(intent2);
                return unit;
            case 2:
                List<Audio> listLoadAudios = (List) obj;
                MutableLiveData hasAudios = fragment.getMainViewModel().audioReady;
                // A null emission throws here, before audioReady or any view is touched.
                Intrinsics.checkNotNull(listLoadAudios);
                // postValue lets this run off the main thread; observers get the value later on
                // the main thread.
                hasAudios.postValue(!((Collection) listLoadAudios).isEmpty());
                // For example, an empty list posts false and passes layoutEmpty to d_2.J; a list
                // of three posts true and passes it to d_2.v.
                if (listLoadAudios.isEmpty()) {
                    ConstraintLayout layoutEmpty = ((EvviVikBinding) fragment.getBinding()).layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
                    com.bumptech.glide.d_2.J(layoutEmpty);
                } else {
                    ConstraintLayout layoutEmpty2 = ((EvviVikBinding) fragment.getBinding()).layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(layoutEmpty2, "layoutEmpty");
                    com.bumptech.glide.d_2.v(layoutEmpty2);
                }
                NativeAdAdapter nativeAdAdapter = fragment.audioAdapter;
                // The adapter is created in setupViews, so a list emitted before then updates only
                // audioReady and the empty layout.
                if (nativeAdAdapter != null) {
                    // The emitted list must be an ArrayList; any other List type throws
                    // ClassCastException here.
                    ArrayList arrayList = (ArrayList) listLoadAudios;
                    SharedPrefs sharedPrefs = fragment.sharedPrefs;
                    if (sharedPrefs == null) {
                        // sharedPrefs is injected in onAttach; if it is missing, this throws
                        // rather than treating the user as non-premium.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    // Premium gives adFree true; non-premium with a disabled config also gives
                    // true; only non-premium with an enabled config gives false. onResume applies
                    // the same rule.
                    if (!sharedPrefs.isPremium()) {
                        ModuleInfo moduleInfo = fragment.billingManager;
                        // Throws if billingManager is null; setupViews assigns it just before it
                        // creates the adapter.
                        Intrinsics.checkNotNull(moduleInfo);
                        if (moduleInfo.isEnabled()) {
                            adFree = false;
                        }
                    }
                    nativeAdAdapter.setData(arrayList, adFree);
                }
                return unit;
            case 3:
                // Any emission reloads the list while permission is held, whatever the list
                // currently contains.
                if (fragment.getMainViewModel().hasAudioPermission()) {
                    fragment.getAudioViewModel().loadAudios();
                }
                return unit;
            default:
                // Reloads only when a list has already been loaded and is empty. A null value
                // (nothing loaded yet) and a non-empty list both skip the reload.
                if (fragment.getMainViewModel().hasAudioPermission()) {
                    List list = (List) fragment.getAudioViewModel().audioList.getValue();
                    if (list != null && list.isEmpty()) {
                        fragment.getAudioViewModel().loadAudios();
                    }
                }
                return unit;
        }
    }
}
