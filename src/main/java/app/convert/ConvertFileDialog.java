/*
 * Full-screen dialog fragment that offers an audio conversion, shows its progress and hands the
 * converted audio to the host activity. The ConvertViewModel is created lazily, with this fragment
 * as its owner. onAttach records the host when the attaching context implements ConvertDialogHost.
 * bindListeners wires the no, yes and cancel buttons to ConvertDialogClickListener kinds 0, 1 and
 * 2. observeViewModel feeds conversionResult and conversionState to AudioSelectionCallback kinds 0
 * and 1. The audioSelected flag, which only the result callback sets, decides in onDismiss whether
 * the activity is finished.
 */
package app.convert;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import app.quaverio.handlers.LiveDataObserverWrapper;
import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.ui.binding.ConvertFileBinding;
import app.ui2.ViewModelLazyProvider;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.convertfile.ConvertViewModel;

public final class ConvertFileDialog extends InjectableDialogFragment<ConvertFileBinding> {

    /**
     * Stays null when the attaching context does not implement ConvertDialogHost. In that case a
     * result is not forwarded anywhere.
     */
    public ConvertDialogHost host;
    public final ViewModelLazy viewModel;
    /**
     * Read in onDismiss. While it is false, any dismissal also finishes the activity.
     */
    public boolean audioSelected;

    public ConvertFileDialog() {
        // Kind 0 returns this fragment itself, so the view model is stored with the dialog rather
        // than with the activity.
        FragmentOwnerProvider fragmentOwnerProvider2 = new FragmentOwnerProvider(0, this);
        // The owner is resolved at most once, without locking, the first time the lazy is read.
        // The three providers below share this one lazy.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(fragmentOwnerProvider2, 20));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConvertViewModel.class);
        this.viewModel = com.bumptech.glide.d_2.q(this, viewModelClass, new ViewModelLazyProvider(lazy, 6), new ViewModelLazyProvider(lazy, 7), new DefaultFactoryLambda(this, lazy, 18));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with no parent and no attachment, because the binding takes
        // ownership of the root view.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_convert_audio, null, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // missing view. For example, a layout without btnYes fails with i == R.id.btnYes.
        int i = R.id.btnCancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (textView != null) {
            i = R.id.btnNo;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnNo);
            if (textView2 != null) {
                i = R.id.btnYes;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnYes);
                if (textView3 != null) {
                    i = R.id.layoutProgress;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutProgress);
                    if (frameLayout != null) {
                        i = R.id.tvNotice;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNotice);
                        if (textView4 != null) {
                            i = R.id.tvProgress;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvProgress);
                            if (appCompatTextView != null) {
                                // The root view must be a FrameLayout, or this cast throws.
                                return new ConvertFileBinding((FrameLayout) inflate, textView, textView2, textView3, frameLayout, textView4, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The base class runs its Hilt context setup and injection in super.onAttach, so the host
        // is captured after that.
        super.onAttach(context);
        if (context instanceof ConvertDialogHost) {
            this.host = (ConvertDialogHost) context;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Any dismissal that happens before a result sets audioSelected, including the no and
        // cancel buttons, also closes the activity.
        if (!this.audioSelected) {
            requireActivity().finish();
        }
    }

    @Override
    public final boolean isDialogFullscreen() {
        return true;
    }

    @Override
    public final void bindListeners() {
        ((ConvertFileBinding) getBinding()).btnNo.setOnClickListener(new ConvertDialogClickListener(this, 0));
        ((ConvertFileBinding) getBinding()).btnYes.setOnClickListener(new ConvertDialogClickListener(this, 1));
        ((ConvertFileBinding) getBinding()).btnCancel.setOnClickListener(new ConvertDialogClickListener(this, 2));
    }

    @Override
    public final void observeViewModel() {
        // Both observers use this fragment as their lifecycle owner, so they stop receiving
        // updates once the dialog is destroyed.
        ViewModelLazy lazy = this.viewModel;
        ((ConvertViewModel) lazy.getValue()).conversionResult.observe(this, new LiveDataObserverWrapper(3, new AudioSelectionCallback(this, 0)));
        ((MutableLiveData) ((ConvertViewModel) lazy.getValue()).conversionState.liveData).observe(this, new LiveDataObserverWrapper(3, new AudioSelectionCallback(this, 1)));
    }
}
