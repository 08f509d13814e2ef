/*
 * Shared base for the app's screens: the final onCreate sets the binding's root as content and
 * then hands off to the open hooks initConfig, setupData, setupListeners and initListeners.
 * initConfig wires edge-to-edge insets, a default network callback, a banner built from a
 * per-class config and the native ad slots. The lifecycle overrides pause, resume and destroy that
 * banner and undo the registrations. startActivityWithAd skips the interstitial for premium users,
 * and file moves run on IO coroutines.
 */
package app.media

import S.H0_2
import androidx.activity.enableEdgeToEdge
import com.bumptech.glide.d_2
import ads.nativead.NativeAdHelper
import ads.nativead.NativeAdHolder
import app.media3.LocaleManager
import app.media3.MediaUtils
import app.ads.ConfigLookup
import app.ads.ContextSupplier
import app.ads.actions.RunActionCallback
import app.ads.actions.StartActivityCallback
import app.ads.banner.AdBannerLoader
import app.ads.nativeview.CollapsibleNativeAdView
import app.ads.consent.AdConfig
import app.ads3.InterstitialShower
import app.ads4.AppOpenAdManager
import app.callbacks.ActivityResultHandler
import app.prefs.SharedPrefs
import app.lifecycle.LifecycleHelper
import app.cache.TypedWrapper
import app.coroutine.start.CoroutineBuilders
import app.ui.DeferredAction
import app.network.NetworkStateCallback
import app.screens.WalkThroughBackCallback
import app.ui.insets.WindowInsetsHandler
import app.vip.VipFragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.audios.audio_search.SearchMusicActivity
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecActivity
import com.norderel.addmusictovideo.feature.main.ui.MainActivity
import com.norderel.addmusictovideo.feature.splash.LaunchActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

import java.io.File

