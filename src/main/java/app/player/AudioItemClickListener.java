/*
 * Routes a click on one row of the audio list to one of the adapter's three callbacks, passing
 * that row's ImageSticker. AudioListAdapter.bindItem creates one instance per clickable view:
 * index 0 for imgDelete, 1 for imgEdit and 2 for the row root.
 */
package app.player;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.sticker.ImageSticker;

public final class AudioItemClickListener implements View.OnClickListener {
    public final ImageSticker item;
    public final AudioListAdapter adapter;
    public final int index;

    public AudioItemClickListener(AudioListAdapter adapter, ImageSticker item, int index) {
        this.index = index;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 invokes onPlayClick, 1 invokes onEditClick and any other value invokes
        // onItemClick. The not-null checks throw if the constructor was given a null adapter or
        // item.
        switch (index) {
            case 0:
                AudioListAdapter this$0 = this.adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ImageSticker imageSticker = this.item;
                Intrinsics.checkNotNullParameter(imageSticker, "$data");
                this$0.onPlayClick.invoke(imageSticker);
                break;
            case 1:
                AudioListAdapter this$02 = this.adapter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ImageSticker imageSticker2 = this.item;
                Intrinsics.checkNotNullParameter(imageSticker2, "$data");
                this$02.onEditClick.invoke(imageSticker2);
                break;
            default:
                AudioListAdapter this$03 = this.adapter;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ImageSticker imageSticker3 = this.item;
                Intrinsics.checkNotNullParameter(imageSticker3, "$data");
                this$03.onItemClick.invoke(imageSticker3);
                break;
        }
    }
}
