/*
 * Turns user drags on the fade-in seek bar (type 0) and the fade-out seek bar (any other type)
 * into fade lengths in AudioFadeViewModel, keeping their sum within fadeRatio. Progress changes
 * with fromUser false are ignored, so setting a bar from code does not feed back into the
 * LiveData.
 */
package app.fade;

import android.widget.SeekBar;

import androidx.lifecycle.L_2;

import com.norderel.addmusictovideo.videos.video_edit.ui.fade.AudioFadeViewModel;

public final class FadeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;

    public final AudioFadeFragment fragment;

    public FadeSeekBarListener(AudioFadeFragment audioFadeFragment, int type) {
        this.type = type;
        this.fragment = audioFadeFragment;
    }

    private final void handleProgressA(SeekBar seekBar) {
    }

    private final void handleProgressB(SeekBar seekBar) {
    }

    private final void handleStartTouch(SeekBar seekBar) {
    }

    private final void handleStopTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int type = this.type;
        AudioFadeFragment audioFadeFragment = this.fragment;
        switch (type) {
            case 0:
                if (fromUser) {
                    AudioFadeViewModel viewModel = audioFadeFragment.getViewModel();
                    float value = (float) progress;
                    L_2 fadeOutLiveData = viewModel.fadeOutLiveData;
                    Number fadeOut = (Float) fadeOutLiveData.getValue();
                    // A fade-out that has not been set yet counts as 0.
                    float floatValue = (fadeOut == null ? Float.valueOf(0.0F) : fadeOut).floatValue();
                    // Clamp to the audio length and shorten the fade-out so both fit.
                    float maxValue = viewModel.fadeRatio;
                    // Progress past the clip length is cut to fadeRatio; for example, progress 9
                    // with fadeRatio 7 stores 7.
                    if (value >= maxValue) {
                        value = maxValue;
                    }
                    // setValue notifies active observers at once, before the check below may
                    // shorten the other fade; it needs the main thread, which is where seek bar
                    // callbacks arrive.
                    viewModel.fadeInLiveData.setValue(Float.valueOf(value));
                    // With fadeRatio 7 and a fade-out of 4, dragging the fade-in to 5 stores 5.
                    // Since 4 + 5 = 9 > 7, the fade-out becomes 7 - 5 = 2. A sum of exactly 7 is
                    // left as it is.
                    if (floatValue + value > viewModel.fadeRatio) {
                        fadeOutLiveData.setValue(Float.valueOf(viewModel.fadeRatio - value));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Case 0 with the roles swapped: the fade-out is stored and the fade-in shrinks.
                // For example, fadeRatio 7, a fade-in of 6 and the fade-out dragged to 3 give a
                // fade-in of 4.
                if (fromUser) {
                    AudioFadeViewModel viewModel2 = audioFadeFragment.getViewModel();
                    float value2 = (float) progress;
                    L_2 fadeInLiveData = viewModel2.fadeInLiveData;
                    Number fadeIn = (Float) fadeInLiveData.getValue();
                    float floatValue2 = (fadeIn == null ? Float.valueOf(0.0F) : fadeIn).floatValue();
                    // Clamp to the audio length and shorten the fade-in so both fit.
                    float maxValue2 = viewModel2.fadeRatio;
                    if (value2 >= maxValue2) {
                        value2 = maxValue2;
                    }
                    viewModel2.fadeOutLiveData.setValue(Float.valueOf(value2));
                    if (floatValue2 + value2 > viewModel2.fadeRatio) {
                        fadeInLiveData.setValue(Float.valueOf(viewModel2.fadeRatio - value2));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
        }
    }
}
