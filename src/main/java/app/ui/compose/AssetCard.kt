package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import app.text.ComposeHelpers
import lt.torvabex.data.local.type.AssetType
import palette.ThemeColorsLocal
import typography.LocalParkMapConfig

/**
 * The card of a running session (app.actions.ServiceInfoContent, called the compiled way): the share
 * of its time gone as a bar ([progress], 0 to 1) in the service's colour when one is given, the time
 * left ([timeLeft]), the total so far, the service fee and the citizen card it runs with; a tap runs
 * [onClick]. [serviceType] is the session's service type.
 */
@Suppress("UNUSED_PARAMETER")
fun AssetCard(
    modifier: Modifier, progress: Float, timeLeft: String?, total: String?, serviceFee: String?, serviceColor: Color?,
    citizenCardId: String?, serviceType: AssetType?, onClick: () -> Unit, composer: Composer, changed: Int,
) = ComposableCalls.run(composer, changed) {
    val colors = ThemeColorsLocal.current
    val styles = LocalParkMapConfig.current
    Column(modifier.fillMaxWidth().clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (serviceColor != null) {
            LinearProgressIndicator({ progress }, Modifier.fillMaxWidth(), color = serviceColor)
        } else {
            LinearProgressIndicator({ progress }, Modifier.fillMaxWidth())
        }
        for (text in listOf(timeLeft, total)) {
            if (text != null) ComposeHelpers.Label(text, styles.primaryValue, colors.serviceValue)
        }
        for (text in listOf(serviceFee, citizenCardId)) {
            if (text != null) ComposeHelpers.Label(text, styles.secondaryValue, colors.serviceValue)
        }
    }
}
