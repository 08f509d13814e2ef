package actions;

import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;

/** The image picker's callbacks under the name the screen uses (ImageSelectCallback2's types). */
public final class ImageSelectCallback extends app.actions.ImageSelectCallback2 {
    public ImageSelectCallback(ImageSelectActivity activity, int type) {
        super(activity, type);
    }
}
