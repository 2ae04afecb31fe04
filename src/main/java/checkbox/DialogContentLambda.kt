/*
 * Builds composable lambdas for dialog content instead of drawing directly, so the caller decides
 * where and when they are composed. One lambda renders a line of text supplied at call time. It
 * can add a title on the same row and a subtitle beneath. The other renders a centered charging
 * outlet picker. The picker's only state shared with the caller is the MutableState it receives:
 * selecting an item writes that state, and recomposition reads it back to show the new selection.
 */
package checkbox

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.text.ComposeHelpers
import app.ui.util.NotificationScreen
import app.util.ValueBinder
import app.nav.util.AppUtils
import theme.LocalAppTypography

internal object DialogContentLambda {

    // Text with an optional title on the same line and an optional subtitle below it
    fun RowScope.titledText(
        title: String?,
        subtitle: String?,
        textColor: Color?,
        defaultTextColor: Color
    ): @Composable (CharSequence) -> Unit = {
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = LabelDimens.startPadding,
                    top = LabelDimens.verticalPadding,
                    end = if (title != null) LabelDimens.titleEndPadding else LabelDimens.verticalPadding,
                    bottom = LabelDimens.verticalPadding
                ),
            verticalArrangement = Arrangement.spacedBy(LabelDimens.lineSpacing)
        ) {
            // The CharSequence is turned into a String with toString, so any text spans on it are
            // dropped. The title shares this row, top-aligned with the main text.
            Row(verticalAlignment = Alignment.Top) {
                ComposeHelpers.Text(
                    text = it.toString(),
                    color = textColor ?: defaultTextColor
                )

                // When a title is present, the column's end padding uses
                // LabelDimens.titleEndPadding instead of the vertical padding value. In all three
                // texts, a null textColor falls back to defaultTextColor.
                if (title != null) {
                    ComposeHelpers.Text(
                        text = title,
                        color = textColor ?: defaultTextColor,
                        style = LocalAppTypography.current.secondaryStyle
                    )
                }
            }

            // A null subtitle adds no second line, so the column then holds only the row.
            if (subtitle != null) {
                ComposeHelpers.Text(
                    text = subtitle,
                    color = textColor ?: defaultTextColor,
                    style = LocalAppTypography.current.secondaryStyle
                )
            }
        }
    }

    // Charging outlet picker shown as the split content of an alert dialog
    fun outletSelection(
        context: Context,
        itemColor: Color,
        outlets: ArrayList<String>,
        selectedOutlet: MutableState<String>
    ): @Composable RowScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading is looked up by resource key through AppUtils with the supplied context,
            // so it follows that context's locale.
            ComposeHelpers.Text(
                text = AppUtils.localizedString("selectChargingOutlet_text_title", context),
                textAlign = TextAlign.Center
            )

            // Two dividers bracket the outlet list: a plain one above it and one flagged last =
            // true below it.
            NotificationScreen.Divider()

            // Access the current value from the MutableState
            val currentValue = selectedOutlet.value
            // Reading selectedOutlet.value during composition subscribes this lambda to the state,
            // so a new selection triggers recomposition with the updated selectedItem. The
            // callback is remembered with selectedOutlet as its key. The same lambda instance is
            // reused until a different state object is passed in.
            ValueBinder.Section(
                modifier = Modifier.fillMaxWidth(),
                color = itemColor,
                items = outlets,
                selectedItem = currentValue,
                iconColor = itemColor,
                onItemSelected = remember(selectedOutlet) {
                    { outlet: String -> selectedOutlet.value = outlet }
                }
            )

            NotificationScreen.Divider(last = true)
        }
    }
}
