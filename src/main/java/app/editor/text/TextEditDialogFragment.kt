/*
 * Shows a full-screen bottom-sheet dialog for writing or editing a text sticker. It has a text
 * field, a styled preview (tvPreview) and a four-page pager of style tools that four tab icons
 * switch between. onCreate sets the sheet theme, onCreateDialog makes the window transparent and
 * full size, onCreateView builds the binding, and onViewCreated loads PageViewModel (fresh
 * pageData, or the sticker held by the host activity's view model when editMode is set), then
 * observes its LiveData and attaches listeners. The companion helpers and the instance methods
 * repaint the preview from viewModel.pageData, and the padding and width setters write their
 * values back into it. onDestroyView undoes the keyboard, handler, popup and text-watcher hookups.
 */
package app.editor.text

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import androidx.viewpager2.widget.ViewPager2
import app.audio.select.ObserverWrapper
import app.adapter2.FragmentPageAdapter
import app.ralletia.toolaction.LayoutChangeListener
import app.hilt.BlankFragment
import app.hilt.FontSizeFragment
import app.hilt.TextStyleFragment
import app.media3.MediaUtils
import app.media.timeline.PlayerFragment
import app.popup.PopupWindowHelper
import app.sticker.TextSticker
import app.ui.binding.FragmentTextEditBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.feature.image_to_video.dialog.pagertooltext.viewmodel.PageViewModel
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel
import com.vungle.ads.l

/**
 * Although it extends HiltBaseFragment, the class calls setStyle, dismiss and onCreateDialog, so
 * that base must be a dialog fragment, and the cast in onCreateDialog requires its dialog to be a
 * BottomSheetDialog.
 */
class TextEditDialogFragment : HiltBaseFragment() {

    /**
     * Created on first use; onDestroyView clears everything queued on it. The delayed task in
     * onViewCreated is posted through a separate new Handler, so that clearing does not reach it.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }

    companion object {
        /**
         * Told each text sticker the dialog makes or edits and whether it was an edit; the screen
         * that opens the dialog sets it (the edit screen under the name resultListener).
         */
        @JvmField
        var listener: Function2<Any?, Any?, Any?>? = null

        /**
         * Has no storage of its own: reads and writes go straight to listener, so setting either
         * name replaces the one shared callback.
         */
        var resultListener: Function2<Any?, Any?, Any?>?
            get() = listener
            set(value) { listener = value }

        /** This companion, under the name the editor's Java reads it by. */
        @JvmField
        val factory = this

        /**
         * With no callback set, the call does nothing.
         */
        fun onTextSticker(sticker: TextSticker, edit: Boolean) {
            listener?.invoke(sticker, edit)
        }
        /** Read (and ignored) by the dialog's Java callbacks. */
        @JvmField
        val UNUSED_CALLBACK: Function2<Any?, Any?, Any?>? = null

        @JvmStatic
        fun updateBackground(textEdit: TextEditDialogFragment) {
            // When backgroundEnabled is false the preview keeps whatever background it already
            // has; setBackgroundColor, unlike this, clears it for a transparent colour.
            if (textEdit.viewModel.pageData.backgroundEnabled) {
                // The stored colour's own alpha is dropped and backgroundAlpha is used instead:
                // backgroundColor 0x80FF0000 with backgroundAlpha 255 paints 0xFFFF0000, opaque
                // red.
                val alpha = textEdit.viewModel.pageData.backgroundAlpha
                val red = Color.red(textEdit.viewModel.pageData.backgroundColor)
                val green = Color.green(textEdit.viewModel.pageData.backgroundColor)
                val blue = Color.blue(textEdit.viewModel.pageData.backgroundColor)

                val drawable = GradientDrawable().apply {
                    setColor(Color.argb(alpha, red, green, blue))
                    // cornerRadius is kept in dp and converted for the current activity at draw
                    // time, so this throws if the fragment is no longer attached.
                    cornerRadius = MediaUtils.dpToPx(textEdit.requireActivity(), textEdit.viewModel.pageData.cornerRadius).toFloat()
                }

                textEdit.binding.tvPreview.background = drawable
            }
        }

