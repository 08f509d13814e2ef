/*
 * Routes clicks from several controls of the audio effect screen to one of six actions, picked by
 * the id given at construction. Each branch reads or changes state held on the activity: the
 * current effect settings, the playing and released flags, and the seekbar inside the view
 * binding. Applying an effect goes straight through an ActionDispatcher only when the effect is
 * disabled, the user is premium, or the effect is inverted. In every other case playback is paused
 * and a reward dialog is shown instead. The two seek branches move the seekbar's progress by 5000
 * in the same unit as durationMs, then redraw it and notify its listener.
 */
package app.effect.listeners;

import app.rewarddialog.RewardAdDialog;

import app.fade.FadeProgressListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.actions.ActionDispatcher;
import app.adapter.TextDialogFragment;
import app.effect.EffectPreset;
import app.ui.binding.EffectActivityBinding;
import app.ui.binding.DialogEffectNoticesBinding;

import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.EffectAudioSeekbar;

import kotlin.Pair;
import app.prefs.SharedPrefs;


public final class EffectActivityClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 through 4 have their own cases, and any other value falls to
     * the forward-seek default.
     */
    public final int actionId;
    public final AudioEffectActivity activity;

    public EffectActivityClickListener(AudioEffectActivity audioEffectActivity, int i) {
        this.actionId = i;
        this.activity = audioEffectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.actionId;
        AudioEffectActivity audioEffectActivity = this.activity;
        switch (id) {
            case 0:
                int i = AudioEffectActivity.CLASS_INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(audioEffectActivity, "this$0");
                // A disabled effect is applied at once through dispatcher action 2, with no
                // premium check.
                if (!audioEffectActivity.effectSettings.enabled) {
                    audioEffectActivity.runAction(new ActionDispatcher(audioEffectActivity, 2));
                } else {
                    // sharedPref is a late-initialised property, so reading it before it is set
                    // throws instead of yielding null.
                    SharedPrefs sharedPrefs = audioEffectActivity.sharedPref;
                    if (sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    // Premium users and inverted effects take the same direct path as a disabled
                    // effect.
                    if (sharedPrefs.isPremium() || audioEffectActivity.effectSettings.inverted) {
                        audioEffectActivity.runAction(new ActionDispatcher(audioEffectActivity, 2));
                    } else {
                        // Playback is paused before the dialog opens, and the preset is handed to
                        // the dialog rather than applied here.
                        audioEffectActivity.pauseEffectPlayer();
                        EffectPreset effectPreset = audioEffectActivity.effectSettings;
                        Intrinsics.checkNotNullParameter(effectPreset, "effect");
                        RewardAdDialog rewardAdDialog = new RewardAdDialog();
                        // The dialog's argument bundle carries the preset under "effect" and a
                        // true flag under "arg_bg_color".
                        rewardAdDialog.setArguments(android.support.v4.media.session.b_2.c(new Pair[]{new Pair("effect", effectPreset), new Pair("arg_bg_color", Boolean.TRUE)}));
                        FragmentManager supportFragmentManager = audioEffectActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        rewardAdDialog.show(supportFragmentManager, Reflection.getOrCreateKotlinClass(RewardAdDialog.class).getSimpleName());
                    }
                }
                return;
            case 1:
                int i2 = AudioEffectActivity.CLASS_INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(audioEffectActivity, "this$0");
                TextDialogFragment textDialogFragment = new TextDialogFragment();
                FragmentManager supportFragmentManager2 = audioEffectActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                // The fixed tag "EffectNoticesDialog" identifies this dialog in the fragment
                // manager.
                textDialogFragment.show(supportFragmentManager2, "EffectNoticesDialog");
                return;
            case 2:
                int i3 = AudioEffectActivity.CLASS_INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(audioEffectActivity, "this$0");
                audioEffectActivity.onBackPressed();
                return;
            case 3:
                int i4 = AudioEffectActivity.CLASS_INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(audioEffectActivity, "this$0");
                // Once the player has been released the button does nothing; otherwise the playing
                // flag picks pause or play.
                if (!audioEffectActivity.released) {
                    if (audioEffectActivity.playing) {
                        audioEffectActivity.pauseEffectPlayer();
                    } else {
                        audioEffectActivity.playEffectPlayer();
                    }
                }
                return;
            case 4:
                int i5 = AudioEffectActivity.CLASS_INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(audioEffectActivity, "this$0");
                EffectAudioSeekbar effectAudioSeekbar = ((EffectActivityBinding) audioEffectActivity.getBinding()).audioSeekbar;
                int i6 = effectAudioSeekbar.progress;
                // Rewind clamps at zero: progress 3200 becomes 0, and 12000 becomes 7000.
                if (i6 < 5000) {
                    effectAudioSeekbar.progress = 0;
                } else {
                    effectAudioSeekbar.progress = i6 - 5000;
                }
                // Progress is written straight to the field, so the view is redrawn by hand and
                // any attached listener is given the new value.
                effectAudioSeekbar.invalidate();
                FadeProgressListener fadeProgressListener = effectAudioSeekbar.progressListener;
                if (fadeProgressListener != null) {
                    fadeProgressListener.onProgressChanged(effectAudioSeekbar.progress, true);
                    return;
                }
                return;
            default:
                int i7 = AudioEffectActivity.CLASS_INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(audioEffectActivity, "this$0");
                EffectAudioSeekbar effectAudioSeekbar2 = ((EffectActivityBinding) audioEffectActivity.getBinding()).audioSeekbar;
                int i8 = effectAudioSeekbar2.progress;
                int i9 = effectAudioSeekbar2.durationMs;
                // Forward seek with a duration of 60000: 60000 wraps to 0, 58000 clamps to 60000,
                // and 10000 becomes 15000.
                if (i8 >= i9) {
                    effectAudioSeekbar2.progress = 0;
                } else if (i9 - 5000 < i8) {
                    effectAudioSeekbar2.progress = i9;
                } else {
                    effectAudioSeekbar2.progress = i8 + 5000;
                }
                effectAudioSeekbar2.invalidate();
                FadeProgressListener fadeProgressListener2 = effectAudioSeekbar2.progressListener;
                if (fadeProgressListener2 != null) {
                    fadeProgressListener2.onProgressChanged(effectAudioSeekbar2.progress, true);
                    return;
                }
                return;
        }
    }
}
