/*
 * Shows the videos handed over in the launching Intent under "VIDEOS" as a list whose rows can be
 * reordered by drag and drop. initConfig fills a ButtonAdapter with those videos, wraps it with a
 * RecyclerViewDragDropManager and attaches that manager to the same RecyclerView. initListeners
 * hooks ArrangeVideoClickListener onto two views. The constructor registers an ActivityInjector
 * for when the context becomes available, and p() hands out a Hilt component from a lazily built
 * manager. Both initConfig and initListeners read views through getBinding(), which is expected to
 * return the FrameListBinding built in createBinding.
 */
package com.norderel.addmusictovideo.videos.video_merge;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.actions.ActivityInjector;


import app.videoselect.ArrangeVideoClickListener;
import app.videoselect.ButtonAdapter;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.media.BaseActivity;

import com.norderel.addmusictovideo.model.Video;

import java.util.ArrayList;

import app.common.b_2;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import app.ui.binding.FrameListBinding;

/**
 * ArrangeVideoActivity Activity.
 */
public final class ArrangeVideoActivity extends BaseActivity implements b_2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Volatile so that a thread passing the unlocked null check in p() sees a fully built manager;
     * it is only written inside the componentLock block.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Null until initConfig creates it; the RecyclerView holds a wrapper around it rather than
     * this object itself.
     */
    public ButtonAdapter adapter;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ArrangeVideoActivity() {
        // Added in the constructor so it fires when ComponentActivity makes its context available,
        // which happens at the start of onCreate, before any binding or config work.
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    // Binds the required views, failing with the resource name of the first missing one.
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558429, null, false);
        // i always holds the ID being looked up, so the throw at the end names the view that was
        // missing; for example, if the first two lookups succeed and the LinearLayoutCompat lookup
        // returns null, i is 2131362621 when the throw runs.
        int i = 2131361985;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131361985);
        if (frameLayout != null) {
            i = 2131362065;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362065);
            if (frameLayout2 != null) {
                i = 2131362621;
                // This view and the AppCompatTextView below are only checked for presence; neither
                // is passed to the binding.
                if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362621)) != null) {
                    i = 2131362935;
                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362935);
                    if (frameLayout3 != null) {
                        i = 2131363107;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363107);
                        if (recyclerView != null) {
                            i = 2131363395;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363395);
                            if (textView != null) {
                                i = 2131363404;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363404)) != null) {
                                    // The inflated root itself is cast to ConstraintLayout and
                                    // passed as the fifth argument.
                                    return new FrameListBinding(frameLayout, frameLayout2, frameLayout3, textView, (ConstraintLayout) inflate, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initConfig(Bundle savedInstanceState) {
        super.initConfig(savedInstanceState);

        // Kept in a local, not a field; it is used only to wrap the adapter and attach to the list
        // below.
        RecyclerViewDragDropManager dragDropManager = new RecyclerViewDragDropManager();
        adapter = new ButtonAdapter();
        adapter.items = new ArrayList();
       // Set before wrapping, because the drag-drop manager refuses to wrap an adapter that does
       // not report stable IDs.
       adapter.setHasStableIds(true);

        ArrayList<Video> videos = getIntent().getParcelableArrayListExtra("VIDEOS");
        // Fails with a NullPointerException when the Intent has no "VIDEOS" list, so the screen
        // never shows an empty list in that case.
        Intrinsics.checkNotNull(videos);

        ArrayList items = adapter.items;
        // Clear then addAll replaces the contents, so the incoming order becomes the starting row
        // order; notifyDataSetChanged then redraws every row.
        items.clear();
        items.addAll(videos);
        adapter.notifyDataSetChanged();

        // The RecyclerView must get the wrapped adapter, not ButtonAdapter itself, and
        // attachRecyclerView runs only after that adapter is set on the same RecyclerView.
        RecyclerView.Adapter adapter2 = dragDropManager.createWrappedAdapter(this.adapter);
        FrameListBinding frameListBinding = (FrameListBinding) getBinding();
        frameListBinding.recyclerView.setAdapter(adapter2);

        dragDropManager.attachRecyclerView(((FrameListBinding) getBinding()).recyclerView);
    }

    @Override
    public final void initListeners() {
        FrameListBinding frameListBinding = (FrameListBinding) getBinding();
        // Both views use ArrangeVideoClickListener with this Activity, and they are told apart
        // only by the int: 0 for buttonLayout, 1 for textAction.
        frameListBinding.buttonLayout.setOnClickListener(new ArrangeVideoClickListener(this, 0));

        ((FrameListBinding) getBinding()).textAction.setOnClickListener(new ArrangeVideoClickListener(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever w4.b_2.T gives for this Activity and the factory the superclass would
        // have used.
        return  w4.b_2.T(this ,  super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object p() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // The manager is built at most once, but generatedComponent() is asked again on every
        // call.
        return componentManager.generatedComponent();
    }
}
