package app.navigation

import android.app.ProgressDialog
import android.content.Intent
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * Once the log was uploaded: the progress dialog goes and the user's mail app opens with the id
 * the server gave the log ([kind] tells the merged lambdas apart).
 */
class FeedbackEmailAction(
    @Suppress("unused") private val kind: Int,
    private val dialog: ProgressDialog,
    private val activity: MainActivity,
    @Suppress("unused") private val compress: Boolean,
) : (String) -> Unit {
    override fun invoke(logId: String) {
        dialog.dismiss()
        val intent = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, logId)
            .putExtra(Intent.EXTRA_TEXT, logId)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
