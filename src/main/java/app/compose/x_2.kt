package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import lt.torvabex.data.local.type.AlertDialogVisibilityType

/**
 * The app's alert dialog ([showAlertDialog] of ComposeUtilsKt.kt) called the compiled way, as the
 * decompiled dialogs call it: the arguments, the composer, both changed words and the default mask
 * pass unchanged, so the dialog resolves its own defaults.
 */
object x_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        onDismiss: Function0<*>?,
        visible: Boolean,
        title: String?,
        message: Int?,
        spacing: Dp?,
        titleStyle: Color?,
        messageStyle: Color?,
        dialogType: AlertDialogVisibilityType?,
        primaryAction: Function2<*, *, *>?,
        content: Function2<*, *, *>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        ComposableCalls.call(
            Class.forName("app.compose.ComposeUtilsKtKt"), "showAlertDialog",
            modifier, onDismiss, visible, title, message, spacing, titleStyle, messageStyle, dialogType,
            primaryAction, content, composer, changed, changed1, defaults,
        )
    }
}
