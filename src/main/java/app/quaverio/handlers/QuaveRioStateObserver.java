package app.quaverio.handlers;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.F_2;

import com.norderel.addmusictovideo.framework.texttovideo.TextListToVideoView;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;
import com.norderel.addmusictovideo.model.Audio;

import app.ui.binding.QuaveRioBinding;

import app.duration.DurationDialog;
import image.video.QuaveRioDialogFragment;
import app.imagemodel.PreviewImageItem;
import app.imagepreview.QuaveRioFragment;
import app.dialog3.ConfirmDialogFragment2;
import app.dialog3.MessageDialogFragment;
import app.media3.MediaState;
import app.player2.PollingRunnable;
import videoeditor.preview.RatioPreviewFragment;
import app.quaverio.preview.PreviewFragment;
import videomodel.ResolutionSticker;
import videomodel.VideoTool;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

/**
 * One observer class for several LiveData streams; caseId picks how the value is handled.
 */
public final class QuaveRioStateObserver extends Lambda implements Function1 {
    public final int caseId;
    public final QuaveRioActivity activity;

    public QuaveRioStateObserver(QuaveRioActivity quaveRioActivity, int i) {
        super(1);
        this.caseId = i;
        this.activity = quaveRioActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        QuaveRioActivity activity = this.activity;
        switch (this.caseId) {
//      khi click vào thanh tool
            case 0:
                Intrinsics.checkNotNullParameter((VideoTool) obj, "it");

                int pageIndex = QuaveRioActivity.DEFAULT_PAGE_INDEX;

                QuaveRioViewModel model = activity.getViewModel();

                //Lưu file gốc (các item chưa bị sửa)
                MutableLiveData originList = model.errorLiveData;
                // ArrayList.clone is a shallow copy: later adds or removes on the live list leave
                // the snapshot intact, but the items are shared. With no items the snapshot is
                // null.
                ArrayList elements = (ArrayList) model.itemsLiveData.getValue();
                originList.setValue(elements != null ? (ArrayList) elements.clone() : null);
                activity.getViewModel().messageLiveData.setValue(null);

                VideoTool tool = (VideoTool) obj;

                // Tool ids not listed here do nothing beyond the snapshot and message reset above.
                switch (tool.id) {
                    case TEXT:
                        activity.getViewModel().statusLiveData.setValue(true);
                        // make TextListToVideoView can't touch

                        TextListToVideoView textLayersView = ((QuaveRioBinding) activity.getBinding()).textListView;
                        // Text layers stop taking touches while the tool fragment is open.
                        textLayersView.touchEnabled = false;
                        textLayersView.invalidate();


                        PreviewFragment textPreviewFragment = new PreviewFragment();
                        F_2.P(activity, textPreviewFragment, ((QuaveRioBinding) activity.getBinding()).layoutTool.getId(), true);
                        break;

                    case CHANGE_MUSIC:
                        QuaveRioDialogFragment changeMusicFragment = new QuaveRioDialogFragment();

                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        // Shown with the same tag as the TIME dialog.
                        changeMusicFragment.show(supportFragmentManager, "DurationFragment");

                        break;


                    case STICKER:
                        activity.getViewModel().statusLiveData.setValue(true);
                        // make TextListToVideoView can't touch
                        TextListToVideoView textLayersView_2 = ((QuaveRioBinding) activity.getBinding()).textListView;
                        textLayersView_2.touchEnabled = false;
                        textLayersView_2.invalidate();

                        ((QuaveRioBinding) activity.getBinding()).textListView.isShown();
                        app.quaverio.QuaveRioFragment stickerFragment = new app.quaverio.QuaveRioFragment();

                        F_2.P(activity, stickerFragment, ((QuaveRioBinding) activity.getBinding()).layoutTool.getId(), true);
                        break;

                    case TIME:
                        DurationDialog durationFragment = new DurationDialog();

                        FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                        durationFragment.show(supportFragmentManager2, "DurationFragment");
                        break;

                    case CANVAS:
                        activity.getViewModel().statusLiveData.setValue(true);
                        RatioPreviewFragment ratioFragment = new RatioPreviewFragment();

                        F_2.P(activity, ratioFragment, ((QuaveRioBinding) activity.getBinding()).layoutTool.getId(), true);
                        break;

                    case TRANSITION:
                        activity.getViewModel().statusLiveData.setValue(true);
                        QuaveRioFragment quaveRioFragment = new QuaveRioFragment();

                        F_2.P(activity, quaveRioFragment, ((QuaveRioBinding) activity.getBinding()).layoutTool.getId(), true);
                        break;
                }


                return unit;
            case 1:
                Boolean showError = (Boolean) obj;
                Intrinsics.checkNotNull(showError);
                // false does nothing; true pauses playback before the dialog is shown.
                if (showError.booleanValue()) {
                    int i2 = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                    activity.getViewModel().pausePlayback();
                    ConfirmDialogFragment2 confirmDialogFragment2 = new ConfirmDialogFragment2();

                    FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                    confirmDialogFragment2.show(supportFragmentManager3, "ErrorImageSelectDialog");
                }
                return unit;


//              cập nhật lại music mới
            case 2:
                Audio audio = (Audio) obj;
                // A null audio is ignored; otherwise resolution is reset to null after the audio
                // is set.
                if (audio != null) {
                    int i3 = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                    activity.getViewModel().setAudio(audio);
                    activity.getViewModel().resolution.setValue(null);
                }
                return unit;

            case 3:
                Bitmap bitmap = (Bitmap) obj;
                Glide.with(activity).as(Drawable.class).load(bitmap).apply((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(((QuaveRioBinding) activity.getBinding()).thumbnail);
                PollingRunnable pollingRunnable = activity.getSurfaceListener();
                if (pollingRunnable != null) {
                    // Posted with zero delay, so it runs on a later pass of the main loop, after
                    // the thumbnail request is made.
                    activity.mainHandler.postDelayed(pollingRunnable, 0L);
                }
                return unit;

            case 4:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNull(num);
                ((QuaveRioBinding) activity.getBinding()).seekBar.setMax(num.intValue());
                int intValue = num.intValue();
                int i4 = intValue / 1000 % 60;
                int i5 = intValue / 60000 % 60;
                // Example: 3,725,000 ms gives 1 h, 2 min, 5 s, shown as "01:02:05"; 125,000 ms has
                // 0 hours and shows "02:05". Hours wrap at 24.
                int i6 = intValue / 3600000 % 24;
                ((QuaveRioBinding) activity.getBinding()).totalTime.setText(i6 != 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i6), Integer.valueOf(i5), Integer.valueOf(i4)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i5), Integer.valueOf(i4)}, 2)));
                QuaveRioViewModel model2 = activity.getViewModel();
                int intValue2 = num.intValue();
                Object d = model2.duration.getValue();
                // duration must already hold a value here, else the check fails.
                Intrinsics.checkNotNull(d);
                // A length at or past the stored duration rewinds to 0.
                if (intValue2 >= ((Number) d).intValue()) {
                    model2.seekPosition(0);
                }
                return unit;
            case 5:
                Integer num2 = (Integer) obj;

                int pageIndex3 = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                QuaveRioViewModel viewModel = activity.getViewModel();
                Intrinsics.checkNotNull(num2);
                int intValue3 = num2.intValue();
                Object d2 = viewModel.duration.getValue();
                Intrinsics.checkNotNull(d2);
                // Reaching or passing the stored duration rewinds to 0 before the views are
                // updated.
                if (intValue3 >= ((Number) d2).intValue()) {
                    viewModel.seekPosition(0);
                }

                ((QuaveRioBinding) activity.getBinding()).textListView.setCurrentTime(num2.intValue());
                ((QuaveRioBinding) activity.getBinding()).seekBar.setProgress(num2.intValue());
                int intValue4 = num2.intValue();
                int i9 = intValue4 / 1000 % 60;
                int i10 = intValue4 / 60000 % 60;
                int i11 = intValue4 / 3600000 % 24;
                ((QuaveRioBinding) activity.getBinding()).currentTime.setText(i11 != 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i11), Integer.valueOf(i10), Integer.valueOf(i9)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i10), Integer.valueOf(i9)}, 2)));
                // One preview entry per 100 ms: 2,350 ms gives index 23. Indexes outside
                // MediaState.audioList are skipped.
                int intValue5 = num2.intValue() / 100;
                if (intValue5 < MediaState.audioList.size() && intValue5 >= 0) {
                    String strF = ((PreviewImageItem) MediaState.audioList.get(intValue5)).path;
                    try {
                        RequestManager requestManager = activity.requestManager;
                        if (requestManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("requestManager");
                            throw null;
                        }
                        RequestBuilder requestBuilderD = (RequestBuilder) ((RequestBuilder) requestManager.asBitmap().load(strF).signature(new ObjectKey(System.currentTimeMillis()))).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        requestBuilderD.into(new PreviewImageTarget(activity));
                    } catch (Exception e) {
                        e.printStackTrace();
                        RequestManager requestManager2 = Glide.with(activity);
                        Intrinsics.checkNotNullExpressionValue(requestManager2, "with(...)");
                        activity.requestManager = requestManager2;
                    }
                }
                return unit;
            case 6:
                Boolean bool_selectTab = (Boolean) obj;
                View tabView = ((QuaveRioBinding) activity.getBinding()).tabView;
                Intrinsics.checkNotNull(bool_selectTab);
                tabView.setSelected(bool_selectTab);
                return unit;

            case 7:
                Boolean bool_PreviewFragment = (Boolean) obj;
                Intrinsics.checkNotNull(bool_PreviewFragment);
                // The two branches mirror each other: each view gets the opposite call, and
                // playback pauses while the panel is open and resumes when it closes.
                if (bool_PreviewFragment) {
                    int index = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                    activity.getViewModel().pausePlayback();

                    FrameLayout layout = ((QuaveRioBinding) activity.getBinding()).btnExport;
                    Intrinsics.checkNotNullExpressionValue(layout, "btnExport");
                    com.bumptech.glide.d_2.v(layout);
                    layout = ((QuaveRioBinding) activity.getBinding()).layoutTool;
                    Intrinsics.checkNotNullExpressionValue(layout, "layoutTool");
                    com.bumptech.glide.d_2.J(layout);

                    RecyclerView recyclerView = ((QuaveRioBinding) activity.getBinding()).rvTools;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTools");
                    com.bumptech.glide.d_2.v(recyclerView);
                    View view = ((QuaveRioBinding) activity.getBinding()).lineTool;
                    Intrinsics.checkNotNullExpressionValue(view, "lineTool");
                    com.bumptech.glide.d_2.v(view);
                } else {
                    int index = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                    activity.getViewModel().startPlayback();

                    FrameLayout layout = ((QuaveRioBinding) activity.getBinding()).btnExport;
                    Intrinsics.checkNotNullExpressionValue(layout, "btnExport");
                    com.bumptech.glide.d_2.J(layout);
                    layout = ((QuaveRioBinding) activity.getBinding()).layoutTool;
                    Intrinsics.checkNotNullExpressionValue(layout, "layoutTool");
                    com.bumptech.glide.d_2.v(layout);

                    RecyclerView recyclerView = ((QuaveRioBinding) activity.getBinding()).rvTools;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTools");
                    com.bumptech.glide.d_2.J(recyclerView);
                    View view = ((QuaveRioBinding) activity.getBinding()).lineTool;
                    Intrinsics.checkNotNullExpressionValue(view, "lineTool");
                    com.bumptech.glide.d_2.J(view);
                }
                return unit;

            case 8:
                ResolutionSticker size = (ResolutionSticker) obj;
                // Clears every pending post on mainHandler, including the runnable posted in case
                // 3, even when size is null.
                activity.mainHandler.removeCallbacksAndMessages(null);
                if (size != null) {
                    View shadeView = ((QuaveRioBinding) activity.getBinding()).textListView;
                    // Resizes the text list view to the given width and height.
                    shadeView.getLayoutParams().width = size.width;
                    shadeView.getLayoutParams().height = size.height;
                    shadeView.requestLayout();
                }
                return unit;
            case 9:
                Object boolean_isLoading = (Boolean) obj;
                Boolean isLoading = Intrinsics.areEqual(boolean_isLoading, true);

                if (isLoading) {
                    FrameLayout loadingRoot = (FrameLayout) ((QuaveRioBinding) activity.getBinding()).loadingBinding.root;
                    Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
                    com.bumptech.glide.d_2.J(loadingRoot);
                } else {
                    FrameLayout loadingRoot = (FrameLayout) ((QuaveRioBinding) activity.getBinding()).loadingBinding.root;
                    Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
                    com.bumptech.glide.d_2.v(loadingRoot);
                }
                return unit;

            default:
                // The Boolean value is not read; the dialog is shown, with empty description
                // arguments, whatever the value is.
                Boolean boolean_error = (Boolean) obj;
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                messageDialogFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""), new Pair("arg_des_second", "")));

                FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager4, "getSupportFragmentManager(...)");
                messageDialogFragment.show(supportFragmentManager4, MessageDialogFragment.class.getSimpleName());
                return unit;
        }
    }
}
