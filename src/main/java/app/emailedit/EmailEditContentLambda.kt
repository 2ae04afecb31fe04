package app.emailedit

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.translation.translate
import app.ui.text.ThemedText
import lt.torvabex.presentation.core.email_edit.data.EmailEditState

/**
 * The e-mail edit screen's two slots as the screen scaffold takes them ([kind] picks one): 0 the
 * continue button under the content, enabled while the typed e-mail is valid; 1 the form, the
 * title, a rule and the e-mail field, whose edits go through the view model. The parts are
 * those of the readable EmailEditContent.
 */
class EmailEditContent(
    private val context: Context,
    private val state: EmailEditState?,
    private val viewModel: EmailEditViewModel?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { if (kind == 0) ContinueButton() else Form() }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun ContinueButton() {
        Button(
            onClick = { viewModel?.onEvent(EmailEditEvent.Continue) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state?.isValid == true
        ) {
            Text(translate("editEmail_button_continue", context))
        }
    }

    @Composable
    private fun Form() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            ThemedText(text = translate("editEmail_text_title", context))
            Divider(fullWidth = true)
            ChipIcon(
                text = state?.email ?: "",
                onValueChange = { viewModel?.onEvent(EmailEditEvent.EmailChanged(it)) }
            )
        }
    }
}
