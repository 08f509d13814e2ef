package app.ads.provider

/** The native ad helper supplier (ContextSupplier's kind 0) under the name ActionDispatcher uses. */
typealias NativeAdHelperProvider = app.ads.ContextSupplier
