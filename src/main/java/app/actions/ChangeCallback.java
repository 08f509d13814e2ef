/*
 * Handles a newly chosen item in a collection selector by refilling the media grid and the title
 * on the owning screen. The type field decides what the target is: 0 expects an
 * ImageSelectActivity and an ImageCollection, and every other value a SelectVideoActivity and an
 * Album. Of the four arguments only the last, the new item, is used. The first and third are
 * unboxed as numbers and the second is cast, so arguments of the wrong type throw
 * ClassCastException.
 */
package app.actions;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.media.NativeAdAdapter;

import app.prefs.SharedPrefs;

import app.ui.binding.ActivityImageSelectBinding;
import app.ui.binding.SelectVideoBinding;

import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.model.Album;
import com.norderel.addmusictovideo.model.Image;
import com.norderel.addmusictovideo.model.ImageCollection;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCallback extends Lambda implements Function4 {

    public final int type;
    /**
     * Held as Object and cast inside each branch, so it must be the activity type that the chosen
     * branch expects or the cast fails.
     */
    public final Object target;

    public ChangeCallback(Object obj, int i) {
        super(4);
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.type) {
            // Shows the new folder's images in the grid. The adapter also gets the VIP flag from
            // preferences along with the list.
            case 0:
                ((Number) obj).intValue();
                ImageCollection imageCollection = (ImageCollection) obj2;
                ((Number) obj3).intValue();
                ImageCollection imageCollection2 = (ImageCollection) obj4;
                Intrinsics.checkNotNullParameter(imageCollection2, "newItem");
                NativeAdAdapter imageAdapter = ((ImageSelectActivity) this.target).imageAdapter;
                if (imageAdapter == null) {
                    // Both imageAdapter and sharedPref must be set before this runs. If either is
                    // missing, an UninitializedPropertyAccessException is thrown and neither the
                    // grid nor the header changes.
                    Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                    throw null;
                }
                ArrayList<Image> images = imageCollection2.getImages();
                SharedPrefs sharedPrefs = ((ImageSelectActivity) this.target).sharedPref;
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                imageAdapter.setData(images, sharedPrefs.isVip());
                ((ActivityImageSelectBinding) ((ImageSelectActivity) this.target).getBinding()).tvFolderName.setText(imageCollection2.getName());
                return Unit.INSTANCE;
            // Kind 1: androidx.sqlite cursor-factory internals (N1, M1) that nothing here starts; no public API (left out).
            /*
            case 1:
                // Cursor factory: binds the query's arguments before the cursor is created
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String editTable = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                Intrinsics.checkNotNull(query);
                // The arguments are bound on the SQLiteQuery itself, which the cursor then wraps.
                N1.j_2 program = new N1.j_2(query);
                ((M1.e_2) this.target).a(program);
                return new SQLiteCursor(driver, editTable, query);
            */
            default:
                ((Number) obj).intValue();
                // Every type other than 0 lands here, type 1 included, since its case exists only
                // as a comment. The target is then cast to SelectVideoActivity.
                Album album = (Album) obj2;
                ((Number) obj3).intValue();
                Album album2 = (Album) obj4;
                Intrinsics.checkNotNullParameter(album2, "newItem");
                NativeAdAdapter nativeAdAdapter = ((SelectVideoActivity) this.target).getVideoAdapter();
                // Unlike the image branch, a missing video adapter is skipped without an error,
                // and only the album name is updated.
                if (nativeAdAdapter != null) {
                    nativeAdAdapter.setData(album2.getVideos(), ((SelectVideoActivity) this.target).getSharedPref().isVip());
                }
                ((SelectVideoBinding) ((SelectVideoActivity) this.target).getBinding()).tvAlbumName.setText(album2.getName());
                return Unit.INSTANCE;
        }
    }
}
