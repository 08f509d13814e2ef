/*
 * Runs the callbacks of SelectMusicActivity against the activity's view model, binding, shared
 * preferences and fragment manager, using the argument each callback is invoked with. The branches
 * either call loadMyMusic or open SettingPermissionFragment, or show the no-internet and reward-ad
 * dialogs. Others pass the loading view and driver button to the view helpers, open a selection
 * sheet once, or update the confirm and VIP buttons from the size of selectedAudios.
 */
package app.lanvibex;

import android.os.Build;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.rewarddialog.RewardAdDialog;
import app.permission.SettingPermissionFragment;
import binding.SelectMusicBinding;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.OnlineSong;

import dialog.NotInternetConnectionDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.prefs.SharedPrefs;

/**
 * Callbacks of SelectMusicActivity; {@code type} selects which one this instance runs.
 */
public final class SelectMusicLambda extends Lambda implements Function1 {
    public final SelectMusicActivity activity;
    /**
     * Values 0 to 5 are explicit cases, and every other value runs the default branch.
     */
    public final int type;

    public SelectMusicLambda(SelectMusicActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String title;
        String permission;
        String des;
        boolean tooFew = true;
        Unit unit = Unit.INSTANCE;
        SelectMusicActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // The argument must be a Number. Exactly 1 calls loadMyMusic, and any other value
                // shows the permission sheet.
                if (((Number) obj).intValue() == 1) {
                    int marker = SelectMusicActivity.companionMarker;
                    activity.getViewModel().loadMyMusic();
                } else {
                    int marker = SelectMusicActivity.companionMarker;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Picks one of three string sets by API level: 33 and above, 30 to 32, or 29
                    // and below. On 29 and below the title and permission use the same string.
                    if (sdkInt >= 33) {
                        title = activity.getString(2131952467);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        permission = activity.getString(2131952829);
                        Intrinsics.checkNotNullExpressionValue(permission, "getString(...)");
                        des = activity.getString(2131951881);
                        Intrinsics.checkNotNullExpressionValue(des, "getString(...)");
                    } else if (sdkInt > 29) {
                        title = activity.getString(2131952464);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        permission = activity.getString(2131952030);
                        Intrinsics.checkNotNullExpressionValue(permission, "getString(...)");
                        des = activity.getString(2131951880);
                        Intrinsics.checkNotNullExpressionValue(des, "getString(...)");
                    } else {
                        title = activity.getString(2131952569);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        permission = activity.getString(2131952569);
                        Intrinsics.checkNotNullExpressionValue(permission, "getString(...)");
                        des = activity.getString(2131951880);
                        Intrinsics.checkNotNullExpressionValue(des, "getString(...)");
                    }
                    SettingPermissionFragment settingPermissionFragment = new SettingPermissionFragment();
                    // The three strings travel under the keys arg_title, arg_permission and
                    // arg_des.
                    settingPermissionFragment.setArguments(android.support.v4.media.session.b_2.c(
                            new Pair("arg_title", title), new Pair("arg_permission", permission), new Pair("arg_des", des)
                    ));
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The sheet is tagged with its class name.
                    settingPermissionFragment.show(supportFragmentManager, SettingPermissionFragment.class.getName());
                }
                return unit;
            case 1:
                // The argument is ignored, and a new dialog is shown each time this branch runs.
                NotInternetConnectionDialog notInternetConnectionDialog = new NotInternetConnectionDialog();
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                notInternetConnectionDialog.show(supportFragmentManager2, "NotInternetConnectionDialog");
                return unit;
            case 2:
                OnlineSong onlineSong = (OnlineSong) obj;
                // A null song does nothing. Otherwise the song goes to the dialog under "effect"
                // with "arg_bg_color" set to false, and the dialog is tagged with its Kotlin
                // simple class name.
                if (onlineSong != null) {
                    RewardAdDialog rewardAdDialog = new RewardAdDialog();
                    rewardAdDialog.setArguments(android.support.v4.media.session.b_2.c(
                            new Pair<>("effect", onlineSong), new Pair<>("arg_bg_color", Boolean.FALSE)));
                    FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                    rewardAdDialog.show(supportFragmentManager3, Reflection.getOrCreateKotlinClass(RewardAdDialog.class).getSimpleName());
                }
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                // A null argument throws here instead of being treated as false. True sends the
                // loading view's root to J, and false sends it to v.
                Intrinsics.checkNotNull(bool);
                SelectMusicBinding loadingBinding = (SelectMusicBinding) activity.getBinding();
                if (bool.booleanValue()) {
                    FrameLayout root = (FrameLayout) loadingBinding.loadingView.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    com.bumptech.glide.d_2.J(root);
                } else {
                    FrameLayout root2 = (FrameLayout) loadingBinding.loadingView.root;
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    com.bumptech.glide.d_2.v(root2);
                }
                return unit;
            case 4:
                // Only true acts, sending btnDriver to v. False leaves the button as it is.
                Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    SelectMusicBinding driverBinding = (SelectMusicBinding) activity.getBinding();
                    FrameLayout btnDriver = driverBinding.btnDriver;
                    Intrinsics.checkNotNullExpressionValue(btnDriver, "btnDriver");
                    com.bumptech.glide.d_2.v(btnDriver);
                }
                return unit;
            case 5:
                Integer num = (Integer) obj;
                int marker = SelectMusicActivity.companionMarker;
                // Skipped when selectFor is 2. The Integer argument is not read.
                if (activity.getViewModel().selectFor != 2) {
                    Integer count = (Integer) activity.getViewModel().selectedCount.getValue();
                    if (count != null && count.intValue() == 1) {
                        // Setting the count to 2 before showing the sheet means only a call that
                        // sees exactly 1 opens it. Later calls find 2 and do nothing, as does a
                        // null count.
                        activity.getViewModel().selectedCount.setValue(2);
                        SelectMusicFragment bottomPlayAudioFragment = new SelectMusicFragment();
                        FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager4, "getSupportFragmentManager(...)");
                        // Shown under the tag BottomPlayAudio2Fragment.
                        bottomPlayAudioFragment.show(supportFragmentManager4, "BottomPlayAudio2Fragment");
                    }
                }
                return unit;
            default:
                Audio audio = (Audio) obj;
                SelectMusicBinding confirmBinding = (SelectMusicBinding) activity.getBinding();
                // The Audio argument is not read. Confirm is activated only with two or more
                // selected audios, so a size of 1 leaves tooFew true and the button inactive.
                if (activity.getViewModel().selectedAudios.size() > 1) {
                    tooFew = false;
                }
                confirmBinding.btnConfirm.setActivated(!tooFew);
                SharedPrefs sharedPref = activity.sharedPref;
                // sharedPref must be set on the activity before this branch runs. If it is not, an
                // UninitializedPropertyAccessException is thrown before the VIP button is touched.
                if (sharedPref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                // The VIP button shows only for non-VIP users at the 10-item limit
                if (sharedPref.isVip() || activity.getViewModel().selectedAudios.size() != 10) {
                    SelectMusicBinding vipBinding = (SelectMusicBinding) activity.getBinding();
                    LinearLayout btnJoinVip = vipBinding.btnJoinVip;
                    Intrinsics.checkNotNullExpressionValue(btnJoinVip, "btnJoinVip");
                    com.bumptech.glide.d_2.v(btnJoinVip);
                } else {
                    SelectMusicBinding vipBinding = (SelectMusicBinding) activity.getBinding();
                    LinearLayout btnJoinVip2 = vipBinding.btnJoinVip;
                    Intrinsics.checkNotNullExpressionValue(btnJoinVip2, "btnJoinVip");
                    com.bumptech.glide.d_2.J(btnJoinVip2);
                }
                return unit;
        }
    }
}
