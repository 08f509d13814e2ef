/*
 * Offers the user an item or feature in exchange for watching a rewarded interstitial ad, then
 * hands what was unlocked to a QuaveRioListener taken from the parent fragment or the activity.
 * initViews creates a RewardInterstitialHolder, starts an ad load and sets the holder's callback.
 * It then reads the "effect" argument as an EffectPreset, SlideEntry, EmojiSticker, OnlineSong or
 * feature-key String to fill the views and build the message. showRewardAd runs that callback once
 * the reward is earned, or at once if no ad is loaded. isVisible, isAdShowing and countDownTimer
 * are shared by the callback, onDismiss and the ad flow, and onDismiss resets all three.
 */
package app.rewarddialog

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.work.F_2

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.images.image_to_video.model.EmojiSticker
import com.norderel.addmusictovideo.model.OnlineSong

import ads.RewardInterstitialHolder
import ads.RewardLoadCallback
import app.media3.MediaUtils
import app.media3.SlideEntry
import app.ui.binding.DialogRewardBinding
import app.effect.EffectPreset

class RewardAdDialog : HiltFragmentWithBinding<DialogRewardBinding>() {

    /**
     * Set only when the "effect" argument is an EffectPreset; the reward callback uses it to
     * choose between onUnLockEffect and the sticker, emoji and song paths.
     */
    private var effectType: EffectPreset? = null
    private var effectSticker: SlideEntry? = null
    private var onlineSong: OnlineSong? = null
    private var emojiSticker: EmojiSticker?=null
    /**
     * Cleared in onDismiss; the reward callback checks it, so a reward that arrives after
     * dismissal unlocks nothing and does not call dismiss again.
     */
    @JvmField var isVisible = true
    private var listener: QuaveRioListener? = null
    /**
     * Created in initViews only when a network is active, and cancelled both on dismiss and at the
     * end of the reward callback.
     */
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * Assigned in initViews; showRewardAd reads it, so calling showRewardAd before initViews
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rewardInter: RewardInterstitialHolder
    /**
     * Set only when the "effect" argument is a String; the reward callback matches it against four
     * feature keys, each mapped to its own listener method.
     */
    private var effectKey: String = ""
    /**
     * True from showRewardAd until the reward callback finishes or the dialog is dismissed.
     */
    @JvmField var isAdShowing: Boolean = false

