/*
 * Immutable parcelable value describing one edit option by icon resource, name resource and
 * EditOptionType. equals and hashCode use all three fields, so two options sharing a label still
 * differ by icon or type.
 */
package app.dialog3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreator;

public final class EditOption implements Parcelable {

    public static final Parcelable.Creator<EditOption> CREATOR = new ParcelCreator(3);
    public final int icon;
    public final int name;
    public final EditOptionType type;

    public EditOption(int icon, int name, EditOptionType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    @Override
    public int hashCode() {
        int iconHash = Integer.hashCode(this.icon);
        // The icon hash is scaled by 31 before being combined with name, and the type hash is
        // added last.
        int combined = com.mbridge.msdk.foundation.d.a.b_2.b(this.name, iconHash * 31, 31);
        return this.type.hashCode() + combined;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Option(icon=" + this.icon + ", name=" + this.name + ", type=" + this.type + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Fields are written as icon, name, then the enum constant's name. The CREATOR's reader
        // has to consume them in that order, and renaming a constant changes the string written.
        out.writeInt(this.icon);
        out.writeInt(this.name);
        out.writeString(this.type.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditOption)) {
            return false;
        } else {
            EditOption option = (EditOption) other;
            if (this.icon != option.icon) {
                return false;
            } else if (this.name != option.name) {
                return false;
            } else {
                return this.type == option.type;
            }
        }
    }
}
