/*
 * Measures views once they have sizes and passes the result on. For the two activities, it waits
 * until a tool area has a nonzero height, posts that height to the view model and then unregisters
 * itself. For PopupWindowHelper, it stays registered and, on every layout pass, works out the
 * keyboard height from the visible window frame, telling each TextEditDialogFragment observer when
 * the value changes.
 */
package app.ralletia.toolaction;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import app.editor.text.FragmentHolder;
import app.editor.text.FragmentTask;
import app.editor.text.TextEditDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.popup.PopupWindowHelper;
import app.ui.binding.QuaveRioBinding;
import app.ui.binding.VideoEditBinding;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout listener shared by three owners, with mode fixing the target type: 0 for
 * EditVideoActivity, 1 for PopupWindowHelper, anything else for QuaveRioActivity. The target
 * must match, or the cast throws.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;

    public LayoutChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        final int mode = this.mode;
        Object target = this.target;

        switch (mode) {


            case 0: {
                int index = EditVideoActivity.DEFAULT_INDEX;
                EditVideoActivity activity = (EditVideoActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Layout passes before measurement report 0, so the listener keeps waiting until
                // frameSeven has a height.
                int height1 = ((VideoEditBinding) activity.getBinding()).frameSeven.getHeight();

                if (height1 > 0) {
                    int anotherViewHeight = ((VideoEditBinding) activity.getBinding()).frameEight.getHeight();

                    // For example, frameSeven at 120 and frameEight at 80 post 200. postValue
                    // delivers it on the main thread later, not within this call.
                    int newHeight = height1 + anotherViewHeight;

                    activity.getViewModel().successLiveData.postValue(newHeight);

                    // Xóa GlobalLayoutListener sau khi đã lấy đủ thông tin
                    ViewTreeObserver viewTreeObserver = ((VideoEditBinding) activity.getBinding()).frameSeven.getViewTreeObserver();
                    // Removal uses the listener stored on the activity, so that field must hold
                    // this instance for the callbacks to stop; if the field was never set, this
                    // throws instead.
                    LayoutChangeListener listener = activity.onGlobalLayoutToolListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onGlobalLayoutToolListener");
                        throw null;
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(listener);
                }
                return;
            }
            case 1: {

                PopupWindowHelper helper = (PopupWindowHelper) target;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Point point = new Point();
                Activity activity1 = helper.activity;
                activity1.getWindowManager().getDefaultDisplay().getSize(point);
                Rect rect = new Rect();
                helper.popupView.getWindowVisibleDisplayFrame(rect);
                int cutoutHeight = activity1.getResources().getConfiguration().orientation;
                int keyBoardHeight = point.y;

                // Sums the heights of display cutouts that touch the top edge, read only on API 28
                // and up; with no insets or no cutout it stays 0.
                int cutoutTop = 0;
                View decorView = activity1.getWindow().getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                int sdkInt = Build.VERSION.SDK_INT;
                WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                if (rootWindowInsets != null && sdkInt >= 28) {
                    DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        List<Rect> boundingRects = displayCutout.getBoundingRects();
                        Intrinsics.checkNotNullExpressionValue(boundingRects, "getBoundingRects(...)");
                        for (Rect rect1 : boundingRects) {
                            if (rect1.top == 0) {
                                cutoutTop += rect1.bottom - rect1.top;
                            }
                        }
                    }
                }

                // Screen height plus top cutouts, minus the visible frame's bottom
                int keyboardHeight = keyBoardHeight + cutoutTop - rect.bottom;

                // Observers hear only about changes. For example, display height 2000, a top
                // cutout of 80 and a visible bottom of 1300 give 780.
                if (keyboardHeight != helper.lastKeyboardHeight) {
                    for (FragmentHolder fragmentHolder : (ArrayList<FragmentHolder>) helper.observers) {
                        TextEditDialogFragment textEditDialogFragment = fragmentHolder.fragment;
                        // A negative height is kept as a positive correction: -20 sets
                        // pendingCount to 20, which is then added to later readings.
                        if (keyboardHeight < 0) {
                            textEditDialogFragment.pendingCount = -keyboardHeight;
                        } else {
                            int updatedKeyboardHeight = textEditDialogFragment.pendingCount + keyboardHeight;
                            // With pendingCount at 20, a reading of 780 gives 800, which is above
                            // 250. If it also differs from pendingIndex, it is stored there and
                            // FragmentTask mode 2 is posted 100 ms later. Totals of 250 or less
                            // are ignored.
                            if (updatedKeyboardHeight > 250 && updatedKeyboardHeight != textEditDialogFragment.pendingIndex) {
                                textEditDialogFragment.pendingIndex = updatedKeyboardHeight;
                                textEditDialogFragment.getHandler().postDelayed(new FragmentTask(textEditDialogFragment, 2), 100L);
                            }

                        }
                    }
                }

                // Updated on every pass, changed or not, so the next comparison is against the
                // latest reading.
                helper.lastKeyboardHeight = keyboardHeight;
                return;
            }

            default: {
                int index = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                QuaveRioActivity activity2 = (QuaveRioActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                int height2 = ((QuaveRioBinding) activity2.getBinding()).toolsLayout.getHeight();
                // Same wait-then-remove pattern as mode 0, but only toolsLayout's height is
                // posted, to toolHeightLiveData.
                if (height2 > 0) {
                    activity2.getViewModel().toolHeightLiveData.postValue(height2);

                    // Xóa GlobalLayoutListener sau khi đã lấy đủ thông tin
                    ViewTreeObserver viewTreeObserver = ((QuaveRioBinding) activity2.getBinding()).toolsLayout.getViewTreeObserver();
                    // As in mode 0, this field must hold this instance for the removal to take
                    // effect.
                    LayoutChangeListener listener = activity2.onGlobalLayoutToolListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onGlobalLayoutToolListener");
                        throw null;
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(listener);
                }
                return;
            }
        }
    }
}
