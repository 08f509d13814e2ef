/*
 * Hosts an image-picking screen: it builds its view binding by looking up each required child
 * view, reads an optional audio from the launching intent, wires a spinner, an image grid and a
 * fragment container, and requests media or storage permission by Android version. State lives in
 * ImageSelectViewModel, whose LiveData fields are observed in setupData and routed to
 * ImageSelectCallback instances told apart by an index. Each resume re-checks the grants and
 * starts image loading when no permission state is recorded yet. A main-thread event subscriber
 * re-validates the selected files, and a double-checked lock lazily creates the Hilt component
 * manager.
 */
package com.norderel.addmusictovideo.feature.image_select;

import dispatch.ActivityResultDispatcher;

import actions.ActionClickListener;
import app.actions.ActivityInjector;
import app.actions.ChangeCallback;
import app.actions.ImageAdapter;
import actions.ImageSelectCallback;
import app.actions.ObserveImagesCoroutine;
import app.audio.select.ObserverWrapper;
import app.actions.SelectionFragment;
import actions.SpinnerDismissListener;
import app.actions.UiActionLambda;
import app.actions.ViewModelStoreAccessor;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.coroutine.start.CoroutineBuilders;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.dialog3.ActionListener;
import dialogs.ButtonAdapter;

import events.ReturnHomeEvent;

import app.listeners.MediaCollectionAdapter;

import app.media.BaseActivity;

import app.media2.PermissionHelper;

import app.prefs.SharedPrefs;

import app.ui.binding.ActivityImageSelectBinding;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import collections.CollectionHelpers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.F_2;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.model.Audio;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

public final class ImageSelectActivity extends BaseActivity implements ButtonAdapter, ActionListener, GeneratedComponentManager {
    /** The Kotlin companion's slot under its compiled name, read by the main screen's picker launcher. */
    public static final int COMPANION = 0;
    /** The same slot under the names the export screens' callbacks read. */
    public static final int defaultMode = COMPANION;
    public static final int defaultFlag = COMPANION;


    public static final int STABLE;

    /**
     * Created in initConfig; onResume dereferences it, so initConfig must have run before the
     * first resume.
     */
    public ImageAdapter imageAdapter;
    /**
     * Null when the intent is missing or carries no EXTRA_WITH_AUDIO parcel.
     */
    public Audio selectedAudio;
    public MediaCollectionAdapter spinnerAdapter;
    public SharedPrefs sharedPref;

