/*
 * Binds two text views for a layout whose root is the primary text view itself; the secondary view
 * is held but is not the root.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public TextViewBinding(AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.primaryText;
    }
}
