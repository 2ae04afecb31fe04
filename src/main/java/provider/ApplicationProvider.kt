package provider

import android.app.Application
import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import dagger.hilt.android.internal.Contexts

/** Statics R8 merged into one class; application(context) is Hilt's Contexts.getApplication; ColoredText is the app's. */
object ApplicationProvider {
    @JvmStatic
    fun application(context: Context): Application = Contexts.getApplication(context)
    /**
     * Written from its callers (ServiceActionInvoker kind 3, its restart): [text] in [color] at
     * [size] sp (the default size when null), dimmed while not [enabled].
     */
    @JvmStatic
    @JvmName("ColoredText")
    @Composable
    fun ColoredText(modifier: Modifier = Modifier, text: String, enabled: Boolean, color: Color?, size: Float?) {
        val shown = color ?: Color.Unspecified
        Text(
            text,
            modifier,
            color = if (enabled) shown else shown.copy(alpha = 0.38f),
            fontSize = size?.sp ?: TextUnit.Unspecified,
        )
    }
}