    /**
     * Creates the ViewModel on the first getValue and caches it; the accessors with indices 1, 0
     * and 2 fill ViewModelLazy's store, factory and extras producer slots in that order.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started; results go to ActivityResultDispatcher with index 6.
     */
    public final ActivityResultLauncher imagePickerLauncher;
    /**
     * Volatile so the double-checked null test in generatedComponent sees a fully built manager
     * from another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        STABLE = 0;
    }

    public ImageSelectActivity() {
        // Context-available listeners run at the start of onCreate, so the injector runs before
        // later lifecycle callbacks read injected fields.
        this.addOnContextAvailableListener(new ActivityInjector(this, 0));

        ViewModelStoreAccessor factoryProducer = new ViewModelStoreAccessor(this, 0);
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageSelectViewModel.class),
                new ViewModelStoreAccessor(this, 1),
                factoryProducer,
                new ViewModelStoreAccessor(this, 2));

        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultDispatcher(this, 6));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is later cast to ConstraintLayout as the binding's
        // root.
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // missingId is moved to each ID before its lookup, so when a lookup returns null it holds
        // exactly the ID that failed.
        int missingId = 2131361975;
        View firstChild = ViewBindings.findChildViewById(view, 2131361975);
        if (firstChild != null) {
            FrameLayout firstFrame = (FrameLayout) firstChild;
            missingId = 2131362065;
            FrameLayout actionFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362065);
            if (actionFrame != null) {
                missingId = 2131362099;
                LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362099);
                if (actionLayout != null) {
                    missingId = 2131362379;
                    FrameLayout secondActionFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362379);
                    if (secondActionFrame != null) {
                        missingId = 2131362509;
                        AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362509);
                        if (firstImage != null) {
                            missingId = 2131362545;
                            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362545);
                            if (secondImage != null) {
                                missingId = 2131362573;
                                LinearLayoutCompat linearCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362573);
                                if (linearCompat != null) {
                                    missingId = 2131362614;
                                    FrameLayout extraFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362614);
                                    if (extraFrame != null) {
                                        missingId = 2131362629;
                                        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362629);
                                        if (fragmentContainer != null) {
                                            missingId = 2131362666;
                                            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362666);
                                            if (headerLayout != null) {
                                                missingId = 2131363017;
                                                PowerSpinnerView powerSpinner = (PowerSpinnerView) ViewBindings.findChildViewById(view, 2131363017);
                                                if (powerSpinner != null) {
                                                    missingId = 2131363095;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363095);
                                                    if (recyclerView != null) {
                                                        missingId = 2131363293;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363293) != null) {
                                                            missingId = 2131363404;
                                                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    2131363404);
                                                            if (textView != null) {
                                                                return new ActivityImageSelectBinding((ConstraintLayout) view, actionFrame,
                                                                        actionLayout, secondActionFrame, firstImage, secondImage, linearCompat, extraFrame,
                                                                        fragmentContainer, headerLayout, powerSpinner, recyclerView, textView);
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
        // Reached only when some lookup returned null; for example, if the spinner lookup fails,
        // missingId holds the ID passed to that lookup and its resource name goes into the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isSearchScreen() {
        return true;
    }

    @Override
    public final void initConfig(Bundle savedInstanceState) {
        super.initConfig(savedInstanceState);
        // getParcelableExtra returns null for an absent key, so a launch without audio leaves this
        // null rather than failing.
        selectedAudio = getIntent() != null ? (Audio) getIntent().getParcelableExtra("EXTRA_WITH_AUDIO") : null;

        applyWindowStyle(2131101050, false, false);

        PowerSpinnerView powerSpinner = ((ActivityImageSelectBinding) getBinding()).powerSpinner;
        // Throws at once if the binding lacks the spinner, before the adapter is built around it.
        Intrinsics.checkNotNullExpressionValue(powerSpinner, "powerSpinner");
        spinnerAdapter = new MediaCollectionAdapter(powerSpinner, 1);
        ((ActivityImageSelectBinding) getBinding()).powerSpinner.setSpinnerAdapter(spinnerAdapter);
        ((ActivityImageSelectBinding) getBinding()).powerSpinner.setLifecycleOwner(this);
        ((ActivityImageSelectBinding) getBinding()).powerSpinner.setDismissWhenNotifiedItemSelected(true);
        // Clicks and selection changes in the grid go to ImageSelectCallback index 1.
        imageAdapter = new ImageAdapter(
                new ImageSelectCallback(this, 1)
        );

        ((ActivityImageSelectBinding) getBinding()).recyclerView.setLayoutManager(imageAdapter.createGridLayoutManager(this));
        ((ActivityImageSelectBinding) getBinding()).recyclerView.setAdapter(imageAdapter);
        F_2.P(
                this,
                new SelectionFragment(),
                ((ActivityImageSelectBinding) getBinding()).fragmentContainer.getId(),
                false
        );
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        // Android 13+ asks for the media-images permission instead of external storage
        if (Build.VERSION.SDK_INT >= 33) {
            // A static list shared through PermissionHelper; whichever list is written here is the
            // one in place when requestPermissions runs below.
            PermissionHelper.permissions = CollectionHelpers.toList(new String[]{"android.permission.READ_MEDIA_IMAGES"});
        } else {
            PermissionHelper.permissions = CollectionHelpers.toList(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
        // The permission result is delivered to ImageSelectCallback index 0.
        PermissionHelper.requestPermissions(
                this,
                new ImageSelectCallback(this, 0)
        );
    }

    /**
     * Each ActionClickListener gets a distinct index from 0 to 3 that selects its action, while
     * the spinner's item-selected and outside-touch listeners are lambdas forwarding every
     * argument unchanged to ChangeCallback and UiActionLambda with index 0.
     */
    @Override
    public final void setupListeners() {
        ((ActivityImageSelectBinding) getBinding()).actionFrame.setOnClickListener(new ActionClickListener(this, 0));

        ((ActivityImageSelectBinding) getBinding()).headerLayout.setOnClickListener(new ActionClickListener(this, 1));

        ((ActivityImageSelectBinding) getBinding()).powerSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> new ChangeCallback(this, 0).invoke(oldIndex, oldItem, newIndex, newItem));
        ((ActivityImageSelectBinding) getBinding()).powerSpinner.setOnSpinnerDismissListener(new SpinnerDismissListener(this, 0));
        ((ActivityImageSelectBinding) getBinding()).powerSpinner.setSpinnerOutsideTouchListener((view, event) -> new UiActionLambda(this, 0).invoke(view, event));

