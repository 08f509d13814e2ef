package app.media2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.norderel.addmusictovideo.model.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where the video loaders read: a context and MediaStore's external video collection.
 */
public final class ExportRepository {
    public static Object instance;
    // Videos of these extensions are left out of the lists (as the album loader does for avi).
    public static final List<String> excludedExtensions = Collections.singletonList("avi");
    public final Context context;
    public final int kind;
    public final Uri collection = MediaStore.Video.Media.getContentUri("external");
    public final Uri collectionUri = collection;

    /** The Kotlin companion's slot under its compiled name (a factory holder with no members). */
    public static final Object Companion = new Object();

    public ExportRepository(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Every image of MediaStore's external image collection, newest first. */
    public ArrayList<Image> providerAllImageFiles() {
        return queryImages(context);
    }

    /**
     * The selected images as MediaStore now lists them (read through the given context), each keeping
     * its selection count; images no longer listed are left out.
     */
    public ArrayList<Image> loadImages(List<Image> listSelected, Context context) {
        ArrayList<Image> all = queryImages(context);
        ArrayList<Image> images = new ArrayList<>();
        for (Image selected : listSelected) {
            for (Image image : all) {
                if (image.getId() == selected.getId()) {
                    images.add(new Image(image.getId(), selected.getNumberSelect(), image.getUrl(), image.getUri(), selected.getFlag()));
                    break;
                }
            }
        }
        return images;
    }

    private static ArrayList<Image> queryImages(Context context) {
        ArrayList<Image> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return images;
            }
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                if (path != null) {
                    long id = cursor.getLong(idColumn);
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    images.add(new Image((int) id, 0, path, uri, 0));
                }
            }
        }
        return images;
    }
}
