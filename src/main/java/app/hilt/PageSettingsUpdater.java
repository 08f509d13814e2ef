/*
 * Applies picks from the text-style pickers to the view model. caseId 0 takes a text color and its
 * position, 1 takes a background color and its position, and any other caseId takes a shadow
 * SelectionItem. Each case writes pageData before posting to a LiveData, so observers reading
 * pageData see the new values.
 */
package app.hilt;

import com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel;

import app.ui.binding.TextStyleBinding;

import app.textstyle.SelectionItem;
import app.textstyle.TextProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageSettingsUpdater extends Lambda implements Function2 {
    public final int caseId;
    public final TextStyleFragment fragment;

    public PageSettingsUpdater(TextStyleFragment textStyleFragment, int i) {
        super(2);
        this.caseId = i;
        this.fragment = textStyleFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int i2 = this.caseId;
        TextStyleFragment textStyleFragment = this.fragment;
        switch (i2) {
            case 0:
                int intValue = ((Number) p0).intValue();
                int intValue2 = ((Number) p1).intValue();
                PageViewModel viewModel = textStyleFragment.getViewModel();
                TextProperties textProperties = viewModel.pageData;
                // shader is set to null whenever a solid text color is picked through this path,
                // so the shader and the new textColor are never both stored here.
                textProperties.shader = null;
                textProperties.textColor = intValue;
                textProperties.textColorPosition = intValue2;
                viewModel.colorLive.setValue(intValue);
                return Unit.INSTANCE;
            case 1:
                int intValue3 = ((Number) p0).intValue();
                int intValue4 = ((Number) p1).intValue();
                // A background color pick turns switchShadow on if it is off and sets
                // backgroundEnabled to true, so picking a color also enables the background.
                if (!((TextStyleBinding) textStyleFragment.getBinding()).switchShadow.isChecked()) {
                    ((TextStyleBinding) textStyleFragment.getBinding()).switchShadow.setChecked(true);
                }
                PageViewModel viewModel2 = textStyleFragment.getViewModel();
                TextProperties textProperties2 = viewModel2.pageData;
                textProperties2.backgroundEnabled = true;
                textProperties2.backgroundColor = intValue3;
                textProperties2.backgroundColorPosition = intValue4;
                viewModel2.shadowLive.setValue(intValue3);
                return Unit.INSTANCE;
            default:
                SelectionItem selectionItem = (SelectionItem) p0;
                ((Number) p1).intValue();
                // p1 is unboxed only for its cast and is then dropped. The null check on the
                // shadow item runs after the cast, so a null item fails here with the name shadow.
                Intrinsics.checkNotNullParameter(selectionItem, "shadow");
                PageViewModel viewModel3 = textStyleFragment.getViewModel();
                // getClass() is called only so that a null view model throws a
                // NullPointerException before pageData is touched.
                viewModel3.getClass();
                viewModel3.pageData.shadow = selectionItem;
                viewModel3.styleLive.setValue(selectionItem);
                return Unit.INSTANCE;
        }
    }
}
