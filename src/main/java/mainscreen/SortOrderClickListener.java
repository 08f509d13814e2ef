/*
 * Handles a click on one of the two rows in the main screen's sort popup. Option 0 saves sort_desc
 * as true and any other option saves it as false. The same value is pushed into the view model's
 * pendingState, and then the popup built by MainMenuClickListener is dismissed.
 */
package mainscreen;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.PopupWindow;

import com.norderel.addmusictovideo.feature.main.MainViewModel;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

public final class SortOrderClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final MainActivity activity;
    /**
     * 0 for the row that saves true, any other value for the row that saves false.
     */
    public final int option;

    public SortOrderClickListener(MainActivity mainActivity, PopupWindow popupWindow, int i) {
        this.option = i;
        this.activity = mainActivity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        MainActivity mainActivity = this.activity;
        switch (option) {
            case 0: {
                int companion = MainActivity.COMPANION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                MainViewModel mainViewModel = mainActivity.getMainViewModel();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next popup already reads the new value.
                mainViewModel.sharedPref.preferences.edit().putBoolean("sort_desc", true).apply();
                mainViewModel.pendingState.setValue(Boolean.TRUE);
                // Dismissed only after the value is saved and published.
                popupWindow.dismiss();
                break;
            }
            default: {
                int companion = MainActivity.COMPANION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                MainViewModel mainViewModel = mainActivity.getMainViewModel();
                mainViewModel.sharedPref.preferences.edit().putBoolean("sort_desc", false).apply();
                mainViewModel.pendingState.setValue(Boolean.FALSE);
                popupWindow.dismiss();
                break;
            }
        }
    }
}