/**
 * VB only feeds binding, which casts bindingDelegate's value to VB without a check, so a
 * mismatched value fails on the first binding read.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    @JvmField
    var stateSaved = false
    /**
     * Must be set before onCreate reaches initConfig, which calls loadNativeAd on it; release also
     * reads it on the export cut screen.
     */
    lateinit var nativeAdFactory: TypedWrapper
    lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Must likewise be set before initConfig builds the banner loader with it.
     */
    lateinit var adConfig: AdConfig
    /**
     * Both stay null when the layout has no container_ad view, so every use goes through ?.
     */
    var bannerAdHolder: AdBannerLoader? = null
    var adContainer: FrameLayout? = null
    /**
     * startDeleteTask replaces it with a fresh FileRenameInfo, and onFileMoved fills in the two
     * files.
     */
    var exportParams: FileRenameInfo? = null
    /**
     * Assigned in initConfig. If getSystemService fails it stays unset, and the unregister in
     * onDestroyCleanup then throws into its catch.
     */
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Each lazy value is built on its first read; the typed getters below cast it without a check.
     */
    val bindingDelegate = lazy(LazyProvider(this, 5))
    val lifecycleHelper = LifecycleHelper(28)
    val interstitialDelegate = lazy(LazyProvider(this, 1))
    val appPrefsDelegate = lazy(LazyProvider(this, 4))
    val topNativeAd = lazy(LazyProvider(this, 3))
    val bottomNativeAd = lazy(LazyProvider(this, 0))
    val collapsibleNativeAd = lazy(LazyProvider(this, 2))
    val nativeAdFetchedListener = DeferredAction(this, 1)
    /**
     * Registering in a field initializer runs during construction, before the activity is started,
     * as registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultHandler(this, 12))

    open val binding: VB
        get() = bindingDelegate.value as VB

    val interstitialShower: InterstitialShower
        get() = interstitialDelegate.value as InterstitialShower

    val appPrefs: SharedPrefs
        get() = appPrefsDelegate.value as SharedPrefs

    /** appPrefs under the name the Java handlers read. */
    val sharedPrefs: SharedPrefs
        get() = appPrefs

    abstract fun createBinding(): ViewBinding

    /**
     * Unlike startActivityWithAd, this does not check premium; the callback passed to the shower
     * holds the action.
     */
    fun showInterAdd(action: () -> Unit) {
        interstitialShower.show(RunActionCallback(9, action, this))
    }

    /**
     * Open for screens to extend; overriders should call super, since it sets up the network
     * callback, banner and native ads that onDestroy, onPause, onResume and release rely on.
     */
    open fun initConfig(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsHandler(29))
        Log.d("ajshgdhas", "initConfig: ${this::class.java.name}")

        // The callback is stored before the try so onDestroyCleanup can pass it even when
        // registration fails.
        val callback = NetworkStateCallback(this, 1)
        networkCallback = callback
        try {
            val manager = getSystemService("connectivity") as ConnectivityManager
            connectivityManager = manager
            manager.registerDefaultNetworkCallback(callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stateSaved = false

        val container: FrameLayout? = findViewById(R.id.container_ad)
        adContainer = container
        if (container != null) {
            val bannerLoader = AdBannerLoader(this, adConfig)
            bannerAdHolder = bannerLoader
            try {
                val bannerConfig = ConfigLookup.getConfigForBanner(this::class.java.name)
                Log.d("dana_debug", "initConfig: ${bannerConfig}")

                // With no config for this class, loadBanner gets true for the top, bottom and
                // collapsible flags.
                if (bannerConfig == null) {
                    bannerLoader.loadBanner(container, true, true, true)
                } else {
                    bannerLoader.loadBanner(
                        container, bannerConfig.isTop, bannerConfig.isBottom, bannerConfig.isCollapsible
                    )
                }
            } catch (e: Exception) {
            }
        }

        // loadNativeAd is called on every screen. loadNativeAds runs only when this class's native
        // config exists and isEnabled is true; a null config counts as disabled.
        nativeAdFactory.loadNativeAd()
        val nativeModuleInfo = ConfigLookup.getConfigForNative(this::class.java.name)
        if (nativeModuleInfo?.isEnabled == true) {
            loadNativeAds()
        }
        // Added only on the export cut screen; release removes it under the same check, so the two
        // must stay in step.
        if (isExportCutScreen()) {
            (nativeAdFactory.value as NativeAdHelper).listeners.add(nativeAdFetchedListener)
        }
    }

    open fun setupListeners() {}

    /** The listeners hook under the name some screens override; run right after setupListeners. */
    open fun initListeners() {}

    open fun setupData() {}

    open fun isSearchScreen() = this is SearchMusicActivity

    open fun isExportCutScreen() = this is ExportGarsaTecActivity

    /**
     * Premium users go straight to the target; others start it through the interstitial callback.
     */
    open fun startActivityWithAd(intent: Intent) {
        if (appPrefs.isPremium()) {
            startActivity(intent)
        } else {
            interstitialShower.show(StartActivityCallback(9, this, intent))
        }
    }

    open fun goBack() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Serves as the body of onDestroy. It unregisters EventBus (search screen only) and the
     * network callback, then calls release, then super.onDestroy, which onDestroy itself does not
     * call.
     */
    fun onDestroyCleanup() {
        Log.d("log_task", "onDestroy: ")
        if (isSearchScreen()) {
            EventBus.getDefault().unregister(this)
        }
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        release()
        super.onDestroy()
    }

    /**
     * These helpers carry the super calls for the lifecycle overrides below, which add the banner
     * and flag handling around them.
     */
    fun onPauseCompat() {
        Log.d("log_task", "onPause: ")
        super.onPause()
    }

    fun onRestoreState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Log.d("log_task", "onRestoreInstanceState: ")
    }

    fun onResumeCompat() {
        super.onResume()
        Log.d("log_task", "onResume: ")
    }

    fun onSaveInstanceStateCompat(outState: Bundle) {
        Log.d("log_task", "onSaveInstanceState: ")
        super.onSaveInstanceState(outState)
    }

    /**
     * The resolver is read on the calling thread. The move runs on an IO coroutine that is not
     * tied to the activity lifecycle.
     */
    fun startDeleteTask(oldFile: File, newFile: File, mediaId: Long) {
        val resolver = contentResolver
        exportParams = FileRenameInfo()
        CoroutineScope(Dispatchers.IO).launch {
            moveFileAndScan(oldFile, newFile, resolver, this@BaseActivity, mediaId)
        }
    }

    /**
     * Runs before onCreate, so it reads the locale through its own lazy over newBase rather than
     * any field. super receives the localized context, so resources resolve in that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val localeManager = lazy(ContextSupplier(newBase, 3)).value as LocaleManager
        val localized = MediaUtils.setLocale(newBase, localeManager.getCurrentLocale().code)
        super.attachBaseContext(localized)
    }

    /** showInterAdd under the name the screens' click handlers call. */
    fun runWithAd(action: () -> Any?) = showInterAdd { action() }

    /** The same for a dispatcher action (its result is dropped), as the Java click handlers pass it. */
    fun runWithAd(action: app.actions.ActionDispatcher) = showInterAdd { action() }

    /** runWithStatusBarMode under the name most screens call. */
    fun applyWindowStyle(colorRes: Int, isDarkText: Boolean, isDecorFits: Boolean) =
        runWithStatusBarMode(colorRes, isDarkText, isDecorFits)

    /**
     * setBg also paints the navigation bar with colorRes. The icon flag is inverted, so
     * lightStatusBarIcons true turns the light-status-bar appearance off.
     */
    fun runWithStatusBarMode(colorRes: Int, lightStatusBarIcons: Boolean, setBg: Boolean) {
        // Int.MIN_VALUE is the bit value of FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; without it the bar
        // colors set below have no effect.
        window.addFlags(Int.MIN_VALUE)
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
        if (setBg) {
            window.navigationBarColor = ContextCompat.getColor(this, colorRes)
        }
        // API 30 and up goes through the platform insets controller; older versions use ViewCompat
        // with the same inversion.
        if (Build.VERSION.SDK_INT >= 30) {
            val insetsController = window.decorView.windowInsetsController
            // 8 is the light status bar appearance (dark icons)
            val flag = if (lightStatusBarIcons) 0 else 8
            if (insetsController != null) {
                H0_2.o(insetsController, flag)
            }
        } else {
            ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = !lightStatusBarIcons
        }
    }

    /**
     * Returns at once for premium users. Otherwise it fills each native slot the layout has and
     * skips any slot whose view is absent.
     */
    fun loadNativeAds() {
        if (appPrefs.isPremium()) {
            return
        }

        // One try covers all three slots, so an exception in an earlier slot silently skips the
        // later ones.
        try {
            val top: FrameLayout? = findViewById(R.id.top_gm_native)
            if (top != null) {
                val adView = (topNativeAd.value as NativeAdHolder).createAdView()
                // A null ad view gets d_2.v on the slot. Otherwise d_2.J runs and the slot's old
                // children are replaced by the new view.
                if (adView == null) {
                    d_2.v(top)
                } else {
                    d_2.J(top)
                    top.removeAllViews()
                    top.addView(adView)
                }
            }

            val bottom: FrameLayout? = findViewById(R.id.bottom_gm_native)
            if (bottom != null) {
                val adView = (bottomNativeAd.value as NativeAdHolder).createAdView()
                if (adView == null) {
                    d_2.v(bottom)
                } else {
                    d_2.J(bottom)
                    bottom.removeAllViews()
                    bottom.addView(adView)
                }
            }

            val collapsible: FrameLayout? = findViewById(R.id.collapsible_native_container)
            if (collapsible != null) {
                val adView = (collapsibleNativeAd.value as NativeAdHolder).createAdView()
                // The collapse listener is attached before the view is added;
                // NativeCollapseListener receives the slot container.
                if (adView is CollapsibleNativeAdView) {
                    adView.setOnCollapseListener(NativeCollapseListener(collapsible, 0))
                }
                if (adView == null) {
                    d_2.v(collapsible)
                } else {
                    d_2.J(collapsible)
                    collapsible.removeAllViews()
                    collapsible.addView(adView)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Final, so screens customise only through the hooks. EventBus and the back callback are
     * registered before the content is set.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("log_task", "onCreate: ")

        // Paired with the unregister in onDestroyCleanup under the same isSearchScreen check.
        if (isSearchScreen()) {
            EventBus.getDefault().register(this)
        }
        // Passing this as the owner removes the back callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, WalkThroughBackCallback(this, 1))
        // Content must be set before initConfig, which looks up ad containers and applies insets
        // to binding.root.
        setContentView(binding.root)
        initConfig(savedInstanceState)
        setupData()
        setupListeners()
        initListeners()
    }

    /** Set once onDestroy runs (read by the permission callbacks before they show a dialog). */
    @JvmField
    var destroyed = false

    /**
     * destroyed is set before anything else, so callbacks arriving during teardown see it; the
     * banner view is destroyed before cleanup.
     */
    override fun onDestroy() {
        destroyed = true
        val view = bannerAdHolder?.adView
        view?.destroy()
        onDestroyCleanup()
    }

    override fun onPause() {
        onPauseCompat()
        val view = bannerAdHolder?.adView
        view?.pause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        onRestoreState(savedInstanceState)
        stateSaved = false
    }

    /**
     * Every resume clears stateSaved and resumes the banner; for premium users it also applies
     * d_2.v to the ad container.
     */
    override fun onResume() {
        onResumeCompat()
        stateSaved = false
        if (appPrefs.isPremium()) {
            adContainer?.let { d_2.v(it) }
        }
        bannerAdHolder?.adView?.resume()
        Log.d("hhhhhh", "initConfig: ${appPrefs.getVisitCount()}")
        // Offer VIP on every seventh visit outside the launch and main screens
        if (appPrefs.getVisitCount() % 7 == 0 && appPrefs.getVisitCount() != 0) {
            // Example: a visit count of 14 gives 14 % 7 == 0, so a non-premium user on another
            // screen sees VipFragment and the count resets to 0. A count of 0 never qualifies.
            if (!(this is LaunchActivity) && !(this is MainActivity)) {
                if (!appPrefs.isPremium()) {
                    val vipFragment = VipFragment()
                    vipFragment.show(supportFragmentManager, VipFragment::class.java.simpleName)
                    // The reset happens only after the dialog is shown, so premium users and the
                    // excluded screens leave the count unchanged.
                    appPrefs.setVisitCount(0)
                }
            }
        }
    }

    /**
     * The flag is set before super, so it is already true while the state is written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        stateSaved = true
        onSaveInstanceStateCompat(outState)
    }

    override fun onStart() {
        Log.d("log_task", "onStart: ")
        super.onStart()
    }

    override fun onStop() {
        Log.d("log_task", "onStop: ")
        super.onStop()
    }

    /**
     * Open for screens to extend; it removes only what initConfig added for the export cut screen.
     */
    open fun release() {
        if (isExportCutScreen()) {
            (nativeAdFactory.value as NativeAdHelper).listeners.remove(nativeAdFetchedListener)
        }
    }

    /**
     * Called on the main thread once a file has been moved; the rename coroutine then posts the
     * FileUpdateEvent that the lists and preview screens follow.
     */
    open fun onFileMoved(oldFile: File?, newFile: File?) {
        // Without a prior startDeleteTask a fresh FileRenameInfo is used, so the rename still gets
        // both files.
        val info = exportParams ?: FileRenameInfo()
        info.oldFile = oldFile
        info.newFile = newFile
        CoroutineBuilders.launch(CoroutineScope(Dispatchers.IO), null, RenameFileCoroutine(info, this, null), 1)
    }

    /**
     * OK on an export screen's "cannot read this file" message (SimpleMessageDialogListener): the dialog
     * is left to the screen, which dismisses it and closes.
     */
    open fun onSimpleMessageAcknowledged() {
        (supportFragmentManager.findFragmentByTag("ErrorFileDialog") as? androidx.fragment.app.DialogFragment)?.dismiss()
        // The activity closes whether or not the dialog was found.
        finish()
    }

    /** The rename dialog's callback (OnFileRenamedListener) for the screens that host it. */
    open fun onRenamed(oldFile: File, newFile: File, fileId: Long) = moveFile(oldFile, newFile, fileId)

    open fun moveFile(oldFile: File, newFile: File, mediaId: Long) {
        startDeleteTask(oldFile, newFile, mediaId)
    }

    companion object {
        @JvmStatic
        fun applyTransparentStatusBar(activity: BaseActivity<*>) {
            val window = activity.window
            d_2.F(window, false)
            activity.window.statusBarColor = ContextCompat.getColor(activity, 2131099780)
        }

        @JvmStatic
        fun setupScreen(activity: BaseActivity<*>) = applyTransparentStatusBar(activity)

        /** applyTransparentStatusBar under the name the editor and cut screens call. */
        @JvmStatic
        fun setupStatusBar(activity: BaseActivity<*>) = applyTransparentStatusBar(activity)
    }
}
