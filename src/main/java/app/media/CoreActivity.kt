package app.media

/** The screens' base activity, under the name the sticker panel casts its host to. */
typealias CoreActivity<VB> = BaseActivity<VB>
