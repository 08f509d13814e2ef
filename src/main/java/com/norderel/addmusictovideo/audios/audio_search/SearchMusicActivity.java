/*
 * Searches music through SearchMusicViewModel and lists the results in a vertical RecyclerView
 * backed by TrimRangeAdapter. The view model comes from a ViewModelLazy built in the constructor,
 * which creates nothing until setupData first reads it; creating it shows the loading state and
 * starts its SearchInitCoroutine. initConfig builds the adapter with three SearchResultHandler
 * callbacks, setupListeners hooks the search field, the search and clear buttons and list
 * scrolling, and setupData feeds the loading and results LiveData to two more handlers. A
 * ReturnHomeEvent on the main thread finishes the screen, and p lazily creates the component
 * manager once.
 */
package com.norderel.addmusictovideo.audios.audio_search;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import org.greenrobot.eventbus.Subscribe;
import app.actions.ActivityInjector;
import app.audio.select.ObserverWrapper;
import app.actions.ViewModelStoreAccessor;

import app.audiosearch.SearchClickListener;
import app.audiosearch.SearchResultHandler;
import app.audiosearch.SearchScrollListener;

import app.common.b_2;

import app.editor.text.FieldTextWatcher;

import app.media.BaseActivity;

import app.aldatro.TrimRangeAdapter;

import app.ui.binding.SearchMusicBinding;

import events.ReturnHomeEvent;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity tìm kiếm nhạc.
 *
 * @see TrimRangeAdapter - Adapter hiển thị danh sách kết quả tìm kiếm
 * @see SearchMusicViewModel - ViewModel của màn hình này
 * @see ReturnHomeEvent - Sự kiện EventBus để quay về màn hình chính
 */
public final class SearchMusicActivity extends BaseActivity implements b_2 {
    public static final int ZERO_VALUE = 0;
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;
    /**
     * This field and viewModelDelegate point to one ViewModelLazy, so whichever is read, a single
     * view model instance is created and reused.
     */
    public final ViewModelLazy viewModelDelegate$delegate;
    /** The same lazy under the name the search field's watcher reads. */
    public final ViewModelLazy viewModelDelegate;

    /** The view model's lazy, as the click handler reads it. */
    public final ViewModelLazy getViewModelDelegate() {
        return viewModelDelegate$delegate;
    }
    public boolean injected;
    // Adapter hiển thị danh sách kết quả tìm kiếm trong RecyclerView
    public TrimRangeAdapter searchAdapter;

