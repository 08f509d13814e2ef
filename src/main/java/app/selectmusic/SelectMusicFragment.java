/*
 * Fragment where the user picks audio tracks for merging. It inflates select_music_fragment with
 * two buttons and a fragment container. It obtains SelectMusicViewModel through a lazy delegate
 * and wires both buttons to SelectMusicClickListener with modes 0 and 1. It also observes the view
 * model's selectionChanged LiveData. sharedPref is filled by HiltBaseFragment.inject during
 * attach, so it is usable only after onAttach.
 */
package app.selectmusic;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;

import app.audio.select.ObserverWrapper;

import app.audio.mixer.CallbackLambda;

import app.prefs.SharedPrefs;

import app.ui.binding.SelectMusicBinding2;

import app.video.edit.FragmentViewModelAccessor;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;

public final class SelectMusicFragment extends HiltBaseFragment<SelectMusicBinding2> {
    /**
     * ViewModelLazy builds the view model on first getValue, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class), new FragmentViewModelAccessor(11, this), new FragmentViewModelAccessor(12, this), new FragmentViewModelAccessor(13, this));
    public SharedPrefs sharedPref;

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached; the fragment machinery places the root view.
        View inflate = getLayoutInflater().inflate(R.layout.select_music_fragment, null, false);
        // i tracks the id being looked up so the exception names the first missing child.
        int i = R.id.btnArrange;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnArrange);
        if (appCompatTextView != null) {
            i = R.id.btnArrangeAudio;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnArrangeAudio);
            if (appCompatTextView2 != null) {
                i = R.id.fragmentContainer;
                View fragmentContainer = ViewBindings.findChildViewById(inflate, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    return new SelectMusicBinding2((LinearLayoutCompat) inflate, appCompatTextView, appCompatTextView2, fragmentContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        ((SelectMusicBinding2) getBinding()).btnArrangeAudio.setOnClickListener(new SelectMusicClickListener(this, 0));
        ((SelectMusicBinding2) getBinding()).btnArrange.setOnClickListener(new SelectMusicClickListener(this, 1));
    }

    @Override
    public final void observeViewModel() {
        // Observed with the fragment itself as lifecycle owner, so updates stop when the fragment
        // is destroyed rather than when its view is.
        LiveData liveData = ((SelectMusicViewModel) this.viewModel.getValue()).selectionChanged;
        // Selection changes reach CallbackLambda kind 6 through ObserverWrapper kind 21.
        CallbackLambda callback = new CallbackLambda(this, 6);
        liveData.observe(this, new ObserverWrapper(21, callback));
    }

    /**
     * The next button's label starts with "0" filling the placeholder of R.string.btn_next.
     */
    @Override
    public final void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view, bundle);
        ((SelectMusicBinding2) getBinding()).btnArrangeAudio.setText(getString(R.string.btn_next, "0"));
    }

    /** The binding under the name the selection callback (CallbackLambda kind 6) reads it by. */
    public final SelectMusicBinding2 binding() {
        return (SelectMusicBinding2) getBinding();
    }

    /** Starts the arrange screen (the merge button). */
    public final void launchActivity(android.content.Intent intent) {
        startActivity(intent);
    }
}
