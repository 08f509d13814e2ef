/*
 * Runs the app's main screen: two tab pages in a ViewPager with a TabLayoutMediator, a list of
 * buttons, a menu, and the permission steps that come before opening a picker. The locale is
 * applied in attachBaseContext, before injection; the base class then calls initConfig, setupData
 * and setupListeners, and initConfig first runs initBase, which registers a network callback that
 * onDestroy later unregisters. onResume copies storage and media grants into the view model's
 * permission LiveData. A picker request is stored in pendingAction by handlePendingAction and
 * checked through requestPermissionsThen. onRequestPermissionsResult then reads pendingAction and
 * pendingRequestCode and resets both, unless the action is still waiting on a new request.
 */
package com.norderel.addmusictovideo.feature.main.ui

import rename.dialog.OnFileRenamedListener
import app.media.adapter.MediaItemAdapter
import rename.dialog.SettingsFragment
import app.media.BaseActivity
import androidx.fragment.app.Fragment
import app.evvivik.EvviVikFragment
import app.evvivik.VideoCreationFragment
import app.ui.binding.ActivityMainBinding
import app.ads.ContextSupplier
import app.model.MainEvent
import app.ui.ExitAppDialogFragment
import app.ui.DeferredAction
import app.media3.LocaleManager
import app.media3.MediaUtils
import mainscreen.MainFilterUpdater
import mainscreen.MainMenuClickListener
import mainscreen.MediaPickerLauncher
import mediapermission.AppPermissionRequest
import ads.nativead.NativeAdHelper
import app.network.NetworkStateCallback
import notificationpermission.NotificationPermissionRequest
import app.audio.select.ObserverWrapper
import app.editor.text.PageChangeHandler
import app.adapter2.FragmentPageAdapter
import app.dialog3.PermissionFragment
import app.context.ContextHolder
import permissionlauncher.PermissionRequestLauncher
import permissionrequest.PermissionRequester
import app.media2.PermissionHelper
import app.permission.SettingPermissionFragment
import com.google.android.material.tabs.TabLayoutMediator
import tabstrategy.TabTitleStrategy
import app.ads.actions.StartActivityCallback
import app.prefs.SharedPrefs
import app.common.Provider
import app.actions.ActivityInjector
import app.util.TimeFormatter
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.billing.ToastUtils

import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecActivity
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity
import com.norderel.addmusictovideo.feature.main.MainViewModel
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.work.F_2

