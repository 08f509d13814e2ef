package app.popup

/** The info dialog under the name ActionClickListener's kind 16 uses. */
typealias PopupDialog = app.permission.InfoDialogFragment
