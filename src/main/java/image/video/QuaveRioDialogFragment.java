/*
 * Dialog fragment that lets the user pick music, open a picker for the selected audio, close, or
 * apply. It gets a QuaveRioViewModel and the host QuaveRioActivity lazily, inflates its layout
 * into a QuaveRioDialogBinding, and attaches a QuaveRioDialogClickListener to each of the four
 * buttons. It also observes the view model's selectedAudio. Injection and context wrapping come
 * from HiltBaseFragment.
 */
package image.video;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.actions.ActionDispatcher;
import app.audio.select.ObserverWrapper;
import app.audio.mixer.CallbackLambda;
import app.ui.binding.QuaveRioDialogBinding;
import app.video.edit.FragmentViewModelAccessor;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import kotlin.Lazy;

public final class QuaveRioDialogFragment extends HiltBaseFragment<QuaveRioDialogBinding> {
    /**
     * Held as a lazy so the view model is resolved on the first getViewModel call, not at
     * construction.
     */
    public final ViewModelLazy viewModelLazy;
    public final Lazy parentActivityLazy;

    public QuaveRioDialogFragment() {
        // Both values are read through getValue() when used. getViewModel() casts the view model
        // to QuaveRioViewModel.
        ViewModelLazy viewModelLazy = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(QuaveRioViewModel.class), new FragmentViewModelAccessor(4, this), new FragmentViewModelAccessor(5, this), new FragmentViewModelAccessor(6, this));
        this.viewModelLazy = viewModelLazy;
        this.parentActivityLazy = LazyKt.lazy(new ActionDispatcher(this, 7));
    }

    public final QuaveRioViewModel getViewModel() {
        return (QuaveRioViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates with no parent and no attaching; each required child is then looked up from the
        // returned root.
        View inflate = getLayoutInflater().inflate(2131558597, null, false);
        // missingId is updated before each lookup, so when a lookup returns null, the exception
        // names exactly that view.
        int missingId = 2131362387;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362387);
        if (frameLayout != null) {
            missingId = 2131362388;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362388);
            if (frameLayout2 != null) {
                missingId = 2131362671;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362671);
                if (linearLayout != null) {
                    missingId = 2131362674;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362674);
                    if (linearLayout2 != null) {
                        missingId = 2131363251;
                        // Four of the text views only have to exist. The binding keeps the root,
                        // two frames, two linear layouts and three other text views.
                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363251) != null) {
                            missingId = 2131363387;
                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131363387) != null) {
                                missingId = 2131363388;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363388);
                                if (textView3 != null) {
                                    missingId = 2131363416;
                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131363416) != null) {
                                        missingId = 2131363417;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363417);
                                        if (textView5 != null) {
                                            missingId = 2131363448;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131363448) != null) {
                                                missingId = 2131363449;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131363449);
                                                if (textView7 != null) {
                                                    return new QuaveRioDialogBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, linearLayout, linearLayout2, textView3, textView5, textView7);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries the resource name for that ID.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The index given to each listener picks its branch: 0 change music, 1 cut music, 2 close, and
     * 3 apply, which falls to the default branch.
     */
    @Override
    public final void setupListeners() {
        ((QuaveRioDialogBinding) getBinding()).btnChangeMusic.setOnClickListener(new QuaveRioDialogClickListener(this, 0));
        ((QuaveRioDialogBinding) getBinding()).btnCutMusic.setOnClickListener(new QuaveRioDialogClickListener(this, 1));
        ((QuaveRioDialogBinding) getBinding()).btnClose.setOnClickListener(new QuaveRioDialogClickListener(this, 2));
        ((QuaveRioDialogBinding) getBinding()).btnApply.setOnClickListener(new QuaveRioDialogClickListener(this, 3));
    }

    @Override
    public final void observeViewModel() {
        LiveData selectedAudio = getViewModel().selectedAudio;
        CallbackLambda callback = new CallbackLambda(this, 5);
        // With the fragment as lifecycle owner, LiveData delivers only while the fragment is at
        // least started and removes the observer when it is destroyed.
        selectedAudio.observe(this, new ObserverWrapper(18, callback));
    }
}