    override fun inflateBinding(): DialogRewardBinding {
        return DialogRewardBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // requireParentFragment throws when the dialog has no parent fragment, which sends
            // control to the activity branch. If neither host implements QuaveRioListener,
            // listener stays null and the reward callback unlocks nothing.
            val parentFragment = requireParentFragment()
            if (parentFragment is QuaveRioListener) {
                listener = parentFragment
            }
        } catch (e: Exception) {
            val activity = requireActivity()
            if (activity is QuaveRioListener) {
                listener = activity
            }
        }
    }

    /**
     * The flags are cleared before super.onDismiss so that a callback still queued on
     * lifecycleScope sees isVisible false and skips the unlock.
     */
    override fun onDismiss(dialog: DialogInterface) {
        isVisible = false
        isAdShowing = false
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val rewardInterstitial = RewardInterstitialHolder()
        // launchWhenCreated runs the block only while the fragment's lifecycle is at least
        // CREATED, and the coroutine is cancelled when that lifecycle is destroyed.
        rewardInterstitial.callback = {
            // Hands the unlocked item to the listener once the reward flow is over
            this@RewardAdDialog.lifecycleScope.launchWhenCreated {
                if (isVisible && listener != null) {
                    // Any non-null preset except these five goes to onUnLockEffect; for the five
                    // listed presets, or a null effectType, the sticker, emoji and song fields are
                    // checked instead. For example, with BLUR and no other item set, nothing is
                    // unlocked here.
                    if (effectType != null && effectType != EffectPreset.QR_CODE && effectType != EffectPreset.DUONG_PHO && effectType != EffectPreset.HAI_ANH && effectType != EffectPreset.BLUR && effectType != EffectPreset.SRITH) {
                        listener?.onUnLockEffect(effectType!!)
                    } else {
                        if (effectSticker != null) {
                            listener?.onUnLockSticker(effectSticker!!)
                        }
                        if (emojiSticker!=null) {
                            listener?.onUnLockEmoji(emojiSticker!!)
                        }
                        if (onlineSong != null) {
                            listener?.onUnLockMusic(onlineSong!!)
                        }
                    }

                    // Feature keys are checked separately from the item unlock above. A missing
                    // listener skips both and the dismiss, but isAdShowing and the timer are still
                    // reset below.
                    if (effectKey == "feature_add_audio") {
                        listener?.onAddAudio()
                    } else if (effectKey == "feature_add_record") {
                        listener?.onAddRecord()
                    } else if (effectKey == "feature_merge_audio") {
                        listener?.onMergeAudio()
                    } else if (effectKey == "feature_sticker") {
                        listener?.onSticker()
                    }
                    dismiss()
                }
                isAdShowing = false
                countDownTimer?.cancel()
            }
        }
        // The holder passes itself to RewardLoadCallback, and showRewardAd later reads holder.ad,
        // invoking the callback directly while it is still null.
        if (!rewardInterstitial.isLoading && rewardInterstitial.ad == null) {
            rewardInterstitial.isLoading = true
            RewardedInterstitialAd.load(
                context,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                RewardLoadCallback(rewardInterstitial)
            )
        }

        rewardInter = rewardInterstitial

        val unlockMessage = getString(R.string.purchase_tap_ok_to_unlock_with_ad)
        // getBoolean gives false for a missing key and the safe call gives null without arguments;
        // both cases take the default styling branch.
        val defaultColor: Boolean? = arguments?.getBoolean("arg_bg_color")
        if (defaultColor == true) {
            binding.layoutContent.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.btn_video_selected)
            binding.tvLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.cardview_light_background))
            binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.cardview_light_background))
            binding.tvMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.cardview_light_background))
            com.bumptech.glide.c_2.C(binding.ivClose, R.color.cardview_light_background)
            binding.tvEffectName.setTextColor(ContextCompat.getColor(requireContext(), R.color.cardview_light_background))
            binding.tvEffectName.setBackgroundResource(R.drawable.custom_btn_border_accent)
        } else {
            binding.layoutContent.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.cardview_light_background)
            binding.tvEffectName.setBackgroundResource(R.drawable.custom_btn_border_accent_selected)
        }

        var contentMarketString = ""
        // The next three blocks read the same "effect" key as Serializable, Parcelable and String.
        // Bundle getters return null for a value of another type, so normally only the block
        // matching the stored type runs.
        arguments?.getSerializable("effect")?.let {
            if ((it is EffectPreset)) {
                effectType = it
                contentMarketString = getString(R.string.purchase_effect)
                com.bumptech.glide.d_2.J(binding.tvEffectName)
                // themeId is used as a string resource id for the effect's display name.
                binding.tvEffectName.text = getString(effectType!!.themeId)
            } else if (it is SlideEntry) {
                effectSticker = it
                binding.tvTitle.text = getString(
                    R.string.purchase_sticker_using_reward_ad,
                    getString(R.string.purchase_category_sticker)
                )
                contentMarketString = getString(R.string.purchase_sticker)
                Glide.with(requireContext()).load(effectSticker!!.imagePath)
                    .placeholder(R.drawable.ic_default_music).into(binding.ivEffect)
                com.bumptech.glide.d_2.v(binding.tvEffectName)
                com.bumptech.glide.d_2.J(binding.ivEffect)
            } else if (it is EmojiSticker) {
                emojiSticker = it
                binding.tvTitle.text = getString(R.string.purchase_emoji_using_reward_ad)
                contentMarketString = getString(R.string.purchase_emoji)
                binding.tvEffectName.text = getString(R.string.purchase_tap_ok_to_unlock)
                Glide.with(requireContext())
                    .load(Uri.parse(emojiSticker!!.stickerPath)).into(binding.ivEffect)
                com.bumptech.glide.d_2.v(binding.tvEffectName)
                com.bumptech.glide.d_2.J(binding.ivEffect)
            }
        }
        // An OnlineSong reuses the sticker title template with the song-choice label and the
        // effect purchase text.
        arguments?.getParcelable<OnlineSong?>("effect")?.let {
            onlineSong = it
            binding.tvTitle.text = getString(
                R.string.purchase_sticker_using_reward_ad,
                getString(R.string.title_choose_song)
            )
            contentMarketString = getString(R.string.purchase_effect)
            Glide.with(requireContext()).load(onlineSong!!.url)
                .placeholder(R.drawable.ic_default_music).into(binding.ivEffect)
            com.bumptech.glide.d_2.v(binding.tvEffectName)
            com.bumptech.glide.d_2.J(binding.ivEffect)
        }

        // Each known key sets its own title and highlighted text. Any other string leaves the
        // views unchanged, but it is still stored in effectKey.
        arguments?.getString("effect")?.let {
            effectKey = it
            when (effectKey) {
                "feature_sticker" -> {
                    binding.tvTitle.text = getString(R.string.purchase_emoji_using_reward_ad)
                    contentMarketString = getString(R.string.purchase_emoji)
                    com.bumptech.glide.d_2.J(binding.tvEffectName)
                    com.bumptech.glide.d_2.v(binding.ivEffect)
                    binding.tvEffectName.text = getString(R.string.purchase_tap_ok_to_unlock)
                }

                "feature_add_audio" -> {
                    binding.tvTitle.text = getString(R.string.title_custom_music)
                    contentMarketString = getString(R.string.audio_with_video)
                    com.bumptech.glide.d_2.v(binding.tvEffectName)
                    com.bumptech.glide.d_2.J(binding.ivEffect)
                    binding.ivEffect.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_image_to_video_watch_ad
                        )
                    )
                }

                "feature_add_record" -> {
                    binding.tvTitle.text = getString(R.string.title_custom_music)
                    contentMarketString = getString(R.string.audio_with_video)
                    com.bumptech.glide.d_2.v(binding.tvEffectName)
                    com.bumptech.glide.d_2.J(binding.ivEffect)
                    binding.ivEffect.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_image_to_video_watch_ad
                        )
                    )
                }

                "feature_merge_audio" -> {
                    binding.tvTitle.text = getString(R.string.title_media_list)
                    contentMarketString =
                        getString(R.string.audio_with_video_no_purchase_no_ad)
                    com.bumptech.glide.d_2.v(binding.tvEffectName)
                    com.bumptech.glide.d_2.J(binding.ivEffect)
                    binding.ivEffect.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_image_to_video_watch_ad
                        )
                    )
                }

                else -> {}
            }
        }
        // The item text is appended after a single space. For example, a 10-character unlock
        // message and a 6-character item text give a 17-character string in which the item starts
        // at index 11.
        val adText = "$unlockMessage $contentMarketString"

        // Highlights the item part of the message
        val spannableString = SpannableStringBuilder(adText)
        val desiredSubstring = contentMarketString
        // indexOf finds the first occurrence, so if the item text also appears inside the unlock
        // message, that earlier copy is colored instead.
        val start = adText.indexOf(desiredSubstring)
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            start,
            start + desiredSubstring.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvMessage.text = spannableString
        App.instance
        // activeNetworkInfo is null when there is no network, and that case counts as offline
        // below.
        val connectivityManager =
            F_2.f().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        val networkListener = MediaUtils.app
        // The object held by MediaUtils.app is cast to App and notified that the network was
        // checked.
        if (networkListener != null) {
            activeNetwork?.isConnectedOrConnecting
            (networkListener as App).onNetworkChecked()
        }

        // The countdown starts only when connected. Offline, btnWatchAd is passed to d_2.v and no
        // timer is created.
        if (activeNetwork?.isConnectedOrConnecting == true) {
            countDownTimer = CountdownTimerHelper(this@RewardAdDialog).start()
        } else {
            com.bumptech.glide.d_2.v(binding.btnWatchAd)
        }
    }

    /**
     * The index passed to DialogClickListener tells it which of the three buttons was pressed.
     */
    override fun setClickListeners() {
        binding.btnAction.setOnClickListener(DialogClickListener(this, 0))
        binding.btnWatchAd.setOnClickListener(DialogClickListener(this, 1))
        binding.btnClose.setOnClickListener(DialogClickListener(this, 2))
    }

    /**
     * With a loaded ad, the holder's callback is passed as the reward listener, so it runs only
     * after the user earns the reward, and the holder is not cleared here.
     */
    fun showRewardAd() {
        isAdShowing=true
        val holder = rewardInter
        val activity = requireActivity()
        val ad = holder.ad
        if (ad != null) {
            ad.show(activity) { holder.callback?.invoke() }
        } else {
            // No ad loaded: grant the reward right away
            holder.callback?.invoke()
            // Clearing the callback and ad makes a repeated call a no-op, because the null
            // callback is skipped by the safe call.
            holder.callback = null
            holder.ad = null
        }
    }

}
