package viewmodel

import app.background.tasks.BaseActivity

/** Shows the error whose text has the translation key [errorTextId] on [activity]'s screen. */
object Alerts {
    @JvmStatic
    fun showAlert(activity: BaseActivity, errorTextId: String) {
        activity.showErrorMessage(errorTextId)
    }
}
