package app.pref

/** The app's preferences under the name its Kotlin callers use. */
typealias SharedPref = app.prefs.SharedPrefs
