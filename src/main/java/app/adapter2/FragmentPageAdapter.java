/*
 * Serves a fixed list of already created fragments to a ViewPager2 through FragmentStateAdapter:
 * the page count is the list's size and each position returns the fragment stored at that index.
 * The kind value is kept, but both of its branches behave the same in every method.
 */
package app.adapter2;


import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentPageAdapter extends FragmentStateAdapter {

    /**
     * Stored by reference rather than copied, so changes made through the caller's list are seen
     * here too.
     */
    public final ArrayList items;
    public final int kind;

    public FragmentPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList arrayList, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.items = arrayList;
                break;
            default:
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.items = arrayList;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.kind) {
            case 0:
                Object obj = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                // The same stored Fragment instance is returned each time this position is
                // requested; an element that is not a Fragment fails this cast.
                return (Fragment) obj;
            default:
                Object obj2 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                return (Fragment) obj2;
        }
    }
}
