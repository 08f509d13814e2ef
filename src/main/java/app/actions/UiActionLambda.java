package app.actions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.base.BaseViewModel;
import app.databinding.ActivityEditVideoBinding;
import app.ui.binding.ActivityImageSelectBinding;
import app.ui.binding.QuaveRioBinding;
import app.billing2.ViewAndTextUtils;
import app.floating.FloatingItem;
import app.evvivik.EvviVikFragment;
import app.evvivik.VideoCreationFragment;

import app.audio.select.SolneLorFragment;
import app.music.callbacks.GroupFragment;
import app.dialog3.BottomOptionFragment;
import app.sticker.StickerAddedCallback;
// The sticker picker, its loader and its load target under their other names.
/*
import app.sticker.StickerDialog;
import app.stickerload.AddStickerCoroutine;
import app.stickerload.StickerBitmapTarget;
*/
import app.sticker.TextSticker;
import app.video.edit.StickerFragment;
import app.quaverio.loader.BitmapTarget;
import app.quaverio.loader.LoadBitmapCoroutine;

import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.OnlineSong;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Two-argument callback whose behaviour is chosen by kind. Target is cast to a different type in
 * each branch, so kind and target type must be paired when it is built, or the cast throws
 * ClassCastException. Only kind 0 actually receives a view and a motion event; the other kinds
 * read both arguments as other types.
 */
