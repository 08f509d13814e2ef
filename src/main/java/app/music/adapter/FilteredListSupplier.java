/*
 * A zero-argument function that splits the adapter's mixed items list by element type.
 */
package app.music.adapter;

import java.util.ArrayList;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.OnlineSong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Kind 0 returns the adapter's Audio items, any other kind its OnlineSong items.
public final class FilteredListSupplier extends Lambda implements Function0 {
    public final int kind;
    public final SelectMusicAdapter adapter;

    public FilteredListSupplier(SelectMusicAdapter selectMusicAdapter, int i) {
        super(0);
        this.kind = i;
        this.adapter = selectMusicAdapter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each call builds a fresh ArrayList in the adapter's order, and null entries fail
                // instanceof and are dropped. For items [Audio a, OnlineSong s, Audio b], kind 0
                // returns [a, b] and other kinds return [s]. Editing the result leaves items
                // untouched.
                ArrayList list = adapter.items;
                ArrayList arrayList = new ArrayList();
                for (Object next : list) {
                    if (next instanceof Audio) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            default:
                ArrayList list2 = adapter.items;
                ArrayList arrayList2 = new ArrayList();
                for (Object next2 : list2) {
                    if (next2 instanceof OnlineSong) {
                        arrayList2.add(next2);
                    }
                }
                return arrayList2;
        }
    }
}
