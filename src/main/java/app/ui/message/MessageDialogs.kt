package app.ui.message

import app.background.tasks.BaseActivity
import lt.torvabex.data.local.type.AlertNotificationType

/**
 * BaseActivity.showAlert in its compiled form with defaults: bits 2, 4 and 8 of [mask] give [text],
 * [type] and [extra] their defaults.
 */
object MessageDialogs {
    @JvmStatic
    fun show(activity: BaseActivity, title: String, text: String?, type: AlertNotificationType?, extra: String?, mask: Int) {
        activity.showAlert(
            title,
            if (mask and 2 != 0) null else text,
            if (mask and 4 != 0 || type == null) AlertNotificationType.SUCCESS else type,
            if (mask and 8 != 0) null else extra,
        )
    }
}
