package app.di.component

/** The application component under the name its Kotlin callers use. */
typealias AppComponentImpl = app.di2.AppComponent
