/*
 * Shows the language list from LanguageViewModel in a RecyclerView and leaves the next screen to
 * subclasses through navigateNext. createBinding inflates the layout and checks each required view
 * before it builds the binding. initConfig attaches the lazily created adapter together with its
 * item-click callback. setupListeners wires the continue button, and setupData observes the view
 * model's language LiveData for this activity's lifecycle. The adapter and the view model are both
 * created on their first getValue call.
 */
package com.norderel.addmusictovideo.feature.setting.language;

import app.actions.ActionClickListener;
import app.actions.ActionDispatcher;

import app.evvivik.ComponentActivityProvider;

import app.audio.select.ObserverWrapper;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.language.model.LanguageContent;

import app.media.BaseActivity;

import app.ui.binding.ActivityLanguageBinding;

import kotlin.Lazy;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;

import language.adapter.LanguageAdapter;
import language.adapter.LanguageItemCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LanguageActivity extends BaseActivity {
    public LanguageContent localeStore;

    public static final int DEFAULT_INDEX = 0;
    /**
     * ActionDispatcher builds the adapter on the first getValue call, and later calls return that
     * same instance, so initConfig sets the click callback on the same adapter that it attaches to
     * the list.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new ActionDispatcher(this, 22));
    /**
     * The three providers fill ViewModelLazy's store, factory and extras roles in that order; the
     * view model is created on first getValue and is then held by the activity's ViewModelStore,
     * which outlives configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new ComponentActivityProvider(this, 4), new ComponentActivityProvider(this, 3), new ComponentActivityProvider(this, 5));

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558445, null, false);
        // Holds the id reported when a required view is missing
        int missingId = 2131361986;
        // Each lookup sets missingId before it runs, so a failure anywhere in the chain reports
        // the first view that is absent; several views are only checked for presence and are not
        // passed to the binding.
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361986);
        if (adFrame != null) {
            missingId = 2131362065;
            FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, 2131362065);
            if (btnBack != null) {
                missingId = 2131362038;
                FrameLayout btnContinue = (FrameLayout) ViewBindings.findChildViewById(view, 2131362038);
                if (btnContinue != null) {
                    missingId = 2131362477;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362477) != null) {
                        missingId = 2131362483;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362483) != null) {
                            missingId = 2131362595;
                            View loadingView = ViewBindings.findChildViewById(view, 2131362595);
                            if (loadingView != null) {
                                // This view is searched inside loadingView rather than the root,
                                // so its absence throws here with its own resource name instead of
                                // reaching the shared throw at the end.
                                if ((ShimmerFrameLayout) ViewBindings.findChildViewById(loadingView, 2131363163) == null) {
                                    String resourceName = loadingView.getResources().getResourceName(2131363163);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                                LinearLayout loadingLayout = (LinearLayout) loadingView;
                                missingId = 2131362631;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362631) != null) {
                                    missingId = 2131363085;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363085);
                                    if (recyclerView != null) {
                                        missingId = 2131363239;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363239) != null) {
                                            // Reached only when every lookup above returned a
                                            // view; the binding keeps the root, the ad frame, both
                                            // buttons and the RecyclerView.
                                            return new ActivityLanguageBinding((ConstraintLayout) view, adFrame, btnBack,
                                                    btnContinue, recyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that returned null, because the chain stops
        // at the first failure.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isExportCutScreen() {
        return true;
    }

    @Override
    public void initConfig(Bundle savedInstanceState) {
        // The base setup runs first; the status bar call and the adapter wiring follow it.
        super.initConfig(savedInstanceState);
        runWithStatusBarMode(2131100763, false, false);

        ((LanguageAdapter) adapterLazy.getValue()).onItemClick = new LanguageItemCallback(this, 0);
        ((ActivityLanguageBinding) getBinding()).recyclerView.setAdapter((LanguageAdapter) adapterLazy.getValue());
    }

    @Override
    public void setupListeners() {
        ((ActivityLanguageBinding) getBinding()).btnContinue.setOnClickListener(new ActionClickListener(this, 20));
    }

    /**
     * Each subclass picks the destination here; the two shown subclasses both start one activity
     * and then finish this one.
     */
    public abstract void navigateNext();

    /**
     * Observing with this activity as owner delivers updates only while it is at least started and
     * removes the observer on destroy; because LanguageViewModel sets the list in its constructor,
     * the observer receives that list as soon as it becomes active.
     */
    @Override
    public final void setupData() {
        ((LanguageViewModel) viewModel.getValue()).languages.observe(this, new ObserverWrapper(15, new LanguageItemCallback(this, 1)));
    }
}
