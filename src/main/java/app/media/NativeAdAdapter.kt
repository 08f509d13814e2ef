/*
 * Base RecyclerView adapter for a grid that mixes content rows with native ad rows. setData wraps
 * each content value, inserts empty slots at spaced positions unless ads are disabled, and
 * replaces items; getItemViewType then treats rows without data as ads. Binding an ad row reuses a
 * NativeAd from nativeAds chosen by the slot's type ordinal, or starts a Google Mobile Ads load
 * that fills the view when it arrives. refreshOnConnectivity rebuilds the list from its content
 * whenever network availability changes whether ads are shown. Subclasses supply the content
 * binding and may override the spacing getters.
 */
package app.media

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ads.banner.BannerAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.R
import app.media3.MediaUtils

/**
 * T is the content type passed to bindItem, and VB is the view binding that createItemHolder
 * builds for each content row.
 */
abstract class NativeAdAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds content rows and ad slots in display order, and the position in every adapter callback
     * indexes this list.
     */
    @JvmField
    val items = ArrayList<WrapData>()

    /** The list as its Java callers read it through a getter. */
    fun getItems(): ArrayList<WrapData> = items
    /**
     * setData reads these values through the open getters below, while createGridLayoutManager
     * reads spanCount directly, so overriding getSpanCount changes how many ads are placed but not
     * the grid width.
     */
    @JvmField val spanCount = 3
    @JvmField val adStep = 8
    @JvmField val firstAdIndex = 1
    @JvmField val layoutResId = R.layout.item_ads
    var adsDisabled = false
    val nativeAds = ArrayList<NativeAd>()
    /**
     * Positions of the inserted ad slots, and they equal their indices in items because each
     * insertion lands in the already-shifted list. Null until a setData call places ads.
     */
    var adPositions: List<Int>? = null

    abstract fun createItemHolder(parent: ViewGroup): VB
    abstract fun bindItem(binding: VB, data: T?, position: Int, context: Context)

    override fun getItemCount(): Int = items.size

    /**
     * 0 for content rows and 1 for rows whose data is null, which are the ad slots.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].data != null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            BindingViewHolder(createItemHolder(parent))
        } else {
            try {
                val view = LayoutInflater.from(parent.context)
                    .inflate(layoutResId, parent, false)
                PlainViewHolder(view)
            } catch (e: Exception) {
                // Fallback: normaler Item-Holder, falls das Werbelayout nicht geladen werden kann
                BindingViewHolder(createItemHolder(parent))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val dataHolder = holder as BindingViewHolder
            val data = items[position].data
            bindItem(dataHolder.binding as VB, data as T?, position, holder.itemView.context)
        } else {
            // With ads disabled the ad row is left as inflated, with nothing bound.
            if (adsDisabled) return
            val item = items[position]
            val context = holder.itemView.context
            val slot = item.type.ordinal
            val view = holder.itemView
            val nativeAdView = view.findViewById<ViewGroup>(R.id.item_native_ad_view)!!
            // An empty cache, or one whose size equals the slot number, starts a fresh load;
            // otherwise the cached ad at that index is shown again.
            when {
                nativeAds.isEmpty() -> bindOrLoadAd(context, nativeAdView, null)
                nativeAds.size == slot -> bindOrLoadAd(context, nativeAdView, null)
                else -> bindOrLoadAd(context, nativeAdView, nativeAds[slot])
            }
        }
    }

    /**
     * Returns the content values of all non-ad rows in order, dropping the ad slots.
     */
    fun collectLoadedAds(): ArrayList<Any> {
        return items.mapNotNull { it.data }
            .filterNotNullTo(ArrayList())
    }

    fun setData(dataList: ArrayList<*>, adsDisabled: Boolean) {
        if (adsDisabled) {
            this.adsDisabled = true
        }
        val dataListCopy = ArrayList(dataList)
        val mainItems = dataListCopy.map { WrapData(it) }.toMutableList()
        if (!this.adsDisabled && mainItems.isNotEmpty()) {
            val realDataSize = dataList.size
            // Werbeplätze ab getFirstAdIndex() alle getAdStep() Einträge, höchstens getSpanCount() Stück
            val index = getFirstAdIndex() + getAdStep() * (getSpanCount() - 1)
            val potentialAds = getFirstAdIndex()..index step getAdStep()
            val validAds = potentialAds.filter { it <= realDataSize }
            val finalAds = validAds.toSet().toList()
            adPositions = finalAds

            // The bound check keeps each insert index within the list, since add at size appends
            // at the end.
            finalAds.forEachIndexed { _, pos ->
                if (pos <= mainItems.size) {
                    mainItems.add(pos, WrapData())
                }
            }
        }
        collectLoadedAds()
        // items is cleared and refilled in place, so Java callers holding the @JvmField reference
        // keep seeing the same list object.
        items.clear()
        items.addAll(mainItems)
        notifyDataSetChanged()
    }

    fun notifyItemForAd(ad: Any?) {
        try {
            // Matches on equality of the content value; the first matching row is refreshed and
            // any exception is dropped.
            val index = items.indexOf(items.firstOrNull { it.data == ad })
            notifyItemChanged(index)
        } catch (e: Exception) {
        }
    }

    fun refreshOnConnectivity(force: Boolean) {
        // force skips the network check and treats the device as offline, which disables ads.
        val noInternet = force || run {
            val connectivityManager =
                androidx.work.F_2.f()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val net = connectivityManager.activeNetworkInfo
            val listener = MediaUtils.app
            // initAnalyticsAndAds is called on every check, online or not, whenever the app object
            // is set.
            if (listener != null) {
                if (net != null) {
                    net.isConnectedOrConnecting
                }
                (listener as App).initAnalyticsAndAds()
            }
            net == null || !net.isConnectedOrConnecting
        }
        // Rebuilds only when the connectivity result differs from the current ad state. setData
        // gets only the content values, so old ad slots are dropped and placed again.
        if (noInternet != adsDisabled) {
            val loadedAds = collectLoadedAds()
            setData(loadedAds, noInternet)
        }
    }

    /** Shows a new list, with ad slots as setData places them. */
    fun replaceItems(list: List<*>) = setData(ArrayList(list), adsDisabled)

    /**
     * Span sizes come from ItemTypeResolver, which is given this adapter.
     */
    fun createGridLayoutManager(context: android.content.Context): GridLayoutManager {
        return GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = ItemTypeResolver(this@NativeAdAdapter)
        }
    }

    open fun getSpanCount(): Int = spanCount

    open fun getAdStep(): Int = adStep

    open fun getFirstAdIndex(): Int = firstAdIndex

    /**
     * A cached ad is bound at once with storeAd false, so it is not added to nativeAds again.
     * Without one, an AdLoader request is built whose callbacks get this adapter and the content,
     * loading and shimmer views.
     */
    fun bindOrLoadAd(context: Context, group: ViewGroup, ad: NativeAd?) {
        val adContent = group.findViewById<ConstraintLayout>(2131362563)
        val loadingLayout = group.findViewById<LinearLayout>(2131362567)
        val shimmerLayout = group.findViewById<ShimmerFrameLayout>(2131363162)
        com.bumptech.glide.d_2.w(loadingLayout)
        if (ad != null) {
            populateNativeAdView(group as NativeAdView, ad, false)
            com.bumptech.glide.d_2.v(adContent)
            com.bumptech.glide.d_2.J(loadingLayout)
            shimmerLayout?.hideShimmer()
        } else {
            // Noch keine Anzeige vorhanden: neue Native-Anzeige laden
            val loader = AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(NativeAdLoadCallback(this, group, adContent, loadingLayout, shimmerLayout))
                .withAdListener(BannerAdListener(group, adContent, shimmerLayout, 1))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            loader.loadAd(AdRequest.Builder().build())
        }
    }

    /** NativeAdLoadCallback's name for populateNativeAdView. */
    fun populateAdView(adView: NativeAdView, ad: NativeAd, storeAd: Boolean) = populateNativeAdView(adView, ad, storeAd)

    fun populateNativeAdView(adView: NativeAdView, ad: NativeAd, storeAd: Boolean) {
        // The asset views are registered on the NativeAdView before setNativeAd, which the ads SDK
        // needs in order to track clicks on them.
        adView.headlineView = adView.findViewById<View>(2131361878)
        adView.bodyView = adView.findViewById<View>(2131361874)
        adView.callToActionView = adView.findViewById<View>(2131361875)
        adView.mediaView = adView.findViewById<MediaView>(2131362892)
        (adView.headlineView as TextView).text = ad.headline
        adView.callToActionView?.isSelected = true
        // A missing body or call to action hides the view but keeps its space, while missing media
        // content uses GONE and frees that space.
        if (ad.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            try {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = ad.body
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            if (ad.mediaContent != null) {
                adView.mediaView?.setMediaContent(ad.mediaContent)
                adView.mediaView?.visibility = View.VISIBLE
            } else {
                adView.mediaView?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val bodyView = adView.bodyView
        if (bodyView != null) {
            com.bumptech.glide.d_2.J(bodyView)
        }
        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            try {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = ad.callToAction
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        adView.setNativeAd(ad)
        // Only loads that pass storeAd true grow the cache that onBindViewHolder indexes by slot.
        if (storeAd) {
            nativeAds.add(ad)
        }
    }

}
