package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog3.EditOption;
import app.dialog3.EditOptionType;
import app.sticker.ImageSticker;

/**
 * Parcelable creator of the project's parcelable models; kind picks the class: 3 EditOption, 24
 * ImageSticker. Each reads the fields in the order its writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3:
                return new EditOption(parcel.readInt(), parcel.readInt(), EditOptionType.valueOf(parcel.readString()));
            default:
                return new ImageSticker(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new EditOption[size];
            default:
                return new ImageSticker[size];
        }
    }
}
