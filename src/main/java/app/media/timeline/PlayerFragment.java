/*
 * Hosts a trim editor for one media source shared through PageViewModel. observeViewModel loads
 * that source into the AudioPlayerController, seeds the selected start and end, and registers
 * PlayerStateObserver instances that mirror controller state into the views. The step buttons move
 * seekbar bounds on click. A long press posts repeatRunnable on the main handler, and releasing
 * the touch commits the seekbar's times into position and duration. Every position or duration
 * change is copied back into PageViewModel through updatePageViewModel.
 */
package app.media.timeline;

import app.ads.pangle.AdInteractionAdapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.work.F_2;

import androidx.viewbinding.ViewBinding;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel;
import com.norderel.addmusictovideo.feature.image_to_video.sticker.CustomTimeSeekbar;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.VideoEditInfo;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

// Renamed media3 names, now ExoPlayer and ExoPlayer.Builder.
/*
import engine.PlayerBuilder;
import app.dispatch.VolumeController;
*/

import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;

import app.floating.FloatingItem;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.binding.PlayerBinding;

import kotlin.LazyKt;

import androidx.media3.common.MediaItem;

import app.audio.mixer.AudioMixerItem;

import app.audio.select.ObserverWrapper;

import app.player2.CompletionListener;
import app.player2.PollingRunnable;

import app.player3.AudioPlayerController;

import producers.OwnerProducerLambda;

import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;

import app.sticker.BaseSticker;
import app.sticker.TextSticker;

import solnelor.FragmentSupplier;

import androidx.viewbinding.ViewBindings;

public final class PlayerFragment extends HiltFragmentBase<PlayerBinding> implements View.OnTouchListener, View.OnLongClickListener {
    /**
     * Button of the most recent long press. It is assigned in onLongClick and is not cleared when
     * the touch is released.
     */
    public FrameLayout pressedButton;
    public final Lazy pageViewModel;
    public final Lazy playerViewModel;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread. onTouch removes every
     * callback on this handler, so anything else posted here would be dropped too.
     */
    public final Handler handler;
    public final PollingRunnable repeatRunnable;

