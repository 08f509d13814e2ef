package app.layout.coordinator;

import kotlin.comparisons.ComparisonsKt;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
// Imports of kinds 5, 6 and 9 only (left out below).
/*
import androidx.recyclerview.widget.p_2;
*/

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.DirData;
import com.norderel.addmusictovideo.model.Video;

import app.audio.mixer.AudioMixerItem;


/*
import y.f_2;
*/

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Each type compares a different element class. Passing other types fails the casts.
        int i = this.type;
        if (i == 0) {
            View view = (View) obj;
            View view2 = (View) obj2;
            // Higher Z sorts first, and equal Z compares as 0.
            float z = ViewCompat.getZ(view);
            float z2 = ViewCompat.getZ(view2);
            if (z > z2) {
                return -1;
            }
            return z < z2 ? 1 : 0;
        }
        if (i == 1) {
            // For types 1 to 3, the arguments go to ComparisonsKt.compareValues in reverse order.
            return ComparisonsKt.compareValues(((Audio) obj2).getTimeAdded(), ((Audio) obj).getTimeAdded());
        }
        if (i == 2) {
            return ComparisonsKt.compareValues(((Audio) obj2).getTimeAdded(), ((Audio) obj).getTimeAdded());
        }
        if (i == 3) {
            return ComparisonsKt.compareValues(((Video) obj2).getDateAdded(), ((Video) obj).getDateAdded());
        }
        if (i == 4) {
            return ((int[]) obj)[0] - ((int[]) obj2)[0];
        }
        // Kinds 5, 6: RecyclerView (prefetch tasks) and ViewPager (page items) internals that nothing here starts; no public API (left out).
        /*
        if (i == 5) {
            p_2 task = (p_2) obj;
            p_2 otherTask = (p_2) obj2;
            // Tasks with a non-null d come first, then tasks with a true a, then larger b, then
            // smaller c.
            RecyclerView recyclerView = task.d;
            if ((recyclerView == null) != (otherTask.d == null)) {
                return recyclerView == null ? 1 : -1;
            }
            boolean z2 = task.a;
            if (z2 != otherTask.a) {
                return !z2 ? 1 : -1;
            }
            int i2 = otherTask.b - task.b;
            if (i2 != 0) {
                return i2;
            }
            int i3 = task.c - otherTask.c;
            if (i3 != 0) {
                return i3;
            }
            return 0;
        }
        if (i == 6) {
            androidx.viewpager.widget.b_2 item = (androidx.viewpager.widget.b_2) obj;
            androidx.viewpager.widget.b_2 otherItem = (androidx.viewpager.widget.b_2) obj2;
            // Sorts in ascending order of b.
            return item.b - otherItem.b;
        }
        */
        if (i == 7) {
            // Sorts views in ascending order of top edge.
            return ((View) obj).getTop() - ((View) obj2).getTop();
        }
        if (i == 8) {
            return ComparisonsKt.compareValues(((DirData) obj).getDirName(), ((DirData) obj2).getDirName());
        }
        // Kind 9: library internals (R8-renamed y.f_2) that nothing here starts; no public API (left out).
        /*
        if (i == 9) {
            f_2 first = (f_2) obj;
            f_2 second = (f_2) obj2;
            return first.c - second.c;
        }
        */
        if (i == 10) {
            // Type 10, type 11 and every other value all compare startTime the same way.
            return ComparisonsKt.compareValues(((AudioMixerItem) obj).startTime, ((AudioMixerItem) obj2).startTime);
        }
        if (i == 11) {
            return ComparisonsKt.compareValues(((AudioMixerItem) obj).startTime, ((AudioMixerItem) obj2).startTime);
        }
        return ComparisonsKt.compareValues(((AudioMixerItem) obj).startTime, ((AudioMixerItem) obj2).startTime);
    }
}
