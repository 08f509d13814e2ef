package app.di

import android.content.Context
import dagger.hilt.internal.GeneratedComponentManager

/** The application's component, which serves every entry point the screens ask for. */
object EntryPointLookup {
    @JvmStatic
    fun get(context: Context, entryPoint: Class<*>): Any =
        (context.applicationContext as GeneratedComponentManager<*>).generatedComponent()!!
}