        ((ActivityImageSelectBinding) getBinding()).actionLayout.setOnClickListener(new ActionClickListener(this, 2));

        ((ActivityImageSelectBinding) getBinding()).secondActionFrame.setOnClickListener(new ActionClickListener(this, 3));
    }

    @Override
    public final void setupData() {
        // Observers are tied to this activity's lifecycle, so they receive updates only while it
        // is at least started and are removed on destroy; callbacks 2 to 6 follow the order of the
        // five LiveData fields.
        getViewModel().permissionState.observe(this, new ObserverWrapper(1, new ImageSelectCallback(this, 2)));

        getViewModel().folderLiveData.observe(this, new ObserverWrapper(1, new ImageSelectCallback(this, 3)));

        getViewModel().imagesLiveData.observe(this, new ObserverWrapper(1, new ImageSelectCallback(this, 4)));

        getViewModel().progressLiveData.observe(this, new ObserverWrapper(1, new ImageSelectCallback(this, 5)));

        getViewModel().closeLiveData.observe(this, new ObserverWrapper(1, new ImageSelectCallback(this, 6)));
    }

    /**
     * Every call goes through viewModelDelegate, so all callers share one ViewModel instance.
     */
    public final ImageSelectViewModel getViewModel() {
        return (ImageSelectViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, letting ViewModels with constructor
        // dependencies be created while the base factory stays as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** runWithAd under the name the picked-images callback calls. */
    public final void runAction(kotlin.jvm.functions.Function0 action) {
        runWithAd(action);
    }

    @Override
    public final void openVipScreen() {
        Intent intent = new Intent(this, VipActivity.class);
        intent.putExtra("vip_screen", false);
        startActivity(intent);
    }

    @Override
    public final void onActionSelected() {
        // The selection is emptied before close is signalled, so anything reading images once
        // closeLiveData fires finds an empty list and selectedCount 0.
        getViewModel().setImages(new ArrayList<>());
        getViewModel().closeLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Re-applied on every resume, since the connectivity setting may have changed while the
        // screen was hidden.
        imageAdapter.refreshOnConnectivity(sharedPref.isConnectivityEnabled());
        // A null state means no permission result has been stored yet; only then does resume check
        // the grants itself.
        if (getViewModel().permissionState.getValue() == null) {
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            // 0 is PackageManager.PERMISSION_GRANTED; below API 33 both storage permissions must
            // be granted, while 33 and up needs only the media-images one.
            if (Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0
                    : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                    && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                ImageSelectViewModel model = getViewModel();
                // Runs in the ViewModel's scope, so loading is cancelled when the ViewModel is
                // cleared rather than when the activity is recreated.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, new ObserveImagesCoroutine(model, null), 3);
            }
        }
    }

    /**
     * MAIN delivers the event on the main thread; the boolean from allImagesExist is not used
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReturnHome(ReturnHomeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getViewModel().allImagesExist();
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** generatedComponent under the name the activity injector calls. */
    public final Object provide() {
        return generatedComponent();
    }
}
