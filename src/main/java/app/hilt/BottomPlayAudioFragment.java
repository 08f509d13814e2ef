package app.hilt;

import app.textstyle.SelectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observers of the text style page: kind 0 marks the current shadow in the shadow list, kind 1
 * the current text colour in the colour list.
 */
public final class BottomPlayAudioFragment extends Lambda implements Function1 {
    public final TextStyleFragment fragment;
    public final int kind;

    public BottomPlayAudioFragment(TextStyleFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            if (fragment.textShadowAdapter != null && value instanceof SelectionItem) {
                fragment.textShadowAdapter.selectedItem = value;
                fragment.textShadowAdapter.notifyDataSetChanged();
            }
        } else if (fragment.colorTextAdapter != null && value instanceof Integer) {
            fragment.colorTextAdapter.selectedColor = (Integer) value;
            fragment.colorTextAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
