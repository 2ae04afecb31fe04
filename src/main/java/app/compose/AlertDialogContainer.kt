package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.text.ThemedText
import lt.torvabex.data.local.type.AlertDialogVisibilityType
import theme.LocalAppColors
import theme.LocalAppTypography

/** Corner radius of the alert dialog's card (AlertDialogContent.cornerRadius). */
private val dialogCornerRadius = 14.dp

/**
 * The window of an alert dialog: a rounded card in [containerColor] (the theme's sheet colour by
 * default) over the screen, which the dialog window dims ([overlayColor] is not drawn). A dismissible dialog ([visible]) closes on back and on a tap
 * outside through [onDismiss]; a forced one ([dialogType] other than REGULAR) never does.
 */
@Composable
fun AlertDialogContainer(
    modifier: Modifier,
    onDismiss: () -> Unit,
    visible: Boolean,
    containerColor: Color?,
    overlayColor: Color?,
    dialogType: AlertDialogVisibilityType,
    content: @Composable () -> Unit,
) {
    val dismissible = visible && !dialogType.isForceVisible
    Dialog(
        onDismissRequest = { if (dismissible) onDismiss() },
        properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
    ) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(dialogCornerRadius),
            color = containerColor ?: LocalAppColors.current.sheetContainer.value,
        ) {
            content()
        }
    }
}

/**
 * The inside of an alert dialog: the icon ([message], a drawable), the centred [title] in
 * [titleStyle] (a colour), [spacing] below them, then [primaryAction] and [content].
 */
@Composable
fun AlertDialogContentComposable(
    content: (@Composable () -> Unit)?,
    spacing: Dp?,
    modifier: Modifier,
    message: Int?,
    title: String?,
    primaryAction: (@Composable () -> Unit)?,
    titleStyle: Color?,
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        if (message != null) {
            Image(painterResource(message), contentDescription = "Icon", modifier = Modifier.size(48.dp))
            Spacer(Modifier.height(16.dp))
        }
        if (title != null) {
            ThemedText(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = titleStyle,
                textStyle = LocalAppTypography.current.titleMedium,
                textAlign = TextAlign.Center,
            )
        }
        if (title != null || message != null) Spacer(Modifier.height(spacing ?: 0.dp))
        primaryAction?.invoke()
        content?.invoke()
    }
}
