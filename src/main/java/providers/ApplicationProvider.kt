package providers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lt.torvabex.data.local.model.MinimalService

/** Holder (merged by R8) of a service row; written from its callers (ServiceDialogLambda act 2). */
object ApplicationProvider {
    /** A row showing [service]'s name over [text]; a tap hands the service to [onAction]. */
    @JvmStatic
    @Composable
    fun ServiceItem(modifier: Modifier, service: MinimalService, text: String, onAction: (MinimalService) -> Unit) {
        Column(modifier = modifier.clickable { onAction(service) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(service.name.orEmpty())
            Text(text)
        }
    }
}