        @JvmStatic
        fun updateTextColor(textEditFragment: TextEditDialogFragment) {
            // Works the same way as the background: textColor 0xFF00FF00 with textAlpha 128 gives
            // 0x8000FF00, half-transparent green.
            val alpha = textEditFragment.viewModel.pageData.textAlpha
            val red = Color.red(textEditFragment.viewModel.pageData.textColor)
            val green = Color.green(textEditFragment.viewModel.pageData.textColor)
            val blue = Color.blue(textEditFragment.viewModel.pageData.textColor)
            val argb = Color.argb(alpha, red, green, blue)
            textEditFragment.binding.tvPreview.setTextColor(argb)
        }
    }

    @JvmField
    var pendingIndex: Int = 0
    @JvmField
    var pendingCount: Int = 0

    /**
     * Created in onViewCreated and null before then, which is why onPause and onResume reach it
     * only through ?.let.
     */
    var popupWindow: PopupWindowHelper? = null
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Filled only in edit mode, from the host activity's view model; for new text it stays null.
     */
    var currentItem: TextSticker? = null
    /**
     * Filled in onViewCreated in the same order as arrayTabFragment, so icon i goes with page i.
     * Reading either list before then throws UninitializedPropertyAccessException.
     */
    lateinit var tabIcons: ArrayList<ImageView?>
    lateinit var arrayTabFragment: ArrayList<Fragment>
    /**
     * Assigned in onCreateView. Every preview helper and onDestroyView reads it, so none of them
     * may run before the view exists.
     */
    lateinit var binding: FragmentTextEditBinding
    /**
     * A copy of viewModel.editMode, taken in onViewCreated.
     */
    var usesPageState = false
    @JvmField
    var animateEnabled = true
    /**
     * viewModels() scopes the model to this fragment, so pageData outlives a recreated view but
     * not the fragment itself.
     */
    val viewModel: PageViewModel by viewModels()

    /**
     * These three are built once per fragment instance rather than per view. That lets
     * onDestroyView remove the exact objects onViewCreated added, since a new instance would not
     * match the registered one.
     */
    val textWatcher: FieldTextWatcher = FieldTextWatcher(this, 0)
    val layoutListener = SheetCallback(this, 0)
    val popupDismissListener: FragmentHolder = FragmentHolder(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is built, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.TextEditBottomSheetAnimation)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws ClassCastException if the base class returns any other Dialog type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // A transparent window background lets only the sheet's own layout show, and the full-size
        // layout lets the sheet cover the screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog.setOnShowListener(BottomSheetShowListener(this))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container passed in; the root must be a ConstraintLayout for the cast below.
        val view = layoutInflater.inflate(R.layout.fragment_text_edit, null, false)

        // id always names the last view looked up. When a lookup returns null the nesting falls
        // through with id still set, so a missing id_icon_close, say, is the name reported in the
        // exception.
        var id = R.id.container_layout

        val container = view.findViewById<ConstraintLayout>(id)

        if (container != null) {

            id = R.id.edt_overlay

            val editOverlay = view.findViewById<AppCompatEditText>(id)

            if (editOverlay != null) {
                id = R.id.id_icon_add
                val adds = view.findViewById<FrameLayout>(id)
                if (adds != null) {
                    id = R.id.id_icon_close
                    val closeLayout = view.findViewById<FrameLayout>(id)

                    if (closeLayout != null) {

                        id = R.id.id_image_tab_font
                        val tabFont = view.findViewById<ImageView>(id)

                        if (tabFont != null) {

                            id = R.id.id_image_tab_color
                            val tabColor = view.findViewById<ImageView>(id)

                            if (tabColor != null) {

                                id = R.id.id_image_tab_border
                                val tabBorder = view.findViewById<ImageView>(id)

                                if (tabBorder != null) {

                                    id = R.id.id_image_tab_setting
                                    val tabSetting = view.findViewById<ImageView>(id)

                                    if (tabSetting != null) {

                                        id = R.id.id_layout_sub_menu
                                        val menu = view.findViewById<LinearLayoutCompat>(id)

                                        if (menu != null) {

                                            id = R.id.overlay_title
                                            val title = view.findViewById<AppCompatTextView>(id)

                                            if (title != null) {

                                                id = R.id.pager_scrim
                                                val pager = view.findViewById<ViewPager2>(id)

                                                if (pager != null) {
                                                    binding = FragmentTextEditBinding(
                                                        view as ConstraintLayout,
                                                        editOverlay,
                                                        adds,
                                                        closeLayout,
                                                        tabFont,
                                                        tabColor,
                                                        tabBorder,
                                                        tabSetting,
                                                        title,
                                                        pager
                                                    )
                                                    return view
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
        // getResourceName returns the full package:type/entry name, which makes the error message
        // precise.
        val idName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $idName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding still holds the old views here, so the text field's window token can still be
        // used to close the keyboard.
        hideKeyboard(binding.edtText)

        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)

        // Both removals pass the same instances that onViewCreated registered.
        popupWindow?.listeners?.remove(popupDismissListener)
        binding.edtText.removeTextChangedListener(textWatcher)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one onViewCreated triggers when no sticker is
        // found; with currentItem null it does nothing.
        currentItem?.setFlippedVertically(true)
    }

    override fun onPause() {
        super.onPause()

        // While paused, the popup is taken down; onResume below reattaches it.
        popupWindow?.let { popup ->

            val observer = popup.popupView.viewTreeObserver

            val surface = LayoutChangeListener(popup, 1)
            observer.removeOnGlobalLayoutListener(surface)
            popup.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        popupWindow?.let { popup ->
            popup.parentView = popup.activity.findViewById(android.R.id.content)
            popup.parentView?.post(l(popup, 8))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order is text, time, colour, font and must match arrayTabFragment below, which holds
        // BlankFragment, PlayerFragment, TextStyleFragment and FontSizeFragment.
        tabIcons = ArrayList(
            listOf(
                binding.ivEditText,
                binding.ivEditTime,
                binding.ivEditColor,
                binding.ivEditFont
            )
        )

        arrayTabFragment = arrayListOf(
            BlankFragment(),
            PlayerFragment(),
            TextStyleFragment(),
            FontSizeFragment()
        )

        val adapter = FragmentPageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, arrayTabFragment, 0)

        // API level 34 is Android 14.
        if (Build.VERSION.SDK_INT >= 34) {
            animateEnabled = false
        }

        binding.viewPager.adapter = adapter

        // With swiping off, pages change only in code, through the tab clicks. The offscreen limit
        // of 2 keeps pages 1 and 2 alive while page 0 shows.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 2

        // Runs FragmentTask 300 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            FragmentTask(this, 0),
            300
        )

        usesPageState = viewModel.editMode

        // For new text, the model is bound to its own pageData, that is, its current defaults.
        if (!usesPageState) {
            viewModel.bindData(viewModel.pageData)
        } else {
            // Editing an existing text item: take it from the host activity's view model
            when (requireActivity()) {
                is EditVideoActivity -> {
                    // For EditVideoActivity, the item comes from
                    // EditVideoViewModel.durationLiveData. For QuaveRioActivity, it comes from
                    // QuaveRioViewModel.percentLiveData. Any other host leaves currentItem
                    // null.
                    currentItem =
                        ViewModelProvider(requireActivity(), NewInstanceFactory())[EditVideoViewModel::class.java].durationLiveData.value as TextSticker?
                }

                is QuaveRioActivity -> {
                    currentItem =
                        ViewModelProvider(requireActivity(), NewInstanceFactory())[QuaveRioViewModel::class.java].percentLiveData.value as TextSticker?
                }
            }

            // The also block runs only for a found sticker: it becomes the model's repository, and
            // its properties, text and page state are copied in.
            val item = currentItem?.also { textSticker ->
                viewModel.repository = textSticker
                viewModel.bindData(textSticker.addTextProperties)

                // The text is set before textWatcher is added further down, so this initial fill
                // does not reach the watcher.
                binding.edtText.setText(textSticker.addTextProperties.text)

                binding.tvPreview.setText(textSticker.addTextProperties.text)

                viewModel.firstLoad = textSticker.enabled
                viewModel.currentIndex = textSticker.currentIndex
                viewModel.pageCount = textSticker.pageCount
            }

            // dismiss() does not return from this method, so the observers and listeners below are
            // still attached.
            if (item == null) dismiss()
        }

        // There are twelve observers, each with a distinct second argument from 0 to 11, all tied
        // to the fragment's lifecycle.
        viewModel.titleLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 5)))
        viewModel.styleLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 6)))
        viewModel.sizeLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 7)))
        viewModel.colorLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 8)))
        viewModel.shadowLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 9)))
        viewModel.visibleLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 10)))
        viewModel.positionLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 11)))

        viewModel.strokeColorLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 0)))
        viewModel.backgroundLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 1)))
        viewModel.opacityLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 2)))
        viewModel.flagLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 3)))
        viewModel.spacingLive.observe(this, ObserverWrapper(4, FragmentCallback(this, 4)))

        // Built once per view: its dismiss listener is added here and removed in onDestroyView.
        val popupWindow = PopupWindowHelper(requireActivity()).also {
            it.listeners.add(popupDismissListener)
        }

        this.popupWindow = popupWindow

        binding.edtText.addTextChangedListener(textWatcher)

        // The six click and focus handlers share classes and are told apart by their second
        // argument, 0 to 5.
        binding.flClose.setOnClickListener(TextOverlayClickListener(this, 0))
        binding.edtText.setOnFocusChangeListener(FocusListener(this, 0))
        binding.flAdd.setOnClickListener(TextOverlayClickListener(this, 1))
        binding.ivEditText.setOnClickListener(TextOverlayClickListener(this, 2))
        binding.ivEditTime.setOnClickListener(TextOverlayClickListener(this, 3))
        binding.ivEditColor.setOnClickListener(TextOverlayClickListener(this, 4))
        binding.ivEditFont.setOnClickListener(TextOverlayClickListener(this, 5))

        binding.viewPager.registerOnPageChangeCallback(PageChangeHandler(this, 0))
    }

    /**
     * Clearing focus first stops the field from reclaiming the keyboard. The window token comes
     * from the view passed in.
     */
    fun hideKeyboard(view: View) {
        view.clearFocus()
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setBackgroundColor(color: Int) {
        // Only exact Color.TRANSPARENT (0) clears the background. 0x00FF0000 has zero alpha but is
        // not equal to 0, so it gets a red drawable painted with backgroundAlpha.
        if (color != Color.TRANSPARENT) {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)

            val drawable = GradientDrawable().apply {
                setColor(Color.argb(viewModel.pageData.backgroundAlpha, red, green, blue))
                cornerRadius = MediaUtils.dpToPx(requireActivity(), viewModel.pageData.cornerRadius).toFloat()
            }

            binding.tvPreview.background = drawable

        } else {
            // Clearing the background also resets the padding to 2 dp vertically and 8 dp
            // horizontally, and both values are saved to pageData.
            binding.tvPreview.background = null
            setTopPadding(2)
            setHorizontalPadding(8)
        }

        val value = viewModel.positionLive.value

        // Only a true position value is reapplied; false or null leaves the current layout params.
        if (value != null && value) setWrapContent(value)
    }

    fun setWrapContent(flag: Boolean) {
        // When the background is off nothing changes, and fullWidth is not recorded either.
        if (viewModel.pageData.backgroundEnabled) {

            viewModel.pageData.fullWidth = flag

            // true stretches the preview across its parent, while false fits it to the text.
            if (flag) {
                val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.tvPreview.layoutParams = layoutParams
            } else {
                val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.tvPreview.layoutParams = params
            }
        }
    }

    /**
     * The same dp value is applied to top and bottom, and the horizontal padding in pixels is
     * kept.
     */
    fun setTopPadding(topPadding: Int) {
        binding.tvPreview.setPadding(
            binding.tvPreview.paddingLeft,
            MediaUtils.dpToPx(requireActivity(), topPadding),
            binding.tvPreview.paddingRight,
            MediaUtils.dpToPx(requireActivity(), topPadding)
        )

        // The dp value is stored rather than pixels, so it can be converted again for any density.
        viewModel.pageData.verticalPadding = topPadding
    }

    fun setHorizontalPadding(horizontalPadding: Int) {
        // The same dp value is applied to left and right, and the current top and bottom pixel
        // padding are kept.
        binding.tvPreview.setPadding(
            MediaUtils.dpToPx(requireActivity(), horizontalPadding),
            binding.tvPreview.paddingTop,
            MediaUtils.dpToPx(requireActivity(), horizontalPadding),
            binding.tvPreview.paddingBottom
        )

        viewModel.pageData.horizontalPadding = horizontalPadding
    }

}