    /**
     * Constructor đăng ký listener inject và khởi tạo delegate lazy cho ViewModel.
     */
    public SearchMusicActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjector(this, 7));
        // Tag 15 produces the factory; it is passed third, in ViewModelLazy's factory slot, while
        // tags 16 and 17 fill the store and creation-extras slots.
        ViewModelStoreAccessor factoryProducer = new ViewModelStoreAccessor(this, 15);
        // ViewModelLazy resolves the view model only on the first getValue, through the store and
        // factory producers, and caches it after that.
        this.viewModelDelegate$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchMusicViewModel.class), new ViewModelStoreAccessor(this, 16), factoryProducer, new ViewModelStoreAccessor(this, 17));
        this.viewModelDelegate = this.viewModelDelegate$delegate;
    }

    @Override
    public final ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(2131558451, null, false);
        // missingId tracks the lookup in progress so the exception names the first view not found;
        // e.g. if the third lookup, the EditText, returns null, the message names that ID's
        // resource.
        int missingId = 2131362065;
        View child = ViewBindings.findChildViewById(root, 2131362065);
        if (child != null) {
            FrameLayout frameLayout = (FrameLayout) child;
            missingId = 2131362072;
            child = ViewBindings.findChildViewById(root, 2131362072);
            if (child != null) {
                ImageView imageView = (ImageView) child;
                missingId = 2131362287;
                child = ViewBindings.findChildViewById(root, 2131362287);
                if (child != null) {
                    EditText editText = (EditText) child;
                    missingId = 2131362534;
                    child = (ImageView) ViewBindings.findChildViewById(root, 2131362534);
                    if (child != null) {
                        missingId = 2131362616;
                        child = ViewBindings.findChildViewById(root, 2131362616);
                        if (child != null) {
                            LinearLayoutCompat firstLayout = (LinearLayoutCompat) child;
                            missingId = 2131362618;
                            child = ViewBindings.findChildViewById(root, 2131362618);
                            if (child != null) {
                                LinearLayoutCompat secondLayout = (LinearLayoutCompat) child;
                                missingId = 2131363098;
                                child = ViewBindings.findChildViewById(root, 2131363098);
                                if (child != null) {
                                    RecyclerView recyclerView = (RecyclerView) child;
                                    // Reached only when every lookup found a view; the root must
                                    // be a LinearLayoutCompat or the cast throws
                                    // ClassCastException.
                                    return new SearchMusicBinding((LinearLayoutCompat) root, frameLayout, imageView, editText, firstLayout, secondLayout, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The numeric ID becomes its resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Khởi tạo cấu hình ban đầu: tạo TrimRangeAdapter với 3 callback riêng,
     * cấu hình LayoutManager cho RecyclerView.
     */
    @Override
    public final void initConfig(Bundle savedInstanceState) {
        // searchAdapter is assigned only in this method, so it stays null until initConfig runs.
        super.initConfig(savedInstanceState);
        this.applyWindowStyle(2131101050, false, false);

        // Tạo adapter với 3 callback
        searchAdapter = new TrimRangeAdapter(new SearchResultHandler(this, 0), new SearchResultHandler(this, 1), new SearchResultHandler(this, 2));
        // Gán LayoutManager dạng dọc và adapter cho RecyclerView
        ((SearchMusicBinding) this.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SearchMusicBinding) this.getBinding()).recyclerView.setAdapter(searchAdapter);
    }

    /**
     * Four listeners: a FieldTextWatcher tagged 2 on the search field, SearchClickListener tags 0
     * and 1 on the search and clear buttons, and a SearchScrollListener on the list.
     */
    @Override
    public final void setupListeners() {
        ((SearchMusicBinding) this.getBinding()).searchEditText.addTextChangedListener(new FieldTextWatcher(this, 2));
        ((SearchMusicBinding) this.getBinding()).searchButton.setOnClickListener(new SearchClickListener(this, 0));
        ((SearchMusicBinding) this.getBinding()).clearButton.setOnClickListener(new SearchClickListener(this, 1));
        ((SearchMusicBinding) this.getBinding()).recyclerView.addOnScrollListener(new SearchScrollListener(this, 0));
    }

    @Override
    public final void setupData() {
        // The first getValue here creates SearchMusicViewModel, which shows loading and starts its
        // coroutine at once, so the loading observer attached next receives that state once the
        // activity is started.
        ViewModelLazy viewModelDelegate = this.viewModelDelegate$delegate;
        // Lắng nghe trạng thái loading
        LiveData loading = ((SearchMusicViewModel) viewModelDelegate.getValue()).loading;
        // SearchResultHandler tags 3 and 4 handle loading and results; tags 0 to 2 went to the
        // adapter in initConfig.
        SearchResultHandler loadingHandler = new SearchResultHandler(this, 3);
        loading.observe(this, new ObserverWrapper(24, loadingHandler));
        // Lắng nghe danh sách kết quả
        LiveData results = ((SearchMusicViewModel) viewModelDelegate.getValue()).results;
        SearchResultHandler resultsHandler = new SearchResultHandler(this, 4);
        results.observe(this, new ObserverWrapper(24, resultsHandler));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory through w4.b_2.T for default ViewModel lookups on
        // this activity.
        return w4.b_2.T(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Xử lý sự kiện quay về màn hình chính.
     * Nếu Activity chưa kết thúc và chưa bị hủy -> kết thúc Activity.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onReturnHome(ReturnHomeEvent event) {
        // Rejects a null event by throwing.
        Intrinsics.checkNotNullParameter(event, "event");
        // Runs on the main thread per ThreadMode.MAIN; the guard makes a second event, or one
        // arriving during teardown, do nothing instead of finishing again.
        if (!this.isFinishing() && !this.isDestroyed()) {
            this.finish();
        }

    }

    @Override
    public final Object p() {
        // Khởi tạo component manager một lần (double-checked locking)
        if (this.componentManager == null) {
            // Volatile field, unlocked first check and locked second check, so only one manager is
            // created even when threads race.
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
