package app.rewarddialog;

/** AudioQualityFragment's injector under the name HiltFragmentBase checks (RewardComponent extends it). */
public interface ImagePickerAdapter {
}
