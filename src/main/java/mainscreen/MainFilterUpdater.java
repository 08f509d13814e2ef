/*
 * Kotlin callback bound to MainActivity whose mode chooses how its argument is handled. Mode 0
 * hands a MainEvent to handlePendingAction. The other modes take a Boolean and update btnFilter,
 * but only while the view pager shows the page that mode is tied to: page 1 for mode 1, page 0 for
 * any other mode.
 */
package mainscreen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatImageView;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

import app.ui.binding.ActivityMainBinding;

import app.model.MainEvent;

import kotlin.Unit;

public final class MainFilterUpdater extends Lambda implements Function1 {
    public final MainActivity activity;

    /**
     * 0 takes a MainEvent; 1 and every other value take a Boolean and differ only in the pager
     * page they check.
     */
    public final int mode;

    public MainFilterUpdater(MainActivity mainActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                MainEvent mainEvent = (MainEvent) obj;
                Intrinsics.checkNotNullParameter(mainEvent, "f");
                int companion = MainActivity.COMPANION;
                mainActivity.handlePendingAction(mainEvent);
                break;
            case 1:
                Boolean showFilter = (Boolean) obj;

                // On any other page the value is ignored and btnFilter is left as it was.
                if (((ActivityMainBinding) mainActivity.getBinding()).viewPager.getCurrentItem() == 1) {
                    // A null Boolean throws here rather than being read as false.
                    Intrinsics.checkNotNull(showFilter);
                    if (showFilter.booleanValue()) {
                        // true passes the button to d_2.J, false passes it to d_2.v.
                        AppCompatImageView btnFilter = ((ActivityMainBinding) mainActivity.getBinding()).btnFilter;
                        Intrinsics.checkNotNullExpressionValue(btnFilter, "btnFilter");
                        com.bumptech.glide.d_2.J(btnFilter);
                    } else {
                        AppCompatImageView btnFilter = ((ActivityMainBinding) mainActivity.getBinding()).btnFilter;
                        Intrinsics.checkNotNullExpressionValue(btnFilter, "btnFilter");
                        com.bumptech.glide.d_2.v(btnFilter);
                    }
                }

                break;
            default:

                Boolean isVideosTab = (Boolean) obj;

                // Example: with the pager on page 0, true passes btnFilter to d_2.J; with the
                // pager on page 1 this branch does nothing.
                if (((ActivityMainBinding) mainActivity.getBinding()).viewPager.getCurrentItem() == 0) {
                    Intrinsics.checkNotNull(isVideosTab);
                    if (isVideosTab.booleanValue()) {
                        AppCompatImageView btnFilter = ((ActivityMainBinding) mainActivity.getBinding()).btnFilter;
                        Intrinsics.checkNotNullExpressionValue(btnFilter, "btnFilter");
                        com.bumptech.glide.d_2.J(btnFilter);
                    } else {
                        AppCompatImageView btnFilter = ((ActivityMainBinding) mainActivity.getBinding()).btnFilter;
                        Intrinsics.checkNotNullExpressionValue(btnFilter, "btnFilter");
                        com.bumptech.glide.d_2.v(btnFilter);
                    }
                }

        }
        // The result is Unit whatever the mode.
        return unit;
    }
}
