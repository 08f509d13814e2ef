/*
 * Click listener for RatioAdapter rows holding an OnlineSong, whose behaviour is fixed by the
 * constructor used: the (owner, position, data) form forwards the song to onItemClick unless that
 * row is already selected, and the (owner, data, position) form passes the song and position to
 * onItemAction.
 */
package app.audio.select;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;


import android.view.View;

import com.norderel.addmusictovideo.model.OnlineSong;

import videoeditor.preview.RatioAdapter;

public final class OnlineSongClickListener implements View.OnClickListener {

    /**
     * 0 or 1, set only by the constructors; any value other than 0 takes the default branch.
     */
    public final int mode;
    public final RatioAdapter owner;
    public final OnlineSong data;
    public final int position;

    public OnlineSongClickListener(RatioAdapter owner, int position, OnlineSong data) {
        this.mode = 0;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                RatioAdapter adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                OnlineSong song = this.data;
                Intrinsics.checkNotNullParameter(song, "$data");
                // Clicking the row that is already selected does nothing: with selectedPosition 2,
                // a click on position 2 skips the callback.
                if (adapter.selectedPosition != this.position) {
                    adapter.onItemClick.invoke(song);
                }

                return;
            }
            default: {
                RatioAdapter adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                OnlineSong song = this.data;
                Intrinsics.checkNotNullParameter(song, "$data");
                // Boxed because Function2.invoke takes object arguments.
                Integer index = this.position;
                ((Function2) adapter.onItemAction).invoke(song, index);
                return;
            }
        }
    }

    /**
     * Parameter order (data before position) is the only thing that separates this constructor
     * from the mode-0 one, so swapping the arguments at a call site changes behaviour.
     */
    public OnlineSongClickListener(RatioAdapter owner, OnlineSong data, int position) {
        this.mode = 1;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }
}
