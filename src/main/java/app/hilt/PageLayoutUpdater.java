/*
 * Updates the text-style screen's views from one value. caseId 0 takes a Boolean and dims or
 * restores the background options. Any other caseId takes a tab number and selects one of three
 * tabs along with its panel. As a Kotlin Function1 that returns Unit, it reads the same values
 * that PageCheckedListener posts to visibleLive and PageAlignClickListener posts to stateLive.
 */
package app.hilt;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

import app.ui.binding.TextStyleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageLayoutUpdater extends Lambda implements Function1 {
    public final int caseId;
    public final TextStyleFragment fragment;

    public PageLayoutUpdater(TextStyleFragment textStyleFragment, int i) {
        // super(1) declares arity one for the Kotlin Lambda base. caseId is fixed at construction,
        // so each instance performs only one of the two updates.
        super(1);
        this.caseId = i;
        this.fragment = textStyleFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int intValue;
        TextStyleFragment textStyleFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                // The cast and unboxing throw if p0 is null or not a Boolean. This case has no
                // explicit null check, unlike the default one.
                boolean booleanValue = ((Boolean) p0).booleanValue();
                // When the background is off, the options drop to 30% opacity and
                // viewBlockBackground goes to d_2.J. When it is on, the view goes to d_2.v and the
                // options return to full opacity, so each branch undoes the other.
                if (!booleanValue) {
                    ((TextStyleBinding) textStyleFragment.getBinding()).cslBackgroundOptions.setAlpha(0.3f);
                    View viewBlockBackground = ((TextStyleBinding) textStyleFragment.getBinding()).viewBlockBackground;
                    Intrinsics.checkNotNullExpressionValue(viewBlockBackground, "viewBlockBackground");
                    d_2.J(viewBlockBackground);
                } else {
                    View viewBlockBackground2 = ((TextStyleBinding) textStyleFragment.getBinding()).viewBlockBackground;
                    Intrinsics.checkNotNullExpressionValue(viewBlockBackground2, "viewBlockBackground");
                    d_2.v(viewBlockBackground2);
                    ((TextStyleBinding) textStyleFragment.getBinding()).cslBackgroundOptions.setAlpha(1.0f);
                }
                return Unit.INSTANCE;
            default:
                // checkNotNull throws at once on null, so a missing tab number fails here rather
                // than at the Number cast.
                Intrinsics.checkNotNull(p0);
                intValue = ((Number) p0).intValue();
                // Each case selects exactly one of tabTextColor, tabBackground and tabShadow,
                // passes the matching panel to d_2.J, and passes the other two to d_2.v. For
                // example, 2 selects tabBackground and sends cslBackground to d_2.J.
                switch (intValue) {
                    case 1:
                        ((TextStyleBinding) textStyleFragment.getBinding()).tabTextColor.setSelected(true);
                        ((TextStyleBinding) textStyleFragment.getBinding()).tabBackground.setSelected(false);
                        ((TextStyleBinding) textStyleFragment.getBinding()).tabShadow.setSelected(false);
                        ConstraintLayout cslTextColor = ((TextStyleBinding) textStyleFragment.getBinding()).cslTextColor;
                        Intrinsics.checkNotNullExpressionValue(cslTextColor, "cslTextColor");
                        d_2.J(cslTextColor);
                        ConstraintLayout cslBackground = ((TextStyleBinding) textStyleFragment.getBinding()).cslBackground;
                        Intrinsics.checkNotNullExpressionValue(cslBackground, "cslBackground");
                        d_2.v(cslBackground);
                        LinearLayoutCompat cslShadow = ((TextStyleBinding) textStyleFragment.getBinding()).cslShadow;
                        Intrinsics.checkNotNullExpressionValue(cslShadow, "cslShadow");
                        d_2.v(cslShadow);
                        break;
                    case 2:
                        ((TextStyleBinding) textStyleFragment.getBinding()).tabTextColor.setSelected(false);
                        ((TextStyleBinding) textStyleFragment.getBinding()).tabBackground.setSelected(true);
                        ((TextStyleBinding) textStyleFragment.getBinding()).tabShadow.setSelected(false);
                        ConstraintLayout cslTextColor2 = ((TextStyleBinding) textStyleFragment.getBinding()).cslTextColor;
                        Intrinsics.checkNotNullExpressionValue(cslTextColor2, "cslTextColor");
                        d_2.v(cslTextColor2);
                        ConstraintLayout cslBackground2 = ((TextStyleBinding) textStyleFragment.getBinding()).cslBackground;
                        Intrinsics.checkNotNullExpressionValue(cslBackground2, "cslBackground");
                        d_2.J(cslBackground2);
                        LinearLayoutCompat cslShadow2 = ((TextStyleBinding) textStyleFragment.getBinding()).cslShadow;
                        Intrinsics.checkNotNullExpressionValue(cslShadow2, "cslShadow");
                        d_2.v(cslShadow2);
                        break;
                    case 3:
                        ((TextStyleBinding) textStyleFragment.getBinding()).tabTextColor.setSelected(false);
                        ((TextStyleBinding) textStyleFragment.getBinding()).tabBackground.setSelected(false);
                        ((TextStyleBinding) textStyleFragment.getBinding()).tabShadow.setSelected(true);
                        ConstraintLayout cslTextColor3 = ((TextStyleBinding) textStyleFragment.getBinding()).cslTextColor;
                        Intrinsics.checkNotNullExpressionValue(cslTextColor3, "cslTextColor");
                        d_2.v(cslTextColor3);
                        ConstraintLayout cslBackground3 = ((TextStyleBinding) textStyleFragment.getBinding()).cslBackground;
                        Intrinsics.checkNotNullExpressionValue(cslBackground3, "cslBackground");
                        d_2.v(cslBackground3);
                        LinearLayoutCompat cslShadow3 = ((TextStyleBinding) textStyleFragment.getBinding()).cslShadow;
                        Intrinsics.checkNotNullExpressionValue(cslShadow3, "cslShadow");
                        d_2.J(cslShadow3);
                        break;
                }
                // Any other number, such as 0 or 4, matches no case and leaves every tab and panel
                // as it was. Unit is returned either way.
                return Unit.INSTANCE;
        }
    }
}
