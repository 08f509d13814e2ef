package app.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

import app.editor.text.FragmentHolder;
import app.ralletia.toolaction.LayoutChangeListener;

/**
 * An invisible full-height popup over the activity's content: its visible frame shrinks when the
 * soft keyboard opens, and each layout pass (LayoutChangeListener mode 1) tells the observers the
 * keyboard height.
 */
public final class PopupWindowHelper extends PopupWindow {
    public final Activity activity;
    public final View popupView;
    public View parentView;
    public int lastKeyboardHeight;
    public final ArrayList<FragmentHolder> observers = new ArrayList<>();

    public PopupWindowHelper(Activity activity) {
        super(activity);
        this.activity = activity;
        this.popupView = new LinearLayout(activity);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.parentView = activity.findViewById(android.R.id.content);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, 1));
    }

    public ArrayList<FragmentHolder> getListeners() {
        return observers;
    }

    /** Shows the popup once the content view is attached to a window. */
    public void start() {
        if (!isShowing() && parentView != null && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