import com.bumptech.glide.d_2

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : BaseActivity<androidx.viewbinding.ViewBinding>(), Provider, OnFileRenamedListener {
    val onNativeAdFetchedListener = DeferredAction(this, 2)
    var currentTab: Int = 0
    lateinit var recyclerAdapter: MediaItemAdapter
    lateinit var viewPagerAdapter: FragmentPageAdapter
    lateinit var arrayTabFragment: ArrayList<Fragment>
    lateinit var tabTitles: ArrayList<String>
    @Inject
    lateinit var sharedPref: SharedPrefs
    @Inject
    lateinit var permissionsHelper: ContextHolder
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Set by handlePendingAction and read back in onRequestPermissionsResult, so an action can be
     * re-run once its permissions arrive; null means nothing is waiting.
     */
    var pendingAction: MainEvent? = null
    @JvmField
    var pendingRequestCode: Int = -1
    @JvmField
    val storagePermissionRequester = AppPermissionRequest(22)
    @JvmField
    val mediaPermissionRequester = AppPermissionRequest(21)
    val notificationPermissionRequester = NotificationPermissionRequest(22)
    @JvmField
    val videoPermissions = AppPermissionRequest(22)
    @JvmField
    val imagePermissions = AppPermissionRequest(21)
    @JvmField
    var unusedCounter: Int = 0
    @JvmField
    var injected = false
    /**
     * Volatile so the double-checked creation in provide sees a fully built manager from any
     * thread.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentLock = Any()
    private var registeredNetworkCallback: NetworkStateCallback? = null

    init {
        // Registered in the constructor so the injected fields are set once the context is
        // available.
        addOnContextAvailableListener(ActivityInjector(this, 12))
    }

    /**
     * Double-checked locking creates the component manager at most once: the first caller takes
     * the lock and builds it, and later callers skip the lock because the field is already set.
     */
    override fun provide(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory rather than replacing it, so the MainViewModel from viewModels()
     * is built through the wrapped factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = TimeFormatter.createFactory(this, super.defaultViewModelProviderFactory)

    override val binding: ActivityMainBinding
        get() = super.binding as ActivityMainBinding

    /**
     * Must return ActivityMainBinding, because the binding getter above casts super.binding to
     * that type and would throw on any other binding.
     */
    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Lets onResume run the base class's onResume at a chosen point in its own body.
     */
    fun resumeBase() {
        super.onResume()
    }

    fun initBase(bundle: Bundle?) {
        super.initConfig(bundle)
        val networkCallback = NetworkStateCallback(this, 2)
        try {
            (getSystemService("connectivity") as ConnectivityManager).registerDefaultNetworkCallback(
                networkCallback
            )
            // Kept only after registration succeeds, so onDestroy never unregisters a callback
            // that was never registered.
            registeredNetworkCallback = networkCallback
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadNativeAds()
        if ((this as Any) is ExportGarsaTecActivity) {
            (nativeAdFactory.value as NativeAdHelper).listeners.add(onNativeAdFetchedListener)
        }
    }

    /**
     * The texts depend on the API level: 33 and up asks for media and notifications, 30 to 32
     * (above Q) asks for storage, and 29 or lower uses the storage-is-required text as both title
     * and permission name. On API 31, for example, the storage branch is chosen.
     */
    fun showPermissionRationale() {
        val title: String
        val permissionName: String
        val des: String
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                title = getString(R.string.allow_open_permission_media)
                permissionName = getString(R.string.media_and_notifications)
                des = getString(R.string.please_open_permission_ne)
            }

            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                title = getString(R.string.allow_open_permission)
                permissionName = getString(R.string.storage)
                des = getString(R.string.please_open_permission_storage)
            }

            else -> {
                title = getString(R.string.storage_is_required)
                permissionName = getString(R.string.storage_is_required)
                des = getString(R.string.please_open_permission_storage)
            }
        }

        SettingPermissionFragment().apply {
            arguments = bundleOf(
                "arg_title" to title, "arg_permission" to permissionName, "arg_des" to des
            )
        }.show(supportFragmentManager, SettingPermissionFragment::class.java.name)
    }

    override fun goBack() {
        ExitAppDialogFragment().show(supportFragmentManager, ExitAppDialogFragment::class.java.simpleName)
    }


    /**
     * Runs initBase first, so the network callback and native ads are set up before any view work.
     */
    override fun initConfig(bundle: Bundle?) {
        initBase(bundle)
        runWithStatusBarMode(R.color.background, false, false)
        appPrefs.prefs.getLong("save_date_vip", 0)
        Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        binding.tvNameApp.text = getString(R.string.app_name)
        recyclerAdapter = MediaItemAdapter(this, MainFilterUpdater(this, 0))
        binding.rvListButton.adapter = recyclerAdapter
        tabTitles = arrayListOf(
            getString(R.string.audio), getString(R.string.vvideo)
        )
        arrayTabFragment = arrayListOf<Fragment>(
            EvviVikFragment(), VideoCreationFragment(),
        )
        viewPagerAdapter = FragmentPageAdapter(
            supportFragmentManager, lifecycle, arrayTabFragment, 1
        )

        binding.vp.offscreenPageLimit = arrayTabFragment.size
        binding.vp.adapter = viewPagerAdapter
        TabLayoutMediator(
            binding.tlTabs, binding.vp, TabTitleStrategy(this, 29)
        ).attach()
        // Must come after attach(), because the mediator adds the tabs and tabCount is 0 before
        // that. Child 0 of the TabLayout is the strip that holds the tab views, and every tab gets
        // the same margin on all four sides.
        for (i in 0 until binding.tlTabs.tabCount) {
            val tabLayout = binding.tlTabs.getChildAt(0) as ViewGroup
            val tab = tabLayout.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                ToastUtils.getTabMargin(this),
                ToastUtils.getTabMargin(this),
                ToastUtils.getTabMargin(this),
                ToastUtils.getTabMargin(this)
            )
            tab.requestLayout()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notification = ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!notification) {
                // This read comes before the increment below, and the first-launch flag is checked
                // before it is cleared at the end. On the first launch the flag blocks the dialog
                // and the count goes from 0 to 1. On the second launch the count is 1, which is
                // odd, so the dialog is skipped and the count becomes 2. On the third launch the
                // count is 2, so the dialog can appear.
                val number = sharedPref.prefs.getLong("view_file_count", 0)
                if (number.toInt() % 2 == 0 && !F_2.E().d && !appPrefs.prefs.getBoolean(
                        "first_time_open_main_app", true
                    )
                ) {
                    // Setting this flag makes the check above fail on later calls while it stays
                    // true; onRequestPermissionsResult also reads it before showing the settings
                    // hint.
                    F_2.E().d = true
                    val f = PermissionFragment()
                    f.show(supportFragmentManager, PermissionFragment::class.java.simpleName)
                }
            }
        }
        val viewFileCount = sharedPref.prefs.getLong("view_file_count", 0)
        sharedPref.prefs.edit {
            putLong("view_file_count", viewFileCount + 1)
        }
        // Runs only once: the flag is cleared and the first-open time is stored alongside it.
        if (appPrefs.prefs.getBoolean("first_time_open_main_app", true)) {
            appPrefs.prefs.edit().putBoolean("first_time_open_main_app", false).apply()
            appPrefs.prefs.edit()
                .putLong("time_first_time_open_app", System.currentTimeMillis())
                .apply()
        }
        if (sharedPref.isVip()) {
            d_2.v(binding.btnVip)
        }
        if (adConfig.getTransferApp().showDialog) {
            SettingsFragment().show(
                supportFragmentManager, null
            )
        }
    }

    override fun setupData() {
        // Both LiveData streams are observed with the activity as owner, so updates arrive only
        // while it is started and stop when it is destroyed.
        mainViewModel.videoReady.observe(this, ObserverWrapper(28, MainFilterUpdater(this, 1)))
        mainViewModel.audioReady.observe(this, ObserverWrapper(28, MainFilterUpdater(this, 2)))
    }

    override fun setupListeners() {
        binding.lHistory.setOnClickListener(MainMenuClickListener(this, 0))
        binding.lYoutube.setOnClickListener(MainMenuClickListener(this, 1))
        binding.lSubscribe.setOnClickListener(MainMenuClickListener(this, 2))
        binding.btnVip.setOnClickListener(MainMenuClickListener(this, 3))
        binding.vp.registerOnPageChangeCallback(
            PageChangeHandler(this, 1)
        )
        binding.imgMenu.setOnClickListener(MainMenuClickListener(this, 4))
    }

    /**
     * The base onResume runs before the checks that follow.
     */
    override fun onResume() {
        appPrefs.prefs.getLong("save_date_vip", 0)
        Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        resumeBase()
        val sdk = Build.VERSION.SDK_INT
        // On API 33 and up only READ_MEDIA_VIDEO is checked; below that, read and write external
        // storage must both be held.
        val videoGranted = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        if (videoGranted) {
            val model = mainViewModel
            val permission = model.defaultPermission
            // The same defaultPermission object is changed in place and posted only when its flag
            // was still false, so observers get one update per new grant rather than one on every
            // resume. Below API 33 both blocks share isAcceptedExternalStorage, so once the video
            // block sets it, the audio block does not post again.
            if (!(if (sdk >= Build.VERSION_CODES.TIRAMISU) permission.isAcceptedVideo else permission.isAcceptedExternalStorage)) {
                if (sdk >= Build.VERSION_CODES.TIRAMISU) permission.isAcceptedVideo =
                    true else permission.isAcceptedExternalStorage = true
                model.permission.value = permission
            }
        }
        if (PermissionHelper.hasAudioPermission(this)) {
            val model = mainViewModel
            val permission = model.defaultPermission
            if (!(if (sdk >= Build.VERSION_CODES.TIRAMISU) permission.isAcceptedAudio else permission.isAcceptedExternalStorage)) {
                if (sdk >= Build.VERSION_CODES.TIRAMISU) permission.isAcceptedAudio =
                    true else permission.isAcceptedExternalStorage = true
                model.permission.value = permission
            }
        }
        // The recording counter goes back to 0 each time the screen resumes.
        sharedPref.prefs.edit().putInt("recording_audio_number", 0).apply()
        sharedPref.isVip()
    }

    /**
     * VIP users go straight to the screen; everyone else goes through the interstitial shower,
     * which is handed the intent inside a StartActivityCallback.
     */
    override fun startActivityWithAd(intent: Intent) {
        if (appPrefs.isVip()) {
            startActivity(intent)
        } else {
            interstitialShower.show(StartActivityCallback(9, this, intent))
        }
    }

    /**
     * The locale has to be applied to the context before super.attachBaseContext so that resources
     * load in that language. The LocaleManager is fetched from newBase because injected fields are
     * not set yet; lazy(...).value evaluates at once, so this is a plain single lookup.
     */
    override fun attachBaseContext(newBase: Context) {
        val localeEntryPoint = lazy(ContextSupplier(newBase, 4)).value as LocaleManager
        val localized = MediaUtils.setLocale(newBase, localeEntryPoint.getCurrentLocale().code)
        super.attachBaseContext(localized)
    }

    /**
     * Only the permissions not yet granted are collected. If READ_MEDIA_VIDEO is held and
     * READ_MEDIA_AUDIO is not, only the audio permission is passed to the launcher. If none are
     * missing, or the requester lists none, onAllGranted runs at once instead.
     */
    fun requestPermissionsThen(
        requester: PermissionRequester,
        onAllGranted: Function0<*>,
    ) {
        val helper = permissionsHelper
        val onDenied = PermissionRequestLauncher(5, this, requester)
        val shouldRequest: MutableList<String> = arrayListOf()
        for (permission in requester.permissions()) {
            if (ContextCompat.checkSelfPermission(
                    helper.context, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                shouldRequest.add(permission)
            }
        }
        if (shouldRequest.isNotEmpty()) {
            onDenied.invoke(shouldRequest)
        } else {
            onAllGranted.invoke()
        }
    }

    /**
     * The callback is unregistered before super.onDestroy, and the field is cleared so a second
     * call does nothing.
     */
    override fun onDestroy() {
        registeredNetworkCallback?.let {
            try {
                (getSystemService("connectivity") as ConnectivityManager).unregisterNetworkCallback(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        registeredNetworkCallback = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The action is stored before any request starts, so onRequestPermissionsResult can re-run it.
     * Types 0 and 2 use the media requester, types 1, 3 and 4 use the storage requester, and each
     * type has its own picker launcher. Any other type is stored, but nothing is requested.
     */
    fun handlePendingAction(action: MainEvent) {
        pendingAction = action
        when (action.type) {
            0 -> requestPermissionsThen(mediaPermissionRequester, MediaPickerLauncher(this, 2))
            1 -> requestPermissionsThen(storagePermissionRequester, MediaPickerLauncher(this, 3))
            2 -> requestPermissionsThen(mediaPermissionRequester, MediaPickerLauncher(this, 4))
            3 -> requestPermissionsThen(storagePermissionRequester, MediaPickerLauncher(this, 5))
            4 -> requestPermissionsThen(storagePermissionRequester, MediaPickerLauncher(this, 6))
        }
    }

    /**
     * Only grantResults[0] decides whether the request counts as granted. An empty array, which is
     * what a cancelled request returns, goes to the rationale branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        // Request codes other than the app's own requesters only show the settings hint
        if (requestCode != storagePermissionRequester.requestCode &&
            requestCode != mediaPermissionRequester.requestCode &&
            requestCode != notificationPermissionRequester.requestCode
        ) {
            // Results for unknown request codes show the settings hint unless the F_2.E().d flag
            // is set, and clear any pending state.
            if (!F_2.E().d) {
                showPermissionRationale()
            }
            pendingRequestCode = -1
            pendingAction = null
            return
        }

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (pendingRequestCode) {
                // The video picker opens in select mode 0 with no audio attached.
                1000 -> {
                    Log.d("log_test_1111222", "0")
                    startActivityWithAd(
                        Intent(
                            this, SelectVideoActivity::class.java
                        ).apply {
                            putExtra("EXTRA_SELECT_FOR", 0)
                            putExtra("EXTRA_WITH_AUDIO", null as Parcelable?)
                        })
                }

                // The image picker opens in mode 0, again with no audio attached.
                1001 -> {
                    Log.d("log_test_1111222", "1")
                    startActivityWithAd(
                        Intent(
                            this, ImageSelectActivity::class.java
                        ).apply {
                            putExtra("mode", 0)
                            putExtra("EXTRA_WITH_AUDIO", null as Parcelable?)
                        })
                }

                else -> {
                    Log.d("log_test_1111222", "2")
                    // handlePendingAction asks for permissions again. If they are all held now, it
                    // runs the picker straight away.
                    pendingAction?.let {
                        handlePendingAction(it)
                        // It stays pending only while the re-run waits on a new request; once its
                        // permissions are all held the action has run and is cleared below.
                        val requester = if (it.type == 0 || it.type == 2) mediaPermissionRequester else storagePermissionRequester
                        if (requester.permissions().any { p -> ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED }) return
                    }
                }
            }
        } else {
            // A denial, or an empty result, shows the settings dialog for the current API level.
            Log.d("xxxxxx", "onRequestPermissionsResult: 1")
            showPermissionRationale()
        }

        // Reset trạng thái sau khi xử lý xong logic
        pendingRequestCode = -1
        // The pending state is cleared on every path that reaches here; only the early return
        // above skips this, leaving the action waiting.
        pendingAction = null
    }

    companion object {
        @JvmField
        val COMPANION = 0
        @JvmField
        val defaultFlag = 0
        @JvmField
        val classInit = 0

        /** Brings the main screen back to the front, closing the screens above it. */
        @JvmStatic
        fun start(context: Context) {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task instead of
            // stacking a new one.
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
