/*
 * One Parcelable creator type serves many saved-state classes, and its type code picks which class
 * to build and which array type to allocate. Every createFromParcel call goes through the version
 * that takes a class loader, and newArray mirrors the same mapping, so both switches must change
 * together. Any code above 10 falls back to Z0_2.
 */
package app.layout.coordinator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import X1.m_2;

import o4.x_2;

import p.Z0_2;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Passes a null class loader, so nested parcelables read in the branches below get no
        // explicit loader.
        return createFromParcel(parcel, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        int i = this.type;
        if (i == 0) {
            return new TouchDispatcher(parcel, classLoader);
        }
        if (i == 1) {
            return new V3.d_2(parcel, classLoader);
        }
        if (i == 2) {
            return new W3.b_2(parcel, classLoader);
        }
        if (i == 3) {
            // After the constructor reads its part, two ints and then a parcelable are read, in
            // the order the writing side must use.
            m_2 savedState = new m_2(parcel, classLoader);
            savedState.b = parcel.readInt();
            savedState.c = parcel.readInt();
            savedState.d = parcel.readParcelable(classLoader);
            return savedState;
        }
        if (i == 4) {
            // A non-null super state is rejected, and every successful read returns the same
            // shared a0.b_2.c instance instead of a new object.
            if (parcel.readParcelable(classLoader) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return a0.b_2.c;
        }
        if (i == 5) {
            // Codes 5 to 7 hand off to the library's own creators, cast to take the class loader.
            return ((Parcelable.ClassLoaderCreator) Fragment.SavedState.CREATOR).createFromParcel(parcel, classLoader);
        }
        if (i == 6) {
            return ((Parcelable.ClassLoaderCreator) RecyclerView.SavedState.CREATOR).createFromParcel(parcel, classLoader);
        }
        if (i == 7) {
            return ((Parcelable.ClassLoaderCreator) ViewPager.SavedState.CREATOR).createFromParcel(parcel, classLoader);
        }
        if (i == 8) {
            return new e4.a_2(parcel, classLoader);
        }
        if (i == 9) {
            return new l4.c_2(parcel, classLoader);
        }
        if (i == 10) {
            return new x_2(parcel, classLoader);
        }
        // Unknown codes, including negatives, build Z0_2 rather than failing.
        return new Z0_2(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must match the object mapping above, so that an array made for code n can hold the
        // objects built for code n.
        switch (this.type) {
            case 0:
                return new TouchDispatcher[i];
            case 1:
                return new V3.d_2[i];
            case 2:
                return new W3.b_2[i];
            case 3:
                return new m_2[i];
            case 4:
                return new a0.b_2[i];
            case 5:
                return Fragment.SavedState.CREATOR.newArray(i);
            case 6:
                return RecyclerView.SavedState.CREATOR.newArray(i);
            case 7:
                return ViewPager.SavedState.CREATOR.newArray(i);
            case 8:
                return new e4.a_2[i];
            case 9:
                return new l4.c_2[i];
            case 10:
                return new x_2[i];
            default:
                return new Z0_2[i];
        }
    }
}
