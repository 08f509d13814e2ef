package actions;

import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;

/** The image picker's buttons under the name the screen uses (ActionClickListener2's types). */
public final class ActionClickListener extends app.actions.ActionClickListener2 {
    public ActionClickListener(ImageSelectActivity activity, int type) {
        super(activity, type);
    }
}
