package wb

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import lt.torvabex.R

/** The alert notification's close button content (oc/DialogUtils' AlertNotificationContent), written from its caller. */
object g_2 {
    private val closeIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_close), contentDescription = "Close") }

    /** The close icon, as the IconButton content lambda (composer, changed). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Function2<Composer, Int, Unit> = closeIcon as Function2<Composer, Int, Unit>
}
