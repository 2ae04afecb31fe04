package helpers

import androidx.compose.ui.graphics.Color
import lt.torvabex.data.local.model.MinimalService

/** The colours of services. */
object ServiceColors {
    /** The service's own colour ("#000000" when it has none), as a packed Compose colour. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colorOf(service: MinimalService, defaults: Int): Long =
        Color(android.graphics.Color.parseColor(service.color ?: "#000000")).value.toLong()
}
