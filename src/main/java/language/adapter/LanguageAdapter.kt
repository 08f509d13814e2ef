/*
 * Shows language rows in a RecyclerView, marks the chosen language as selected and reports row
 * clicks through a callback. Callers fill items and set selectedLanguage and onItemClick. Each
 * bind reads those values back through the holder's adapter reference, so a change shows only
 * after the rows are bound again.
 */
package language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRowBinding
import app.language.model.LanguageContent
import app.media3.LocaleManager

class LanguageAdapter(
    val languageProvider: LocaleManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is mixed: LanguageContent entries count as language rows, and any other object
     * counts as a header.
     */
    @JvmField
    val items = arrayListOf<Any>()
    @JvmField
    var selectedLanguage: LanguageContent? = null
    @JvmField
    var onItemClick: ((LanguageContent) -> Unit)? = null

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_LANGUAGE = 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is LanguageContent -> TYPE_LANGUAGE
            else -> TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both view types use the same row layout
        val binding = ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent)

        // Both branches build the same holder type, so header rows also get a LanguageViewHolder.
        return if (viewType == TYPE_HEADER) {
            LanguageViewHolder(this, binding)
        } else {
            LanguageViewHolder(this, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageViewHolder) {
            val language = items[position] as LanguageContent
            val binding = holder.binding

            (binding.internetTrainingIcon as AppCompatImageView).setImageResource(language.iconRes)

            binding.internetUrl.setText(language.labelRes)

            // Without a selection, the entry with id 0 is shown as selected
            val isSelected = holder.adapter.selectedLanguage?.let { it.id == language.id } ?: (language.id == 0)

            // For example, with no selection the item with id 0 shows as selected, and with
            // selection id 3 only the item with id 3 does.
            holder.itemView.isSelected = isSelected
            holder.itemView.setOnClickListener { holder.adapter.onItemClick?.invoke(language) }
        }
    }

    override fun getItemCount(): Int = items.size
}
