/*
 * ViewPager2 page-change callback whose behavior depends on type, with target holding the object
 * it acts on. Type 0 drives the text editor's tab icons and keyboard, and type 1 drives the main
 * screen's permission requests and filter button. Type 3 forwards every event to a list of
 * callbacks, and any other type updates the walkthrough screen. Only type 3 reacts to scroll
 * events; the others handle page selection alone. The no-argument constructor builds the type-3
 * forwarder with an empty list.
 */
package app.editor.text;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import mainscreen.EmptyMainAction;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivityWalkThroughBinding;
import app.ui.binding.FragmentTextEditBinding;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.splash.WalkThoughtActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {

    /**
     * Each case casts target without checking: 0 expects a TextEditDialogFragment, 1 a
     * MainActivity, 3 an ArrayList of callbacks and any other value a WalkThoughtActivity.
     */
    public final int type;

    /**
     * For type 3, callbacks to forward are added to this list; the field is final, so the list
     * object itself never changes.
     */
    public final Object target;

    @Override
    public void onPageScrolled(int selectedIndex, float progressPercentage, int paddingPixelRight) {
        switch (this.type) {
            case 3:
                try {
                    // Calls each registered callback in list order. If the list changes during the
                    // loop, the iterator's ConcurrentModificationException is rethrown as
                    // IllegalStateException, with the original as cause.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(selectedIndex, progressPercentage, paddingPixelRight);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    private void onPageScrolledStub(float progressPercentage, int selectedIndex, int paddingPixelRight) {

    }

    @Override
    public void onPageScrollStateChanged(int mode) {
        switch (this.type) {
            // Type 2 calls c(false) on any state change, whatever the mode.
            // Kind 2: a ViewPager2-internal callback that nothing here starts; no public API (left out).
            /*
            case 2:
                ((W1.e_2) this.target).c(false);
                break;
            */
            case 3:
                try {
                    // Same forwarding and error handling as in onPageScrolled.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(mode);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    private void onPageSelectedStub(int selectedIndex) {

    }

    @Override
    public final void onPageSelected(int selectedIndex) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                TextEditDialogFragment textEditDialogFragment = (TextEditDialogFragment) obj;
                // tabIcons must be set before the first page event, or this throws
                // UninitializedPropertyAccessException.
                Iterable iterable = textEditDialogFragment.tabIcons;
                if (iterable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listToolText");
                    throw null;
                }
                // Only the icon whose position equals the selected page is activated and every
                // other icon is deactivated, so one icon is marked when the page is within the
                // icon count.
                int i = 0;
                for (Object obj2 : iterable) {
                    int i2 = i + 1;
                    // i turns negative only after counting past Integer.MAX_VALUE icons; w9.l.f0
                    // is then called and null thrown.
                    if (i < 0) {
                        w9.l.f0();
                        throw null;
                    }
                    ((ImageView) obj2).setActivated(selectedIndex == i);
                    i = i2;
                }
                // The keyboard is hidden from edtText unless page 0 is selected with
                // animateEnabled false. In that case FragmentTask action 1 is posted to the main
                // looper after 300 ms to start ShowKeyboardCoroutine. For example, page 0 with
                // animateEnabled true still hides the keyboard.
                if (selectedIndex != 0 || textEditDialogFragment.animateEnabled) {
                    FragmentTextEditBinding viewbinding = textEditDialogFragment.binding;
                    if (viewbinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatEditText appCompatEditText = viewbinding.edtText;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtText");
                    textEditDialogFragment.hideKeyboard(appCompatEditText);
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentTask(textEditDialogFragment, 1), 300L);
                    break;
                }
            case 1:
                int i3 = MainActivity.defaultFlag;
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.getClass();
                // The selected page is stored first, and the filter-button check below reads this
                // field after requestPermissionsThen has run.
                mainActivity.unusedCounter = selectedIndex;
                // Page 0 asks through storagePermissionRequester with UNIT_ACTION; every other
                // page uses mediaPermissionRequester with UNIT_ACTION_ALT.
                if (selectedIndex == 0) {
                    EmptyMainAction emptyMainAction = EmptyMainAction.UNIT_ACTION;
                    mainActivity.requestPermissionsThen(mainActivity.storagePermissionRequester, emptyMainAction);
                } else {
                    EmptyMainAction emptyMainAction2 = EmptyMainAction.UNIT_ACTION_ALT;
                    mainActivity.requestPermissionsThen(mainActivity.mediaPermissionRequester, emptyMainAction2);
                }
                // Page 0 tests audioReady and other pages test videoReady. Comparing with
                // Boolean.TRUE through areEqual treats a null value as not ready. btnFilter gets
                // d_2.J when ready and d_2.v otherwise.
                if (mainActivity.unusedCounter == 0) {
                    if (Intrinsics.areEqual(mainActivity.getMainViewModel().audioReady.getValue(), Boolean.TRUE)) {
                        AppCompatImageView appCompatImageView = ((ActivityMainBinding) mainActivity.getBinding()).btnFilter;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnFilter");
                        com.bumptech.glide.d_2.J(appCompatImageView);
                        break;
                    } else {
                        AppCompatImageView appCompatImageView2 = ((ActivityMainBinding) mainActivity.getBinding()).btnFilter;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "btnFilter");
                        com.bumptech.glide.d_2.v(appCompatImageView2);
                        break;
                    }
                } else {
                    if (Intrinsics.areEqual(mainActivity.getMainViewModel().videoReady.getValue(), Boolean.TRUE)) {
                        AppCompatImageView appCompatImageView3 = ((ActivityMainBinding) mainActivity.getBinding()).btnFilter;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "btnFilter");
                        com.bumptech.glide.d_2.J(appCompatImageView3);
                        break;
                    } else {
                        AppCompatImageView appCompatImageView4 = ((ActivityMainBinding) mainActivity.getBinding()).btnFilter;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "btnFilter");
                        com.bumptech.glide.d_2.v(appCompatImageView4);
                        break;
                    }
                }
            // Kind 2: a ViewPager2-internal callback that nothing here starts; no public API (left out).
            /*
            case 2:
                ((W1.e_2) obj).c(false);
                break;
            */
            case 3:
                try {
                    // Same forwarding as for scroll events, with callbacks called in the order
                    // they were added.
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(selectedIndex);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                WalkThoughtActivity walkThoughtActivity = (WalkThoughtActivity) obj;
                // currentPage is one-based, so selecting page 2 stores 3.
                walkThoughtActivity.currentPage = selectedIndex + 1;
                ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).pageIndicator.setSelection(selectedIndex);
                // Pages 0 and 1 call d_2.J on btnNextStep and d_2.w on btnStart, and page 2 swaps
                // them; each of the three sets its own title and description. Any higher page
                // changes only currentPage and the indicator.
                if (selectedIndex != 0) {
                    if (selectedIndex != 1) {
                        if (selectedIndex == 2) {
                            AppCompatTextView appCompatTextView = ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).btnNextStep;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnNextStep");
                            com.bumptech.glide.d_2.w(appCompatTextView);
                            AppCompatTextView appCompatTextView2 = ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).btnStart;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "btnStart");
                            com.bumptech.glide.d_2.J(appCompatTextView2);
                            ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).tvTitle.setText(walkThoughtActivity.getString(2131952845));
                            ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).tvDescription.setText(walkThoughtActivity.getString(2131952841));
                            break;
                        }
                    } else {
                        AppCompatTextView appCompatTextView3 = ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).btnNextStep;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "btnNextStep");
                        com.bumptech.glide.d_2.J(appCompatTextView3);
                        AppCompatTextView appCompatTextView4 = ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).btnStart;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "btnStart");
                        com.bumptech.glide.d_2.w(appCompatTextView4);
                        ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).tvTitle.setText(walkThoughtActivity.getString(2131952844));
                        ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).tvDescription.setText(walkThoughtActivity.getString(2131952840));
                        break;
                    }
                } else {
                    AppCompatTextView appCompatTextView5 = ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).btnNextStep;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "btnNextStep");
                    com.bumptech.glide.d_2.J(appCompatTextView5);
                    AppCompatTextView appCompatTextView6 = ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).btnStart;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "btnStart");
                    com.bumptech.glide.d_2.w(appCompatTextView6);
                    ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).tvTitle.setText(walkThoughtActivity.getString(2131952843));
                    ((ActivityWalkThroughBinding) walkThoughtActivity.getBinding()).tvDescription.setText(walkThoughtActivity.getString(2131952839));
                    break;
                }
                break;
        }
    }

    /**
     * Forwarder form: type 3 with an empty list whose initial capacity is three.
     */
    public PageChangeHandler() {
        super();
        this.type = 3;
        this.target = new ArrayList(3);
    }

    /**
     * target must match type as listed for the type field, since each case casts it unchecked.
     */
    public PageChangeHandler(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }
}
