package app.navigation

import android.content.Context
import android.content.Intent
import com.norderel.addmusictovideo.feature.main.ui.MainActivity

/** Back to the main screen, closing the screens above it. */
fun Context.toHomeActivity() {
    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
