package Kc

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import app.nav.util.AppUtils.translate
import lt.torvabex.data.local.type.AlertNotificationType

/**
 * The content of UiUtils.PaymentStatusBadge's card: the translated [descriptionKey] in the status
 * colour ([color], packed) of [type], then the payment's [message] when there is one.
 */
class d_2(
    private val type: AlertNotificationType,
    private val color: Long,
    private val descriptionKey: String,
    private val context: Context,
    private val message: String?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposableCalls.run(composer, 0) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(descriptionKey.translate(context), color = Color(color.toULong()))
            if (message != null) Text(message)
        }
    }
}
