/*
 * Supplies values for several screens through a single Function0, and the constructor id decides
 * how target is cast and what invoke returns. Each branch casts target without a check, so a wrong
 * pairing of id and target fails with a ClassCastException when invoke runs.
 */
package app.images

import app.common.AppNavigator
import fragments.ImageSelectFragment as ButtonAdapter
import app.dialog3.BulkAction
import app.dialog3.BulkActionDialogFragment
import app.quaverio.QuaveRioFragment
import app.language.model.LanguageContent
import app.media3.LocaleManager
import com.skydoves.powerspinner.PowerSpinnerView
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinActivity
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity
import java.util.Locale

internal class LazyProvider(private val target: Any, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any {
        return when (id) {
            0 -> (target as ButtonAdapter).activity as QuaveRioActivity
            1 -> AppNavigator.openMainActivity(target as ExportPelroLinActivity)
            2 -> (target as QuaveRioFragment).requireActivity() as QuaveRioActivity
            // The cast fails if the TYPE argument is missing or is not a BulkAction.
            3 -> (target as BulkActionDialogFragment).requireArguments().getSerializable("TYPE") as BulkAction
            4 -> (target as Array<*>).iterator()
            // Closes the spinner popup if it is currently shown
            5 -> (target as PowerSpinnerView).let { view ->
                if (view.isShowing) {
                    view.dismiss()
                    // Both the view and its spinnerWindow are dismissed, and this branch yields
                    // Unit either way.
                    view.spinnerWindow.dismiss()
                }
            }
            else -> (target as LocaleManager).let {
                // A missing key or a stored null both become an empty string, so Locale never
                // receives null.
                val defaultLocale = it.preferences.sharedPreferences.getString("default_locale", "") ?: ""
                // The system entry with id 0 comes first, followed by the 17 fixed languages in
                // this order, 18 entries in all.
                listOf(
                    LanguageContent(0, R.drawable.localize_img_3, Locale(defaultLocale), R.string.locale_system),
                    LocaleManager.ENGLISH,
                    LocaleManager.SPANISH,
                    LocaleManager.GERMAN,
                    LocaleManager.PORTUGUESE,
                    LocaleManager.HINDI,
                    LocaleManager.VIETNAMESE,
                    LocaleManager.ARABIC,
                    LocaleManager.FRENCH,
                    LocaleManager.INDONESIAN,
                    LocaleManager.FINNISH,
                    LocaleManager.THAI,
                    LocaleManager.CHINESE,
                    LocaleManager.JAPANESE,
                    LocaleManager.KOREAN,
                    LocaleManager.ITALIAN,
                    LocaleManager.DUTCH,
                    LocaleManager.TURKISH
                )
            }
        }
    }
}
