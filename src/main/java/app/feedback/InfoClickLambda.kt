package app.feedback

import app.nav.destinations.DialogContent
import app.nav.destinations.showDialog

/**
 * An agreement's info button (kinds 2: the app's marketing agreements, 3: the partners'): the
 * view model shows the info popup of [infoTranslationKey]. A null listener drops the click.
 */
class InfoClickLambda(
    val listener: NotificationSettingsViewModel?,
    val infoTranslationKey: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        listener?.showDialog(DialogContent(infoTranslationKey))
    }
}
