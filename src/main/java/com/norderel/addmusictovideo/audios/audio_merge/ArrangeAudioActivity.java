/*
 * Shows the Audio items passed in the Intent as a list the user can reorder by dragging, with
 * their summed duration, their count and a SeekBar whose range is that sum, and uses a
 * MediaPlaybackController on the same screen. createBinding builds and checks the views,
 * initConfig loads the list, fills the totals and wires the list adapter, setupListeners attaches
 * click and seek handlers, and setupData observes the player's position, playing and state
 * LiveData. audioList holds the order shown: replaceAudio edits it, copies it into the adapter's
 * items and recomputes the totals. onStop stops the adapter's playback, onDestroy stops the
 * player, and p lazily creates the component manager once.
 */
package com.norderel.addmusictovideo.audios.audio_merge;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.actions.ActivityInjector;
import app.audio.select.ObserverWrapper;

import dispatch.ResultDispatcher;

import app.media.BaseActivity;

import app.media.adapter.AudioListAdapter;

import app.player2.MediaPlaybackController;

import app.ralletia.toolaction.SeekBarChangeHandler;

import app.ui.binding.ArrangeAudioBinding;

import arrange.audio.ArrangeAudioCallback;
import arrange.audio.ArrangeAudioClickListener;

import host.ActivityBindingHost;


import androidx.viewbinding.ViewBinding;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.common.b_2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norderel.addmusictovideo.model.Audio;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Activity hiển thị và sắp xếp danh sách file audio nhận từ Intent.
 *
 * @see ArrangeAudioBinding - ViewBinding cho layout
 * @see AudioListAdapter - Adapter hiển thị danh sách audio
 * @see MediaPlaybackController - Trình phát nhạc cho danh sách file
 */
public final class ArrangeAudioActivity extends BaseActivity implements ActivityBindingHost, b_2 {
    public static final int ZERO_VALUE = 0;
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;
    /**
     * Registered in the constructor, which runs before the activity reaches STARTED, as
     * registerForActivityResult requires.
     */
    public final androidx.activity.result.ActivityResultLauncher resultLauncher;
    public boolean injected;
    // Danh sách file audio đang được sắp xếp
    public ArrayList<Audio> audioList;
    // Adapter hiển thị danh sách audio trong RecyclerView
    public AudioListAdapter adapter;
    // Trình phát nhạc cho danh sách file
    public MediaPlaybackController player;
    public Audio selectedAudio;

    /**
     * Constructor đăng ký listener inject và ResultLauncher.
     */
    public ArrangeAudioActivity() {
        // Monitor for p(); it is final and set before any call, so every thread synchronizes on
        // the same object.
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjector(this, 6));
        // Starts empty so audioList is never null before initConfig replaces it with the Intent's
        // list.
        this.audioList = new ArrayList();

