package app.notice

/** The audio options dialog under the name ActionClickListener's kind 1 uses. */
typealias NoticeDialog = app.rewarddialog.AudioOptionsDialog
