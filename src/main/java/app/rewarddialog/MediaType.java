package app.rewarddialog;

/** RewardAdDialog's injector under the name HiltFragmentWithBinding checks (RewardDialogComponent extends it). */
public interface MediaType {
}
