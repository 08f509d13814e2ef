package app.actions

/** Any fragment whose click asks to deselect everything (ActionClickListener's kind 0). */
typealias MultiSelectFragment = androidx.fragment.app.Fragment
