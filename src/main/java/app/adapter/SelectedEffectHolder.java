/*
 * View model holding one mutable effect preset, starting as PresetRegistry.defaultPreset.
 */
package app.adapter;

import app.effect.EffectPreset;
import app.effect.PresetRegistry;
import app.media.LoadingViewModel;

public final class SelectedEffectHolder extends LoadingViewModel {

    public EffectPreset selectedEffect = PresetRegistry.defaultPreset;

}
