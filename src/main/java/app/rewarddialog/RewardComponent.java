package app.rewarddialog;

/** Injector interface of a screen, implemented by the fragment component. */
public interface RewardComponent extends ImagePickerAdapter {
}