public final class UiActionLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public UiActionLambda(Object obj, int n) {
        super(2);
        this.kind = n;
        this.target = obj;
    }

    /**
     * Every branch returns Unit except kind 9, which returns an int count.
     */
    @Override
    public final Object invoke(Object view, Object motionEvent) {
        Job parentJob = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            // Kind 0 expects an ImageSelectActivity target. The view and event are only
            // null-checked; the touch is passed on to the selected-images list.
            case 0: {
                View touchedView = (View) view;
                MotionEvent event = (MotionEvent) motionEvent;
                Intrinsics.checkNotNullParameter(touchedView, "view");
                Intrinsics.checkNotNullParameter(event, "motionEvent");
                ((ActivityImageSelectBinding) ((ImageSelectActivity) target).getBinding()).powerSpinner.dismiss();
                return unit;
            }
            // Kind 1 expects an EditVideoActivity target. A false flag adds the item to the
            // floating view and makes it the handled item. A true flag only selects it, or opens
            // the text editor when its text is empty.
            case 1: {
                FloatingItem floatingItem = (FloatingItem) view;
                boolean booleanValue = (Boolean) motionEvent;
                Intrinsics.checkNotNullParameter(floatingItem, "floatingItem");
                EditVideoActivity activity = (EditVideoActivity) target;
                if (!booleanValue) {
                    ((ActivityEditVideoBinding) activity.getBinding()).floatingView.addItem(floatingItem);
                    ((ActivityEditVideoBinding) activity.getBinding()).floatingView.setHandlingFloatingItem(floatingItem);
                } else {
                    String text = ((TextSticker) floatingItem).text;
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // An item whose text is empty goes to the editor instead of being selected, so
                    // it is never left selected with no text.
                    if (text.length() > 0) {
                        ((ActivityEditVideoBinding) activity.getBinding()).floatingView.setHandlingFloatingItem(floatingItem);
                    } else {
                        activity.openTextEditor(floatingItem);
                    }
                }
                ((ActivityEditVideoBinding) activity.getBinding()).timelineView.selectItem(floatingItem.id);
                activity.refreshUi();
                activity.getViewModel().selectedFloatingItem.setValue(floatingItem);
                return unit;
            }
            // Kind 2 expects a StickerDialog target. The host activity type picks the path. With
            // no activity attached, nothing happens and the dialog stays open. Any other activity
            // type gets the dismiss but no sticker.
            case 2: {
                String sticker = (String) view;
                boolean booleanValue = (Boolean) motionEvent;
                Intrinsics.checkNotNullParameter(sticker, "sticker");
                StickerFragment dialog = (StickerFragment) target;
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    if (activity instanceof EditVideoActivity) {
                        NewInstanceFactory factory = new NewInstanceFactory();
                        ViewModelStore viewModelStore = activity.getViewModelStore();
                        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullParameter(viewModelStore, "store");
                        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                        // The provider wraps the activity's own store. The key below matches the
                        // one ViewModelProvider.get(Class) builds, so an instance already stored
                        // under that key is reused.
                        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(EditVideoViewModel.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        // Local and anonymous classes have no qualified name, so no key can be
                        // formed for them.
                        if (qualifiedName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels"
                                    .toString());
                        }
                        EditVideoViewModel model = (EditVideoViewModel) (BaseViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                                JvmClassMappingKt.getJavaClass(modelClass));
                        StickerAddedCallback callback = new StickerAddedCallback(activity, 0);
                        // The edit-video path adds the sticker in a launched coroutine, so this
                        // call returns before the sticker is added.
                        T9.z_2.m(T9.z_2.a(T9.H_2.b), null,
                                new LoadBitmapCoroutine(model, activity, sticker, booleanValue, callback, null), 3);
                    } else if (activity instanceof QuaveRioActivity) {
                        NewInstanceFactory factory = new NewInstanceFactory();
                        ViewModelStore viewModelStore = activity.getViewModelStore();
                        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullParameter(viewModelStore, "store");
                        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(QuaveRioViewModel.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        if (qualifiedName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels"
                                    .toString());
                        }
                        QuaveRioViewModel model = (QuaveRioViewModel) (BaseViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                                JvmClassMappingKt.getJavaClass(modelClass));
                        StickerAddedCallback callback = new StickerAddedCallback(activity, 1);
                        // The image-to-video path loads the sticker with Glide into a
                        // StickerBitmapTarget instead of launching a coroutine.
                        RequestBuilder request = Glide.with(activity).asBitmap().load(sticker);
                        request.into(new BitmapTarget(activity, sticker, model, booleanValue, callback, 1));
                    }
                    // Dismissal follows the asynchronous start at once, so the dialog closes
                    // before the sticker appears.
                    dialog.dismiss();
                }
                return unit;
            }
            // Kinds 3, 4, 7 and 8 differ only in the fragment type. The position is unboxed but
            // unused; a non-Number second argument still throws. Only the song reaches the
            // fragment's ViewModel.
            case 3: {
                OnlineSong song = (OnlineSong) view;
                ((Number) motionEvent).intValue();
                Intrinsics.checkNotNullParameter(song, "data");
                ((SolneLorFragment) target).getViewModel().onSongSelected(song);
                return unit;
            }
            // Same as kind 3, for OnlineSongsTabFragment.
            case 4: {
                OnlineSong song = (OnlineSong) view;
                ((Number) motionEvent).intValue();
                Intrinsics.checkNotNullParameter(song, "data");
                ((app.music.adapter.SelectMusicFragment) target).getViewModel().onSongSelected(song);
                return unit;
            }
            // Kind 5 opens the options sheet for the audio at the given position. It uses the
            // fragment's child manager, so the sheet belongs to that fragment, and its tag is
            // MediaMenuFragment's simple name.
            case 5: {
                Audio audio = (Audio) view;
                int intValue = ((Number) motionEvent).intValue();
                Intrinsics.checkNotNullParameter(audio, "audio");
                BottomOptionFragment sheet = ViewAndTextUtils.createAudioFragment(audio, intValue, null, 4);
                FragmentManager childFragmentManager = ((EvviVikFragment) target).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                sheet.show(childFragmentManager, BottomOptionFragment.class.getSimpleName());
                return unit;
            }
            // Same as kind 5, for a Video in VideoListFragment.
            case 6: {
                Video video = (Video) view;
                int intValue = ((Number) motionEvent).intValue();
                Intrinsics.checkNotNullParameter(video, "video");
                BottomOptionFragment sheet = ViewAndTextUtils.createVideoFragment(video, intValue, null, 4);
                FragmentManager childFragmentManager = ((VideoCreationFragment) target).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                sheet.show(childFragmentManager, BottomOptionFragment.class.getSimpleName());
                return unit;
            }
            // Same as kind 3, for OnlineSongsPageFragment.
            case 7: {
                OnlineSong song = (OnlineSong) view;
                ((Number) motionEvent).intValue();
                Intrinsics.checkNotNullParameter(song, "data");
                ((app.music.callbacks.SelectMusicFragment) target).getViewModel().onSongSelected(song);
                return unit;
            }
            // Same as kind 3, for OnlineSongsListFragment.
            case 8: {
                OnlineSong song = (OnlineSong) view;
                ((Number) motionEvent).intValue();
                Intrinsics.checkNotNullParameter(song, "data");
                ((GroupFragment) target).getViewModel().onSongSelected(song);
                return unit;
            }
            // Kind 9: kotlinx.coroutines SafeCollector internals (JobSupport's private parent handle) that nothing here starts; no public API (left out).
            /*
            case 9: {
                // Counts matching context elements; for the Job element, skips scope coroutines
                // to check that the emission comes from the collecting coroutine.
                int count = ((Number) view).intValue();
                // Kind 9 is one fold step over an emission context: view is the running count and
                // motionEvent is one element of that context.
                CoroutineContext.Element element = (CoroutineContext.Element) motionEvent;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) target).collectContext.get(key);
                // A Job element is compared by ancestry rather than by identity, because emission
                // may run inside scope coroutines nested under the collector's job.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job job = (Job) element;
                    // Walks up through parent handles until reaching the collector's job or the
                    // first job that is not a ScopeCoroutine. A scope coroutine with no parent
                    // ends the walk with null.
                    while (job != null) {
                        if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                            parentJob = job;
                            break;
                        }
                        JobSupport jobSupport = (JobSupport) job;
                        ChildHandle parentHandle = (ChildHandle) JobSupport.c.get(jobSupport);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Any other ancestor means emit was called from a different coroutine. Both
                    // sides being null passes, for example when neither context holds a Job.
                    if (parentJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + parentJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The Job counts only when the collect context has one, so two contexts
                    // without a Job still match.
                    return collectJob != null ? count + 1 : count;
                }
                // Any other element must be the same instance as in the collect context.
                // Integer.MIN_VALUE marks a mismatch, and the few +1 steps that can follow keep
                // the total far below any valid count.
                return element != collectElement ? Integer.MIN_VALUE : count + 1;
            }
            */
            // The default covers kind 10 and every other value. It works like kind 1 for
            // QuaveRioActivity, except that selection goes through the ViewModel instead of a
            // timeline view.
            default: {
                FloatingItem floatingItem = (FloatingItem) view;
                boolean booleanValue = (Boolean) motionEvent;
                Intrinsics.checkNotNullParameter(floatingItem, "floatingItem");
                QuaveRioActivity activity = (QuaveRioActivity) target;
                if (!booleanValue) {
                    ((QuaveRioBinding) activity.getBinding()).floatingView.addItem(floatingItem);
                    ((QuaveRioBinding) activity.getBinding()).floatingView.setHandlingFloatingItem(floatingItem);
                } else {
                    String text = ((TextSticker) floatingItem).text;
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    if (text.length() > 0) {
                        ((QuaveRioBinding) activity.getBinding()).floatingView.setHandlingFloatingItem(floatingItem);
                    } else {
                        activity.openTextEditor(floatingItem);
                    }
                }
                int companionId = QuaveRioActivity.COMPANION_ID;
                activity.getViewModel().selectFloatingItem(floatingItem.id);
                activity.refreshUi();
                activity.getViewModel().selectedFloatingItem.setValue(floatingItem);
                return unit;
            }
        }
    }
}