        // Đăng ký ResultLauncher nhận kết quả trả về
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 24));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; this root becomes the binding's root view.
        View root = this.getLayoutInflater().inflate(2131558428, null, false);
        // missingId always holds the ID of the lookup in progress, so when a lookup returns null
        // and control drops out of the nesting, the exception names that view; e.g. if the first
        // two lookups succeed and the third returns null, missingId still holds the third ID.
        int missingId = 2131361985;
        View child = ViewBindings.findChildViewById(root, 2131361985);
        if (child != null) {
            // Each found view is cast at once, so a view of another type under an ID fails with
            // ClassCastException, not the missing-view exception.
            FrameLayout frameLayout = (FrameLayout) child;
            missingId = 2131362065;
            child = ViewBindings.findChildViewById(root, 2131362065);
            if (child != null) {
                FrameLayout frame1 = (FrameLayout) child;
                missingId = 2131362089;
                child = ViewBindings.findChildViewById(root, 2131362089);
                if (child != null) {
                    TextView frame2 = (TextView) child;
                    missingId = 2131362138;
                    FrameLayout frame3 = (FrameLayout) ViewBindings.findChildViewById(root, 2131362138);
                    if (frame3 != null) {
                        missingId = 2131362191;
                        child = ViewBindings.findChildViewById(root, 2131362191);
                        if (child != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) child;
                            missingId = 2131362236;
                            child = ViewBindings.findChildViewById(root, 2131362236);
                            if (child != null) {
                                CardView cardView = (CardView) child;
                                missingId = 2131362541;
                                child = ViewBindings.findChildViewById(root, 2131362541);
                                if (child != null) {
                                    RoundedImageView roundedImageView = (RoundedImageView) child;
                                    missingId = 2131362542;
                                    child = ViewBindings.findChildViewById(root, 2131362542);
                                    if (child != null) {
                                        ImageView imageView = (ImageView) child;
                                        missingId = 2131362658;
                                        child = ViewBindings.findChildViewById(root, 2131362658);
                                        if (child != null) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            missingId = 2131362935;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(root, 2131362935);
                                            if (frameLayout2 != null) {
                                                missingId = 2131363088;
                                                child = ViewBindings.findChildViewById(root, 2131363088);
                                                if (child != null) {
                                                    RecyclerView recyclerView = (RecyclerView) child;
                                                    missingId = 2131363127;
                                                    child = ViewBindings.findChildViewById(root, 2131363127);
                                                    if (child != null) {
                                                        SeekBar seekBar = (SeekBar) child;
                                                        missingId = 2131363311;
                                                        child = ViewBindings.findChildViewById(root, 2131363311);
                                                        if (child != null) {
                                                            AppCompatTextView countText = (AppCompatTextView) child;
                                                            missingId = 2131363387;
                                                            child = ViewBindings.findChildViewById(root, 2131363387);
                                                            if (child != null) {
                                                                TextView durationText = (TextView) child;
                                                                missingId = 2131363407;
                                                                child = ViewBindings.findChildViewById(root, 2131363407);
                                                                if (child != null) {
                                                                    TextView textView = (TextView) child;
                                                                    missingId = 2131363416;
                                                                    child = ViewBindings.findChildViewById(root, 2131363416);
                                                                    if (child != null) {
                                                                        TextView textView2 = (TextView) child;
                                                                        missingId = 2131363448;
                                                                        child = ViewBindings.findChildViewById(root, 2131363448);
                                                                        if (child != null) {
                                                                            // Reached only when every lookup in the chain found
                                                                            // a view; the root is cast to ConstraintLayout, so
                                                                            // the layout's root must be one.
                                                                            return new ArrangeAudioBinding((ConstraintLayout) root, frameLayout, frame1, frame2, frame3, frameLayout2, recyclerView, seekBar, countText, durationText, (TextView) child);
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
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its resource name for the message, and itself
        // throws Resources.NotFoundException if the ID is unknown.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Khởi tạo cấu hình ban đầu: lấy danh sách audio từ Intent, gắn adapter cho RecyclerView
     * và gắn callback cho adapter.
     */
    @Override
    public final void initConfig(Bundle savedInstanceState) {
        super.initConfig(savedInstanceState);
        this.applyWindowStyle(2131101050, false, false);

        // Lấy danh sách file audio từ Intent
        ArrayList audios = this.getIntent().getParcelableArrayListExtra("AUDIOS");
        // checkNotNull throws NullPointerException when the Intent has no "AUDIOS" list, so this
        // screen cannot start without one.
        Intrinsics.checkNotNull(audios);
        // This list is what the adapter is built from and what updateTotals sums.
        this.audioList = audios;

        // Tính tổng thời lượng và số lượng file, hiển thị lên màn hình
        this.updateTotals();

        // The RecyclerViewDragDropManager held in the local named adapter provides drag-to-reorder
        // for the list.
        RecyclerViewDragDropManager adapter = new RecyclerViewDragDropManager();

        // Built over this.audioList and the player, so getPlayer throws
        // UninitializedPropertyAccessException here if player is not assigned before initConfig.
        AudioListAdapter audioAdapter = new AudioListAdapter(this.audioList, this.getPlayer());
        // The RecyclerView gets the wrapped adapter so the drag manager sits between it and the
        // items; the unwrapped audioAdapter is kept for direct updates.
        Adapter wrappedAdapter = adapter.createWrappedAdapter(audioAdapter);

        ((ArrangeAudioBinding) this.getBinding()).recyclerView.setAdapter(wrappedAdapter);
        // replaceAudio refills and onStop stops this unwrapped adapter; neither goes through the
        // wrapper.
        this.adapter = audioAdapter;
        // Binds the drag manager to the same RecyclerView that now shows its wrapped adapter.
        adapter.attachRecyclerView(((ArrangeAudioBinding) this.getBinding()).recyclerView);

        if (this.adapter != null) {
            // Item clicks go to ArrangeAudioCallback tagged 0; tags 1 to 3 serve the player's
            // LiveData in setupData.
            this.adapter.itemClickListener = new ArrangeAudioCallback(this, 0);
        }
    }

    /**
     * The three frames each get an ArrangeAudioClickListener with its own tag, 0 to 2, and the
     * SeekBar gets a SeekBarChangeHandler tagged 3; the action for each tag is decided in those
     * classes.
     */
    @Override
    public final void setupListeners() {
        ((ArrangeAudioBinding) this.getBinding()).frame1.setOnClickListener(new ArrangeAudioClickListener(this, 0));
        ((ArrangeAudioBinding) this.getBinding()).frame2.setOnClickListener(new ArrangeAudioClickListener(this, 1));
        ((ArrangeAudioBinding) this.getBinding()).frame3.setOnClickListener(new ArrangeAudioClickListener(this, 2));
        ((ArrangeAudioBinding) this.getBinding()).seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 3));
    }

    /**
     * Observes with this activity as lifecycle owner, so LiveData delivers only while it is at
     * least STARTED and drops the observers when it is destroyed; all three callbacks are wrapped
     * in an ObserverWrapper with the same tag, 17.
     */
    @Override
    public final void setupData() {
        LiveData positionLiveData = this.getPlayer().positionLiveData;
        ArrangeAudioCallback positionCallback = new ArrangeAudioCallback(this, 1);
        positionLiveData.observe(this, new ObserverWrapper(17, positionCallback));

        LiveData playingLiveData = this.getPlayer().playingLiveData;
        ArrangeAudioCallback playingCallback = new ArrangeAudioCallback(this, 2);
        playingLiveData.observe(this, new ObserverWrapper(17, playingCallback));

        LiveData stateLiveData = this.getPlayer().stateLiveData;
        ArrangeAudioCallback stateCallback = new ArrangeAudioCallback(this, 3);
        stateLiveData.observe(this, new ObserverWrapper(17, stateCallback));
    }

    /** Back and the export screen, under the names the click handler calls. */
    public final void onBackClick() {
        goBack();
    }

    public final void openActivity(android.content.Intent intent) {
        startActivityWithAd(intent);
    }

    public final MediaPlaybackController getPlayer() {
        // Reads the field once so the null check and the return see the same value, the pattern of
        // a Kotlin lateinit getter.
        MediaPlaybackController player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            // throwUninitializedPropertyAccessException always throws; throw null only lets the
            // branch end for the compiler.
            throw null;
        }

        return player;
    }

    /**
     * Thay thế phần tử oldAudio bằng newAudio trong danh sách và adapter.
     * Cập nhật lại tổng thời lượng sau khi thay thế.
     */
    public final void replaceAudio(Audio oldAudio, Audio newAudio) {
        // If oldAudio is not in the list, indexOf gives -1 and set throws
        // IndexOutOfBoundsException, so oldAudio must be a current element; with duplicates only
        // the first match by equals is replaced.
        int index = this.audioList.indexOf(oldAudio);
        this.audioList.set(index, newAudio);
        AudioListAdapter adapter = this.adapter;
        if (adapter != null) {
            ArrayList<Audio> audioList = this.audioList;
            Intrinsics.checkNotNullParameter(audioList, "dataList");
            // The copy is taken before items.clear(), so the refill stays correct even if items is
            // the very list audioList refers to.
            ArrayList<Audio> copy = new ArrayList<>(audioList);
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(copy);
            // Redraws every row, not only the replaced one.
            adapter.notifyDataSetChanged();
        }
        // Needed because the new item's duration can differ; e.g. replacing a 3000 item with a
        // 5000 one raises the total and the SeekBar max by 2000.
        this.updateTotals();
    }

    /**
     * Tính tổng thời lượng của các file, cập nhật text thời lượng, giới hạn SeekBar và số lượng file.
     */
    public final void updateTotals() {
        Iterator iterator = this.audioList.iterator();
        // Sums getDuration over every item into an int, which also becomes the SeekBar maximum so
        // seek positions span the whole sequence. Example: durations 1000, 2500 and 500 give 4000,
        // the SeekBar runs 0 to 4000 and the count string gets "3"; an empty list gives 0 and "0".
        int totalDuration = 0;
        while (iterator.hasNext()) {
            totalDuration += ((Audio) iterator.next()).getDuration();
        }
        ((ArrangeAudioBinding) this.getBinding()).durationText.setText(w4.b_2.W(totalDuration));
        ((ArrangeAudioBinding) this.getBinding()).seekBar.setMax(totalDuration);
        ((ArrangeAudioBinding) this.getBinding()).countText.setText(this.getString(2131952821, String.valueOf(this.audioList.size())));
    }

    @Override
    public final void onDestroy() {
        // Stops the player before the base teardown so playback does not outlive the screen.
        this.getPlayer().stop();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // adapter is null if initConfig never ran; stopAndRefresh runs on every stop, not only
        // before destroy.
        AudioListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.stopAndRefresh();
        }

        super.onStop();
    }

    @Override
    public final Object p() {
        // Khởi tạo component manager một lần (double-checked locking)
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets the unlocked first check skip the
            // lock once set, and the second check inside the lock stops two threads that both saw
            // null from creating two managers.
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Every call returns the component of the one manager created above.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory through w4.b_2.T; the result is what default
        // ViewModel lookups on this activity use.
        return w4.b_2.T(this, super.getDefaultViewModelProviderFactory());
    }
}
