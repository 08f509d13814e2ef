/*
 * Shows details of one Audio passed in the fragment arguments under argument_audio. inflateBinding
 * builds the binding from four required child views. setupView fills the name and duration labels,
 * then starts BitrateLoader on an IO scope, which hands its result to BitrateLabelUpdater on the
 * main thread to fill the bitrate label. setListeners routes clicks on the action card to a
 * DialogButtonClickListener.
 */
package app.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.start.Dispatchers;
import app.media.BaseVmFragment;
import app.ui.binding.AudioDetailBinding;
import com.norderel.addmusictovideo.model.Audio;
import kotlin.jvm.internal.Intrinsics;
import shared.CommonUtils;
import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

public final class AudioDetailFragment extends BaseVmFragment<AudioDetailBinding> {
    /**
     * Set in setupView and read by BitrateLoader; it stays null until setupView has run.
     */
    public Audio audio;

    @Override
    public final ViewBinding inflateBinding() {
        // Each required child is looked up under the inflated root. A missing one throws a
        // NullPointerException naming its resource, so a layout that drops an ID fails here at
        // inflation.
        View inflate = this.getLayoutInflater().inflate(2131558518, null, false);
        CardView btnAction =  (CardView) CommonUtils.findChildViewById(inflate, 2131362109);
        if (btnAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362109)));
        }
        TextView tvBitrate =  (TextView) CommonUtils.findChildViewById(inflate, 2131363375);
        if (tvBitrate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363375)));
        }
        TextView tvDuration =  (TextView) CommonUtils.findChildViewById(inflate, 2131363387);
        if (tvDuration == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363387)));
        }
        TextView tvName =  (TextView) CommonUtils.findChildViewById(inflate, 2131363450);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363450)));
        }
        return new AudioDetailBinding((ConstraintLayout) inflate, btnAction, tvBitrate, tvDuration, tvName);
    }

    @Override
    public final boolean isBindingRequired() {
        return true;
    }

    @Override
    public final void setupView(View savedInstanceState, Bundle view) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        Bundle arguments = getArguments();
        // Absent arguments or a missing argument_audio entry give null, which checkNotNull rejects
        // on the next line.
        Audio parcelable = arguments != null ? (Audio) arguments.getParcelable("argument_audio") : null;
        Intrinsics.checkNotNull(parcelable);
        audio = parcelable;
        TextView tvName = ((AudioDetailBinding) getBinding()).tvName;
        Audio current = this.audio;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audio");
            throw null;
        }
        tvName.setText(getString(2131952605, current.getName()));
        TextView tvDuration = ((AudioDetailBinding) getBinding()).tvDuration;
        current = this.audio;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audio");
            throw null;
        }
        // Duration is in milliseconds and split into wrapped fields. For example, 3725000 gives 1
        // h, 2 min and 5 s and prints 01:02:05, while 125000 has zero hours and prints 02:05.
        // Hours wrap at 24, so 90000000 (25 h) prints 01:00:00.
        int duration = current.getDuration();
        int seconds = duration / 1000 % 60;
        int minutes = duration / 60000 % 60;
        int hours = duration / 3600000 % 24;
        tvDuration.setText(getString(2131951899, hours != 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2))));
        // The bitrate is computed off the main thread; audio must already be assigned at this
        // point because BitrateLoader reads it.
        CoroutineScope scope = CoroutineBuilders.createScope(Dispatchers.IO);
        CoroutineBuilders.launch(scope, null, new BitrateLoader(this, null), 3);
    }

    @Override
    public final void setListeners() {
        ((AudioDetailBinding) this.getBinding()).btnAction.setOnClickListener(new DialogButtonClickListener(this, 4));
    }
}
