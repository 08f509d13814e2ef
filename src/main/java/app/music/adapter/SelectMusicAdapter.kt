/*
 * Shows one RecyclerView list that mixes Tag, OnlineSong and Audio rows, all held in a single
 * untyped items list. getItemViewType picks a view type from each element's class.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it and stores the
 * element on it. The holders' click listeners later pass that element to the constructor
 * callbacks. selectedPosition is the one shared state: each bind compares the row's position with
 * it to set the selected flag, updatePlaying moves it by id, and Audio row clicks set it directly.
 */
package app.music.adapter

import androidx.viewbinding.ViewBindings
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.actions.UiActionLambda
import app.ui.binding.ImageFrameBinding
import app.ui.binding.ItemRowBinding
import app.ui.binding.ProgressItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.OnlineSong
import com.norderel.addmusictovideo.model.Tag

class SelectMusicAdapter(
    @JvmField val onTagClick: (Tag) -> Unit,
    @JvmField val onSongClick: (OnlineSong) -> Unit,
    @JvmField val onAudioClick: (Audio) -> Unit,
    @JvmField val onDownloadClick: UiActionLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItems returns this same list, not a copy, so outside changes to it skip the adapter
     * notifications. Elements that are neither Tag nor OnlineSong get view type 2 and are cast to
     * Audio on bind, and that cast throws for any other class.
     */
    @JvmField val items = java.util.ArrayList<Any>()
    /**
     * NO_POSITION means no row is selected. A bound row never has that position, so no row shows
     * as selected until a song is matched or an Audio row is clicked.
     */
    @JvmField var selectedPosition = RecyclerView.NO_POSITION

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(data: List<Any>) {
        // If data is this same items list, clear empties it first and addAll then adds nothing,
        // which leaves the adapter empty. The single full refresh comes after both steps.
        synchronized(items) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun getItems(): java.util.ArrayList<Any> {
        return items
    }

    /**
     * Example: a Tag yields 1, an OnlineSong 3, and an Audio or anything else 2.
     * onCreateViewHolder sends 2 to AudioViewHolder, 3 to OnlineSongViewHolder, and every other
     * value, 1 included, to TagViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Tag -> 1
            is OnlineSong -> 3
            else -> 2
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The old row is refreshed before selectedPosition moves and the new row after, so both
     * redraw. The id match picks the instance in items, and indexOf then locates its row. With no
     * match, the same row is refreshed twice.
     */
    fun updatePlaying(song: Any) {
        try {
            notifyItemChanged(selectedPosition)
            if (song is OnlineSong) {
                val root = onlineSongs.firstOrNull { it.id == song.id }
                if (root != null)
                    // indexOf uses equals, so if an earlier element equals root, that earlier row
                    // becomes the selected one.
                    selectedPosition = items.indexOf(root)
            }
            if (song is Audio) {
                val root = audios.firstOrNull { it.id == song.id }
                if (root != null)
                    selectedPosition = items.indexOf(root)
            }
            notifyItemChanged(selectedPosition)
        } catch (e: Exception) {
            e.printStackTrace()
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Built from items on each access, so lookups search the list that replaceData last supplied.
     */
    private val onlineSongs
        get() = items.mapNotNull { it as? OnlineSong }

    /**
     * This is built from items on each access, like onlineSongs, so each updatePlaying call scans
     * items once per filter and again in indexOf.
     */
    private val audios
        get() = items.mapNotNull { it as? Audio }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is TagViewHolder -> {
                val tag = item as Tag
                holder.tag = tag
                holder.binding.labelText.text = tag.title

                // A tag with id -1 gets a fixed drawable and no remote load. Any other id loads
                // its image URL and falls back to the error drawable if the load fails.
                if(holder.tag.id != -1){
                    Glide.with(holder.context)
                        .load(tag.remoteImageUrl)
                        .error(R.drawable.bg_button_circle)
                        .into(holder.binding.footerView as AppCompatImageView)
                }else{
                    (holder.binding.footerView as AppCompatImageView).setImageResource(R.drawable.bg_grey_top_radius_6)
                }
            }

            is OnlineSongViewHolder -> {
                val song = item as OnlineSong
                holder.song = song
                holder.binding.titleText.text = song.title
                Glide.with(holder.context)
                    .load(song.remoteImageUrl)
                    .placeholder(2131232819).into(holder.binding.avatarImage)

                // ivVip is handled in both branches, so a recycled holder keeps no VIP state from
                // the previous song.
                if (song.isVip)
                    d_2.J(holder.binding.ivVip)
                else
                    d_2.v(holder.binding.ivVip)

                // During binding, holder.position equals the bound position, so only the row at
                // selectedPosition gets rootLayout selected. Every other bound row is cleared.
                holder.binding.rootLayout.isSelected =
                    holder.adapter.selectedPosition == holder.position

                // Under status 1, a downloadedProgress of 40 goes to the string as "40" and to the
                // bar as 40f. Any status other than 0, 1 or 2 leaves layoutProgressDown and
                // btnDownload as the recycled holder last had them.
                when (song.status) {
                    1 -> {
                        d_2.J(holder.binding.layoutProgressDown)
                        d_2.v(holder.binding.btnDownload)
                        holder.binding.subtitleText.text =
                            holder.context.getString(2131951893, song.downloadedProgress.toString())
                        holder.binding.progressBar.progress = song.downloadedProgress.toFloat()
                    }

                    0 -> {
                        d_2.v(holder.binding.layoutProgressDown)
                        d_2.J(holder.binding.btnDownload)
                    }

                    2 -> {
                        d_2.v(holder.binding.layoutProgressDown)
                        d_2.v(holder.binding.btnDownload)
                    }
                }
            }

            is AudioViewHolder -> {
                val song = item as Audio
                holder.audio = song
                holder.binding.labelText.text = song.name
                Glide.with(holder.context)
                    .load(if (song.isCopyOnlineInfo) song.url else song.fakeUrl())
                    .error(2131232819).into(holder.binding.imageOne)

                Log.d("ccccasgdhsag", "bind: " + song.fakeUrl())
                if (song.isVip)
                    d_2.J(holder.binding.ivVip)
                else
                    d_2.v(holder.binding.ivVip)
                holder.binding.root.isSelected = holder.adapter.selectedPosition == holder.position
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                AudioViewHolder(
                    ImageFrameBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    )
                )
            }

            3 -> {
                OnlineSongViewHolder(
                    ProgressItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    )
                )
            }

            else -> {
                // Tag rows are bound by hand. The layout is inflated without attaching it to the
                // parent, then three required children are looked up in order. The first child not
                // found ends the chain, and the exception names that id's resource.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false)
                // id of the child view that is looked up next, reported if it is missing
                var missingId = 2131362024
                val textView = ViewBindings.findChildViewById(view, 2131362024) as AppCompatTextView?
                if (textView != null) {
                    missingId = 2131362435
                    val imageView = ViewBindings.findChildViewById(view, 2131362435) as AppCompatImageView?
                    if (imageView != null) {
                        missingId = 2131363305
                        val secondTextView = ViewBindings.findChildViewById(view, 2131363305) as AppCompatTextView?
                        if (secondTextView != null) {
                            // The inflated root must be a LinearLayoutCompat, or this cast throws
                            // ClassCastException.
                            val binding = ItemRowBinding(view as LinearLayoutCompat, textView, imageView, secondTextView)
                            return TagViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }


    /**
     * Holds the bound Tag and forwards clicks on headerView only, not on the whole row. tag is
     * read at click time, so a click reports the element most recently bound to this holder.
     */
    inner class TagViewHolder(view: ItemRowBinding) : RecyclerView.ViewHolder(view.root) {
        val binding = view
        val context: Context = view.root.context
        val adapter = this@SelectMusicAdapter
        lateinit var tag: Tag
        init {
            binding.headerView.setOnClickListener { onTagClick(tag) }
        }
    }

    inner class OnlineSongViewHolder(view: ProgressItemBinding) : RecyclerView.ViewHolder(view.root) {
        val binding = view
        val context: Context = view.root.context
        val adapter = this@SelectMusicAdapter
        lateinit var song: OnlineSong
        init {
            // A row click selects the song, unless it is the selected row. Only frameTop starts a
            // download, for the selected row too.
            itemView.setOnClickListener {
                if (selectedPosition != position) onSongClick(song)
            }
            binding.frameTop.setOnClickListener { onDownloadClick.invoke(song, position) }
        }
    }

    inner class AudioViewHolder(view: ImageFrameBinding) : RecyclerView.ViewHolder(view.root) {

        lateinit var audio: Audio

        val binding = view
        val context: Context = view.root.context
        val adapter = this@SelectMusicAdapter
        init {
            // The listener is set once per holder, and audio is read at click time. Rows not yet
            // downloaded, and the row already selected, are ignored. The full refresh clears the
            // highlight on the previous row, and the audio goes to the caller.
            binding.root.setOnClickListener {
                if (selectedPosition != absoluteAdapterPosition && audio.isDownloaded) {
                    selectedPosition = absoluteAdapterPosition
                    notifyDataSetChanged()
                    onAudioClick(audio)
                }
            }
        }
    }
}
