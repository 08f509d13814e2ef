/*
 * Holds the one-argument callbacks of the image-select screen in one class, with the type picking
 * the behaviour. Type 0 handles a permission result, 1 a tap on an image, 2 a loaded image list, 3
 * the folder list, 4 the selected list, 5 one changed image and 6 a reset; any other value handles
 * a confirmed selection. The callbacks share state through the view model: imagesLiveData holds
 * the selected entries, selectedCount its size, permissionState the loaded images, folderLiveData
 * the folders, and mode chooses the flow. Several branches throw if the activity's imageAdapter or
 * sharedPref is not yet set, so those must exist before the callbacks fire.
 */
package app.actions;

import kotlin.text.StringsKt;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MediaCollectionAdapter;

import app.media.NativeAdAdapter;
import app.media.WrapData;

import app.permission.SettingPermissionFragment;

import app.prefs.SharedPrefs;

import app.ui.binding.ActivityImageSelectBinding;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel;
import com.norderel.addmusictovideo.model.Image;
import com.norderel.addmusictovideo.model.ImageCollection;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class ImageSelectCallback2 extends Lambda implements Function1 {

    /**
     * Chooses the branch in invoke; every value above 6 runs the confirm branch.
     */
    public final int type;
    public final ImageSelectActivity activity;

    public ImageSelectCallback2(ImageSelectActivity imageSelectActivity, int i) {
        super(1);
        this.type = i;
        this.activity = imageSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns Unit, so callers get no result back.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // Any result other than 1 opens the settings-permission dialog; a result of 1
                // returns without doing anything.
                if (((Number) obj).intValue() != 1) {
                    int i = ImageSelectActivity.defaultMode;
                    String title;
                    String permission;
                    String description;
                    // The dialog texts depend on the Android version: API 33 and up, API 30 to 32,
                    // and API 29 or lower each get their own title and permission strings. The
                    // last two share one description. On API 29 and lower, the title and
                    // permission name are the same string.
                    if (Build.VERSION.SDK_INT >= 33) {
                        String string = this.activity.getString(2131952467);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = this.activity.getString(2131952829);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = this.activity.getString(2131951881);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        description = string3;
                        permission = string2;
                        title = string;
                    } else if (Build.VERSION.SDK_INT > 29) {
                        String string4 = this.activity.getString(2131952464);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        String string5 = this.activity.getString(2131952030);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        String string6 = this.activity.getString(2131951880);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        description = string6;
                        permission = string5;
                        title = string4;
                    } else {
                        String string7 = this.activity.getString(2131952569);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        String string8 = this.activity.getString(2131952569);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        String string9 = this.activity.getString(2131951880);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                        description = string9;
                        permission = string8;
                        title = string7;
                    }
                    SettingPermissionFragment settingPermissionFragment = new SettingPermissionFragment();
                    // The dialog gets its texts as arguments built from three pairs under the keys
                    // arg_title, arg_permission and arg_des.
                    settingPermissionFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_title", title), new Pair("arg_permission", permission), new Pair("arg_des", description)));
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The fragment tag is the fully qualified class name of
                    // SettingPermissionFragment.
                    String name = SettingPermissionFragment.class.getName();
                    settingPermissionFragment.show(supportFragmentManager, name);
                    break;
                }
                break;
            case 1:
                Image image = (Image) obj;
                Intrinsics.checkNotNullParameter(image, "image");
                int i2 = ImageSelectActivity.defaultMode;
                ImageSelectViewModel viewModel = this.activity.getViewModel();
                // Without VIP at most 10 images can be selected
                if (viewModel.sharedPref.isVip()) {
                    // Each tap raises the image's numberSelect by one and appends the image to the
                    // selected list again. An image tapped twice therefore appears twice, with a
                    // count of 2.
                    image.setNumberSelect(image.getNumberSelect() + 1);
                    ArrayList arrayList = (ArrayList) viewModel.imagesLiveData.getValue();
                    if (arrayList != null) {
                        arrayList.add(image);
                    }
                } else if (viewModel.selectedCount < 10) {
                    image.setNumberSelect(image.getNumberSelect() + 1);
                    ArrayList arrayList2 = (ArrayList) viewModel.imagesLiveData.getValue();
                    if (arrayList2 != null) {
                        arrayList2.add(image);
                    }
                }
                // Copies the new count to every entry with the same id so repeated entries stay in
                // step. Tapping one image a third time sets all three of its entries to 3.
                ArrayList arrayList3 = (ArrayList) viewModel.imagesLiveData.getValue();
                if (arrayList3 != null) {
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        Image image2 = (Image) it.next();
                        if (image2.getId() == image.getId()) {
                            image2.setNumberSelect(image.getNumberSelect());
                        }
                    }
                }
                // Setting the list back onto itself makes LiveData notify its observers, even
                // though the object is the same one.
                viewModel.imagesLiveData.setValue(viewModel.imagesLiveData.getValue());
                ArrayList arrayList4 = (ArrayList) viewModel.imagesLiveData.getValue();
                if (arrayList4 != null) {
                    // selectedCount counts entries, not distinct images, so repeated taps on one
                    // image use up the non-VIP limit of 10.
                    viewModel.selectedCount = arrayList4.size();
                    break;
                }
                break;
            case 2:
                ArrayList arrayList5 = (ArrayList) obj;
                int i3 = ImageSelectActivity.defaultMode;
                Integer num = this.activity.getViewModel().mode;
                // Only in mode 1, each loaded image takes the count of any selected entry with the
                // same id, so earlier choices stay marked in the new list.
                if (num != null && num.intValue() == 1) {
                    Intrinsics.checkNotNull(arrayList5);
                    Iterator it2 = arrayList5.iterator();
                    int i4 = 0;
                    while (it2.hasNext()) {
                        int i5 = i4 + 1;
                        if (i4 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Image image3 = (Image) ((Object) it2.next());
                        ArrayList arrayList6 = (ArrayList) this.activity.getViewModel().imagesLiveData.getValue();
                        if (arrayList6 != null) {
                            Iterator it3 = arrayList6.iterator();
                            while (it3.hasNext()) {
                                Image selectedImage = (Image) it3.next();
                                if (image3.getId() == selectedImage.getId()) {
                                    image3.setNumberSelect(selectedImage.getNumberSelect());
                                }
                            }
                        }
                        i4 = i5;
                    }
                }
                NativeAdAdapter imageAdapter = this.activity.imageAdapter;
                if (imageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(arrayList5);
                // The grid is always filled with the VIP flag set to false here, whatever the
                // user's status.
                imageAdapter.setData(arrayList5, false);
                // For a non-empty list, layoutEmpty goes to d_2.v and folders are built. For an
                // empty list, layoutEmpty goes to d_2.J and folderLiveData is left as it was.
                if (arrayList5.size() > 0) {
                    LinearLayoutCompat layoutEmpty = ((ActivityImageSelectBinding) this.activity.getBinding()).layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
                    d_2.v(layoutEmpty);
                    // Groups the images by the name of their parent folder
                    ImageSelectViewModel viewModel2 = this.activity.getViewModel();
                    ArrayList arrayList7 = new ArrayList();
                    // The grouping reads permissionState, not the list passed in. If
                    // permissionState holds null, no folders are published.
                    ArrayList arrayList8 = (ArrayList) viewModel2.permissionState.getValue();
                    if (arrayList8 != null) {
                        Iterator it4 = arrayList8.iterator();
                        while (it4.hasNext()) {
                            Image image4 = (Image) it4.next();
                            ArrayList arrayList9 = new ArrayList();
                            // For a URL such as /storage/DCIM/Camera/a.jpg, the parent is
                            // /storage/DCIM/Camera and the folder name is the text after its last
                            // slash, Camera. An image whose path has no parent joins no folder,
                            // though it stays in All image.
                            String parent = new File(image4.getUrl()).getParent();
                            if (parent != null) {
                                String strSubstring = parent.substring(StringsKt.lastIndexOf(parent, "/", StringsKt.getLastIndex(parent), false) + 1);
                                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                                if (arrayList7.size() > 0) {
                                    boolean z = false;
                                    Iterator it5 = arrayList7.iterator();
                                    while (it5.hasNext()) {
                                        ImageCollection imageCollection = (ImageCollection) it5.next();
                                        // Every collection whose name matches gets the image. When
                                        // none matches, a new collection holding just this image
                                        // is appended.
                                        if (Intrinsics.areEqual(imageCollection.getName(), strSubstring)) {
                                            imageCollection.getImages().add(image4);
                                            z = true;
                                        }
                                    }
                                    if (z) {
                                        continue;
                                    }
                                }
                                arrayList9.add(image4);
                                arrayList7.add(new ImageCollection(strSubstring, arrayList9));
                            }
                        }
                        // The All image entry goes first and holds the loaded list object itself,
                        // not a copy.
                        arrayList7.add(0, new ImageCollection("All image", arrayList8));
                        viewModel2.folderLiveData.setValue(arrayList7);
                    }
                } else {
                    LinearLayoutCompat layoutEmpty2 = ((ActivityImageSelectBinding) this.activity.getBinding()).layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(layoutEmpty2, "layoutEmpty");
                    d_2.J(layoutEmpty2);
                }
                break;
            case 3:
                ArrayList arrayList14 = (ArrayList) obj;
                // With at least one folder, lnGroupFolder and rvImage go to d_2.J, the spinner
                // gets the list and the grid shows the first folder. That folder is All image when
                // the list comes from the type-2 branch. With none, both views go to d_2.v.
                if (arrayList14.size() > 0) {
                    ConstraintLayout lnGroupFolder = ((ActivityImageSelectBinding) this.activity.getBinding()).lnGroupFolder;
                    Intrinsics.checkNotNullExpressionValue(lnGroupFolder, "lnGroupFolder");
                    d_2.J(lnGroupFolder);
                    MediaCollectionAdapter mediaCollectionAdapter = this.activity.spinnerAdapter;
                    if (mediaCollectionAdapter != null) {
                        mediaCollectionAdapter.submitItems(arrayList14);
                    }
                    NativeAdAdapter imageAdapter2 = this.activity.imageAdapter;
                    if (imageAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                        throw null;
                    }
                    imageAdapter2.setData(((ImageCollection) arrayList14.get(0)).getImages(), false);
                    RecyclerView rvImage = ((ActivityImageSelectBinding) this.activity.getBinding()).rvImage;
                    Intrinsics.checkNotNullExpressionValue(rvImage, "rvImage");
                    d_2.J(rvImage);
                    break;
                } else {
                    ConstraintLayout lnGroupFolder2 = ((ActivityImageSelectBinding) this.activity.getBinding()).lnGroupFolder;
                    Intrinsics.checkNotNullExpressionValue(lnGroupFolder2, "lnGroupFolder");
                    d_2.v(lnGroupFolder2);
                    RecyclerView rvImage2 = ((ActivityImageSelectBinding) this.activity.getBinding()).rvImage;
                    Intrinsics.checkNotNullExpressionValue(rvImage2, "rvImage");
                    d_2.v(rvImage2);
                    break;
                }
            case 4:
                ArrayList arrayList15 = (ArrayList) obj;
                // A null or empty selection sends both btnJoinVip and layoutSelectMulti to d_2.v;
                // otherwise layoutSelectMulti goes to d_2.J.
                if (arrayList15 != null && arrayList15.size() > 0) {
                    SharedPrefs sharedPrefs = this.activity.sharedPref;
                    if (sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    if (!sharedPrefs.isVip()) {
                        // For a non-VIP user, btnJoinVip goes to d_2.J only from 10 entries up,
                        // the same cap as in the type-1 branch. With 9 entries it goes to d_2.v;
                        // for VIP users it always does.
                        if (arrayList15.size() < 10) {
                            LinearLayout btnJoinVip = ((ActivityImageSelectBinding) this.activity.getBinding()).btnJoinVip;
                            Intrinsics.checkNotNullExpressionValue(btnJoinVip, "btnJoinVip");
                            d_2.v(btnJoinVip);
                        } else {
                            LinearLayout btnJoinVip2 = ((ActivityImageSelectBinding) this.activity.getBinding()).btnJoinVip;
                            Intrinsics.checkNotNullExpressionValue(btnJoinVip2, "btnJoinVip");
                            d_2.J(btnJoinVip2);
                        }
                    } else {
                        LinearLayout btnJoinVip3 = ((ActivityImageSelectBinding) this.activity.getBinding()).btnJoinVip;
                        Intrinsics.checkNotNullExpressionValue(btnJoinVip3, "btnJoinVip");
                        d_2.v(btnJoinVip3);
                    }
                    FrameLayout layoutSelectMulti = ((ActivityImageSelectBinding) this.activity.getBinding()).layoutSelectMulti;
                    Intrinsics.checkNotNullExpressionValue(layoutSelectMulti, "layoutSelectMulti");
                    d_2.J(layoutSelectMulti);
                    break;
                } else {
                    LinearLayout btnJoinVip4 = ((ActivityImageSelectBinding) this.activity.getBinding()).btnJoinVip;
                    Intrinsics.checkNotNullExpressionValue(btnJoinVip4, "btnJoinVip");
                    d_2.v(btnJoinVip4);
                    FrameLayout layoutSelectMulti2 = ((ActivityImageSelectBinding) this.activity.getBinding()).layoutSelectMulti;
                    Intrinsics.checkNotNullExpressionValue(layoutSelectMulti2, "layoutSelectMulti");
                    d_2.v(layoutSelectMulti2);
                    break;
                }
            case 5:
                Image image8 = (Image) obj;
                // Finds each grid entry with this image's id, copies its count and redraws only
                // that row. Positions count every WrapData in items, so entries without data are
                // skipped but still move the position on.
                if (image8 != null) {
                    ImageAdapter imageAdapter2 = this.activity.imageAdapter;
                    if (imageAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                        throw null;
                    }
                    Iterator it9 = imageAdapter2.items.iterator();
                    int position = 0;
                    while (it9.hasNext()) {
                        int i6 = position + 1;
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        WrapData wrapData = (WrapData) ((Object) it9.next());
                        Object obj2 = wrapData.data;
                        if (obj2 != null && image8.getId() == ((Image) obj2).getId()) {
                            Object obj3 = wrapData.data;
                            Intrinsics.checkNotNull(obj3);
                            ((Image) obj3).setNumberSelect(image8.getNumberSelect());
                            imageAdapter2.notifyItemChanged(position);
                        }
                        position = i6;
                    }
                    // progressLiveData is cleared only after the rows are updated; a null image
                    // skips both steps.
                    this.activity.getViewModel().progressLiveData.setValue(null);
                    break;
                }
                break;
            case 6:
                NativeAdAdapter imageAdapter3 = this.activity.imageAdapter;
                if (imageAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                    throw null;
                }
                Iterator it10 = imageAdapter3.items.iterator();
                while (it10.hasNext()) {
                    // Every image in the grid has its numberSelect set to 0; WrapData entries
                    // without data are left as they are.
                    Image image9 = (Image) ((WrapData) it10.next()).data;
                    if (image9 != null) {
                        image9.setNumberSelect(0);
                    }
                    NativeAdAdapter imageAdapter4 = this.activity.imageAdapter;
                    if (imageAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                        throw null;
                    }
                    imageAdapter4.notifyDataSetChanged();
                }
                break;
            default:
                ArrayList arrayList16 = (ArrayList) obj;
                // Runs when a selection is confirmed, with the list of chosen images as its
                // argument.
                Intrinsics.checkNotNullParameter(arrayList16, "it");
                int i7 = ImageSelectActivity.defaultMode;
                ImageSelectViewModel viewModel4 = this.activity.getViewModel();
                // The view model's selection is emptied and closeLiveData is set to true before
                // continuing, so only the list passed in still carries the choice.
                viewModel4.setImages(new ArrayList<>());
                viewModel4.closeLiveData.setValue(Boolean.TRUE);
                Integer num3 = this.activity.getViewModel().mode;
                // Mode 0 runs ImageSelectContinueAction with type 0 and mode 1 with type 1. A null
                // or any other mode runs nothing further.
                if (num3 == null || num3.intValue() != 0) {
                    if (num3 != null && num3.intValue() == 1) {
                        this.activity.runAction(new ImageSelectContinueAction(this.activity, arrayList16, 1));
                        break;
                    }
                } else {
                    this.activity.runAction(new ImageSelectContinueAction(this.activity, arrayList16, 0));
                    break;
                }
                break;
        }
        return unit;
    }
}
