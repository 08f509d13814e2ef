/*
 * Inflates the audio options dialog layout and hooks up its cancel button. createBinding checks
 * that each required child view exists, in a fixed order, before it builds the binding.
 * initListeners then attaches an ActionClickListener of kind 1 to the binding's button.
 */
package app.rewarddialog;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.BaseVmFragment;
import app.ui.binding.DialogAudioOptionsBinding;
import com.norderel.addmusictovideo.R;
import app.actions.ActionClickListener;

public final class AudioOptionsDialog extends BaseVmFragment<DialogAudioOptionsBinding> {
    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with a null parent and attachToRoot false, so the root comes back
        // detached; it is cast to FrameLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_audio_options, null, false);
        // i always holds the ID being checked, so the exception after the nested checks names the
        // first view that was not found. Example: if bt_cancel and iv_img_1 exist but iv_img_2
        // does not, i is R.id.iv_img_2 when control falls through.
        int i = R.id.bt_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bt_cancel);
        if (textView != null) {
            i = R.id.iv_img_1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_img_1);
            if (imageView != null) {
                i = R.id.iv_img_2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_img_2);
                if (imageView2 != null) {
                    i = R.id.iv_img_3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_img_3);
                    if (imageView3 != null) {
                        i = R.id.tv_num_1;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_num_1);
                        if (textView2 != null) {
                            i = R.id.tv_num_2;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_num_2);
                            if (textView3 != null) {
                                i = R.id.tv_num_3;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_num_3);
                                if (textView4 != null) {
                                    i = R.id.tv_title;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                    if (textView5 != null) {
                                        // Only the root and the cancel TextView go into the
                                        // binding; the other lookups only require those views to
                                        // be present in the layout.
                                        return new DialogAudioOptionsBinding((FrameLayout) inflate, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the stored numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Needs createBinding to have run first, since getBinding supplies the button; it passes this
     * dialog and kind 1 to ActionClickListener.
     */
    @Override
    public final void initListeners() {
        ((DialogAudioOptionsBinding) getBinding()).button.setOnClickListener(new ActionClickListener(this, 1));
    }
}
