/*
 * One-argument function that applies an edit value to a TextEditDialogFragment, with action
 * choosing what changes on the preview: colors, padding, typeface, shadow, text size, background
 * or wrap mode. Each call returns Unit. Cases that reach the binding directly throw if the
 * fragment's binding is not yet set. The expected argument type depends on the action, so a wrong
 * type fails with ClassCastException.
 */
package app.editor.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.graphics.Typeface;

import app.textstyle.Fonts;
import app.textstyle.SelectionItem;
import app.ui.binding.FragmentTextEditBinding;

import kotlin.Unit;

public final class FragmentCallback extends Lambda implements Function1 {

    /**
     * Values 0 to 10 select a case; any other value takes the wrap-content branch and expects a
     * Boolean.
     */
    public final int action;

    public final TextEditDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TextEditDialogFragment textEditDialogFragment = this.fragment;
        switch (this.action) {
            // Actions 0, 1 and 4 ignore the argument and recompute from the fragment's own state,
            // so a null value is accepted there.
            case 0: {
                Integer integer = (Integer) obj;
                TextEditDialogFragment.updateTextColor(textEditDialogFragment);
                return unit;
            }
            case 1: {
                Integer integer = (Integer) obj;
                TextEditDialogFragment.updateBackground(textEditDialogFragment);
                return unit;
            }
            // Actions 2, 3 and 9 run a null check before unboxing, so a null argument throws
            // NullPointerException before the fragment is touched.
            case 2: {
                Integer num = (Integer) obj;
                Intrinsics.checkNotNull(num);
                int intValue = num;
                Function2 callback = TextEditDialogFragment.UNUSED_CALLBACK;
                textEditDialogFragment.setHorizontalPadding(intValue);
                return unit;
            }
            case 3: {
                Integer num2 = (Integer) obj;
                Intrinsics.checkNotNull(num2);
                int intValue = num2;
                Function2 callback = TextEditDialogFragment.UNUSED_CALLBACK;
                textEditDialogFragment.setTopPadding(intValue);
                return unit;
            }
            case 4: {
                Integer integer = (Integer) obj;
                TextEditDialogFragment.updateBackground(textEditDialogFragment);
                return unit;
            }
            case 5: {
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                Function2 callback = TextEditDialogFragment.UNUSED_CALLBACK;
                textEditDialogFragment.getClass();
                // An empty path selects Fonts.defaultTypeface; any other string is loaded as a
                // font file from the app's assets.
                Typeface typeface = str.length() == 0 ? Fonts.defaultTypeface : Typeface.createFromAsset(textEditDialogFragment.requireActivity().getAssets(), str);
                FragmentTextEditBinding binding = textEditDialogFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.previewText.setTypeface(typeface);
                return unit;
            }
            case 6: {
                SelectionItem shadowModel = (SelectionItem) obj;
                FragmentTextEditBinding binding2 = textEditDialogFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The item's radius, dx, dy and color are used as given; in Android a radius of 0
                // removes the shadow layer.
                float f = shadowModel.radius;
                float f2 = shadowModel.dx;
                float f3 = shadowModel.dy;
                binding2.previewText.setShadowLayer(f, f2, f3, shadowModel.color);
                return unit;
            }
            case 7: {
                Integer integer = (Integer) obj;
                FragmentTextEditBinding binding3 = textEditDialogFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The integer becomes a size in scaled pixels, the unit
                // TextView.setTextSize(float) takes; for example 24 gives 24sp.
                float size = integer.intValue();
                binding3.previewText.setTextSize(size);
                return unit;
            }
            case 8: {
                Integer integer = (Integer) obj;
                FragmentTextEditBinding binding4 = textEditDialogFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shader is cleared first because while one is set the paint draws with it
                // instead of the plain color that updateTextColor applies.
                binding4.previewText.getPaint().setShader(null);
                TextEditDialogFragment.updateTextColor(textEditDialogFragment);
                return unit;
            }
            case 9: {
                Integer num3 = (Integer) obj;
                Intrinsics.checkNotNull(num3);
                int intValue = num3;
                Function2 callback = TextEditDialogFragment.UNUSED_CALLBACK;
                textEditDialogFragment.setBackgroundColor(intValue);
                return unit;
            }
            case 10:
                // False sets color 0, which is fully transparent; true restores
                // currentStyle.backgroundColor from the view model, so the stored color survives
                // toggling off and on.
                if (!(Boolean) obj) {
                    Function2 callback = TextEditDialogFragment.UNUSED_CALLBACK;
                    textEditDialogFragment.setBackgroundColor(0);
                } else {
                    Function2 callback = TextEditDialogFragment.UNUSED_CALLBACK;
                    textEditDialogFragment.setBackgroundColor(textEditDialogFragment.getViewModel().currentStyle.backgroundColor);
                }
                return unit;
            default: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool;
                Function2 callback = TextEditDialogFragment.UNUSED_CALLBACK;
                textEditDialogFragment.setWrapContent(booleanValue);
                return unit;
            }
        }
    }

    /**
     * super(1) declares an arity of one argument.
     */
    public FragmentCallback(TextEditDialogFragment textEditDialogFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = textEditDialogFragment;
    }
}