    /**
     * Copies the current selection into PageViewModel: currentIndex receives position and
     * pageCount receives duration. firstLoad is true only when the selection spans the whole
     * media. For example, position 0 and duration 15000 with totalDuration 15000 gives true, while
     * position 2000 gives false.
     */
    public static final void updatePageViewModel(PlayerFragment playerFragment) {
        Integer num = (Integer) playerFragment.getPlayerViewModel().position.getValue();
        Lazy lazyHolder = playerFragment.pageViewModel;
        boolean z;
        // A null position counts as not spanning the whole media, so firstLoad becomes false.
        if (num != null && num.intValue() == 0) {
            Integer num2 = (Integer) playerFragment.getPlayerViewModel().duration.getValue();
            int totalDuration = ((PageViewModel) lazyHolder.getValue()).totalDuration;
            if (num2 != null && num2.intValue() == totalDuration) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        PageViewModel pageModel = (PageViewModel) lazyHolder.getValue();
        Object start = playerFragment.getPlayerViewModel().position.getValue();
        // Throws if position or duration is still null. observeViewModel sets both before
        // registering the observers that call this method.
        Intrinsics.checkNotNull(start);
        int intValue = ((Number) start).intValue();
        Object end = playerFragment.getPlayerViewModel().duration.getValue();
        Intrinsics.checkNotNull(end);
        int intValue2 = ((Number) end).intValue();
        pageModel.firstLoad = z;
        pageModel.currentIndex = intValue;
        pageModel.pageCount = intValue2;
    }

    @Override
    public final ViewBinding createBinding() {
        // Looks up each required child in order. The first missing one ends the chain, with i
        // holding its id. Guidelines, layout_start_end and timeEnd are only checked for presence
        // and are not passed to the binding.
        View inflate = getLayoutInflater().inflate(2131558580, null, false);
        int i = R.id.btn_plus_left;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_plus_left);
        if (frameLayout != null) {
            i = R.id.btn_plus_right;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_plus_right);
            if (frameLayout2 != null) {
                i = R.id.btn_reduce_left;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_reduce_left);
                if (frameLayout3 != null) {
                    i = R.id.btn_reduce_right;
                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_reduce_right);
                    if (frameLayout4 != null) {
                        i = 2131362139;
                        FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362139);
                        if (frameLayout5 != null) {
                            i = R.id.gl_end;
                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.gl_end)) != null) {
                                i = R.id.gl_start;
                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.gl_start)) != null) {
                                    i = R.id.layout_start_end;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_start_end)) != null) {
                                        i = R.id.layout_time_seekbar;
                                        CustomTimeSeekbar customTimeSeekbar = (CustomTimeSeekbar) ViewBindings.findChildViewById(inflate, R.id.layout_time_seekbar);
                                        if (customTimeSeekbar != null) {
                                            i = R.id.play;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.play);
                                            if (textView != null) {
                                                i = R.id.timeEnd;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.timeEnd)) != null) {
                                                    i = R.id.tvEnd;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvEnd);
                                                    if (textView2 != null) {
                                                        i = R.id.tvStart;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStart);
                                                        if (textView3 != null) {
                                                            // The binding receives the views by position, so
                                                            // this argument order must match the PlayerBinding
                                                            // constructor.
                                                            return new PlayerBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, customTimeSeekbar, textView, textView2, textView3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        boolean a = Intrinsics.areEqual(view, ((PlayerBinding) getBinding()).btnPlusRight);
        Handler handler = this.handler;
        PollingRunnable pollingRunnable = this.repeatRunnable;
        // Keep applying the held button's step until the touch is released
        if (a) {
            // longPressing stays true until onTouch sees a release or a cancel.
            getPlayerViewModel().longPressing = true;
            FrameLayout frameLayout = ((PlayerBinding) getBinding()).btnPlusRight;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "btnPlusRight");
            this.pressedButton = frameLayout;
            // A zero delay queues the runnable for a later pass of the main loop instead of
            // running it inline.
            handler.postDelayed(pollingRunnable, 0L);
        } else if (Intrinsics.areEqual(view, ((PlayerBinding) getBinding()).btnPlusLeft)) {
            getPlayerViewModel().longPressing = true;
            FrameLayout frameLayout2 = ((PlayerBinding) getBinding()).btnPlusLeft;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "btnPlusLeft");
            this.pressedButton = frameLayout2;
            handler.postDelayed(pollingRunnable, 0L);
        } else if (Intrinsics.areEqual(view, ((PlayerBinding) getBinding()).btnReduceRight)) {
            getPlayerViewModel().longPressing = true;
            FrameLayout frameLayout3 = ((PlayerBinding) getBinding()).btnReduceRight;
            Intrinsics.checkNotNullExpressionValue(frameLayout3, "btnReduceRight");
            this.pressedButton = frameLayout3;
            handler.postDelayed(pollingRunnable, 0L);
        } else if (Intrinsics.areEqual(view, ((PlayerBinding) getBinding()).btnReduceLeft)) {
            getPlayerViewModel().longPressing = true;
            FrameLayout frameLayout4 = ((PlayerBinding) getBinding()).btnReduceLeft;
            Intrinsics.checkNotNullExpressionValue(frameLayout4, "btnReduceLeft");
            this.pressedButton = frameLayout4;
            handler.postDelayed(pollingRunnable, 0L);
        }
        // Returning true consumes the long press, so Android does not also run the button's click
        // listener when the finger lifts.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops playback whenever the fragment leaves the foreground.
        getPlayerViewModel().pause();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // On release or cancel, commit the seekbar range and stop repeating
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            // Setting these values fires observers 1 and 2, which refresh the labels and the page
            // view model.
            getPlayerViewModel().position.setValue(((PlayerBinding) getBinding()).timeSeekbar.getStartTime());
            getPlayerViewModel().duration.setValue(((PlayerBinding) getBinding()).timeSeekbar.getEndTime());
            getPlayerViewModel().longPressing = false;
            // A null token removes every pending callback and message on this handler, which stops
            // repeatRunnable.
            this.handler.removeCallbacksAndMessages(null);
        }
        // Returning false leaves the event unconsumed, so the button's own click and long-click
        // handling still runs.
        return false;
    }

    /**
     * Action codes follow PlayerControlClickListener. Only the four step buttons get touch and
     * long-click listeners, and btnPlay gets a click listener only.
     */
    @Override
    public final void setupListeners() {
        ((PlayerBinding) getBinding()).timeSeekbar.setCustomTimeListener(new AdInteractionAdapter(this));
        ((PlayerBinding) getBinding()).btnPlusLeft.setOnClickListener(new PlayerControlClickListener(this, 0));
        ((PlayerBinding) getBinding()).btnReduceLeft.setOnClickListener(new PlayerControlClickListener(this, 1));
        ((PlayerBinding) getBinding()).btnPlusRight.setOnClickListener(new PlayerControlClickListener(this, 2));
        ((PlayerBinding) getBinding()).btnReduceRight.setOnClickListener(new PlayerControlClickListener(this, 3));
        ((PlayerBinding) getBinding()).btnPlay.setOnClickListener(new PlayerControlClickListener(this, 4));
        ((PlayerBinding) getBinding()).btnPlusLeft.setOnTouchListener(this);
        ((PlayerBinding) getBinding()).btnPlusRight.setOnTouchListener(this);
        ((PlayerBinding) getBinding()).btnReduceRight.setOnTouchListener(this);
        ((PlayerBinding) getBinding()).btnReduceLeft.setOnTouchListener(this);
        ((PlayerBinding) getBinding()).btnPlusLeft.setOnLongClickListener(this);
        ((PlayerBinding) getBinding()).btnPlusRight.setOnLongClickListener(this);
        ((PlayerBinding) getBinding()).btnReduceRight.setOnLongClickListener(this);
        ((PlayerBinding) getBinding()).btnReduceLeft.setOnLongClickListener(this);
    }

    @Override
    public final void observeViewModel() {
        Lazy lazyHolder = this.pageViewModel;
        Object obj = ((PageViewModel) lazyHolder.getValue()).mediaSource;
        // With no mediaSource the controller is left untouched and no observers are registered, so
        // the views never update.
        if (obj == null) {
            return;
        }
        AudioPlayerController controller = getPlayerViewModel();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        BaseSticker baseSticker = ((PageViewModel) lazyHolder.getValue()).repository;
        int totalDuration = ((PageViewModel) lazyHolder.getValue()).totalDuration;
        // A new ExoPlayer is built on every call, for every source type, and assigned before
        // source.
        controller.videoPlayer = new ExoPlayer.Builder(requireContext).build();
        controller.source = obj;
        Uri uri;
        int endTime;
        // Audio takes its own uri and totalDuration as its default end. VideoEditInfo takes the
        // video uri and its mixer items, with the same default end. Any other type has no uri and
        // a default end of 0.
        if (!(obj instanceof Audio)) {
            if (!(obj instanceof VideoEditInfo)) {
                uri = null;
                endTime = 0;
            } else {
                uri = ((VideoEditInfo) obj).getVideo().getUri();
                // Adds duplicate() of each mixer item to the controller's listeners list, and
                // skips this when that list is null.
                for (AudioMixerItem audioMixerItem : ((VideoEditInfo) obj).getAudioMixerItems()) {
                    ArrayList arrayList = controller.listeners;
                    if (arrayList != null) {
                        arrayList.add(audioMixerItem.duplicate());
                    }
                }
                ArrayList arrayList2 = controller.listeners;
                if (arrayList2 != null) {
                    Iterator it = arrayList2.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    // Drop mixer items whose player could not be set up
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        // Removes items through the iterator so the list can shrink during the
                        // loop without a ConcurrentModificationException.
                        if (!((AudioMixerItem) next).initPlayer()) {
                            it.remove();
                        }
                    }
                }
                endTime = totalDuration;
            }
        } else {
            uri = ((Audio) obj).getUri();
            endTime = totalDuration;
        }
        MutableLiveData duration = controller.duration;
        MutableLiveData position = controller.position;
        // A TextSticker brings back its saved start and end. Otherwise the range is 0 to endTime.
        // For example, a video with totalDuration 30000 and no sticker gives 0 to 30000, and an
        // unknown source type gives 0 to 0.
        if (baseSticker != null && (baseSticker instanceof TextSticker)) {
            FloatingItem floatingItem = (TextSticker) baseSticker;
            position.setValue(floatingItem.startTime);
            duration.setValue(floatingItem.endTime);
        } else {
            position.setValue(0);
            duration.setValue(endTime);
        }
        // Observer 0 applies this value as the seekbar maximum.
        controller.mainHandlerCache.setValue(totalDuration);
        // Observer 5 reacts to this value by pushing position and duration into the seekbar.
        controller.loaded.setValue(Boolean.TRUE);
        if (obj instanceof VideoEditInfo) {
            ExoPlayer volumeController = controller.videoPlayer;
            Intrinsics.checkNotNull(volumeController);
            // Scales a 0 to 100 volume to ExoPlayer's float range. For example, 80 becomes 0.8.
            volumeController.setVolume((float) ((double) ((VideoEditInfo) obj).getVideo().getVolume() / 100));
            // With no uri the player gets its volume but no media item, and it is not prepared.
            if (uri != null) {
                ExoPlayer mediaPlayerController = controller.videoPlayer;
                Intrinsics.checkNotNull(mediaPlayerController);
                mediaPlayerController.setMediaItem(MediaItem.fromUri(uri));
                ExoPlayer volumeController2 = controller.videoPlayer;
                Intrinsics.checkNotNull(volumeController2);
                volumeController2.prepare();
            }
        } else {
            MediaPlayer mediaPlayer = controller.mediaPlayer;
            // Any exception from setting the source, preparing or adding the listener is printed
            // and swallowed, so registration below still happens.
            try {
                if (uri != null) {
                    App app = App.instance;
                    mediaPlayer.setDataSource(F_2.f(), uri);
                }
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new CompletionListener(controller, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Registration comes last, after the values are seeded. LiveData delivers its current
        // value once the fragment is at least started, so each observer first runs with those
        // values. Codes 0 to 5 map to mainHandlerCache, position, duration, playing,
        // currentProgress and loaded.
        getPlayerViewModel().mainHandlerCache.observe(this, new ObserverWrapper(27, new PlayerStateObserver(this, 0)));
        getPlayerViewModel().position.observe(this, new ObserverWrapper(27, new PlayerStateObserver(this, 1)));
        getPlayerViewModel().duration.observe(this, new ObserverWrapper(27, new PlayerStateObserver(this, 2)));
        getPlayerViewModel().playing.observe(this, new ObserverWrapper(27, new PlayerStateObserver(this, 3)));
        getPlayerViewModel().currentProgress.observe(this, new ObserverWrapper(27, new PlayerStateObserver(this, 4)));
        getPlayerViewModel().loaded.observe(this, new ObserverWrapper(27, new PlayerStateObserver(this, 5)));
    }

    /**
     * The first call creates or fetches the controller through the lazy delegate. Later calls
     * reuse it.
     */
    public final AudioPlayerController getPlayerViewModel() {
        return (AudioPlayerController) this.playerViewModel.getValue();
    }

    /**
     * LazyThreadSafetyMode.NONE does no synchronisation, so these lazies rely on being read from
     * the main thread only. Each view model is resolved from its own owner lazy the first time it
     * is read.
     */
    public PlayerFragment() {
        FragmentSupplier pageSupplier = new FragmentSupplier(21, this);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        Lazy pageOwner = LazyKt.lazy(lazyMode, new FactoryLambda(pageSupplier, 17));
        this.pageViewModel = com.bumptech.glide.d_2.q(this, ClassReferences.classOf(PageViewModel.class), new OwnerProducerLambda(pageOwner, 0), new OwnerProducerLambda(pageOwner, 1), new DefaultFactoryLambda(this, pageOwner, 15));
        FragmentSupplier playerSupplier = new FragmentSupplier(20, this);
        Lazy lazyHolder = LazyKt.lazy(lazyMode, new FactoryLambda(playerSupplier, 16));
        this.playerViewModel = com.bumptech.glide.d_2.q(this, ClassReferences.classOf(AudioPlayerController.class), new ViewModelStoreLambda(lazyHolder, 28), new ViewModelStoreLambda(lazyHolder, 29), new DefaultFactoryLambda(this, lazyHolder, 14));
        this.handler = new Handler(Looper.getMainLooper());
        this.repeatRunnable = new PollingRunnable(this, 8);
    }
}
