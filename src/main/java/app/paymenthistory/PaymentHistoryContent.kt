/*
 * Lays out the payment history screen and the body of an auto-stop dialog. PaymentHistoryScreen
 * stacks a tab row, a shadowed strip over its bottom edge, and a full-size box. That box's
 * measured height goes into the caller's contentHeight state and is read back to size the content
 * passed to b2.d. Its trailing lambda renders PaymentHistoryPage for each page value it receives.
 * ScanModeDialogContent shows a translated title between two separators, with a ValuePicker that
 * forwards each selection to selectedCardOrAction.
 */
package app.paymenthistory

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import app.nav.util.AppUtils
import app.nav.util.translate
import app.nav.util.onHeightChanged
import app.ui.colors.LocalAppColors
import app.ui.dimens.LocalDimens
import app.ui.modifiers.dropShadow
import app.ui.pager.TabPagerState
import app.ui.picker.ValuePicker
import app.ui.scroll.applyScrollModifier
import app.ui.scroll.rememberScrollModifierState
import app.ui.shadows.LocalShadows
import app.ui.tabs.TabScope
import app.ui.text.ThemedText
import app.ui.util.NotificationScreen
import com.google.android.gms.internal.measurement.b2
import java.util.ArrayList
import java.util.Date
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState

/**
 * The selected tab follows pagerState.currentPage. contentHeight belongs to the caller and is both
 * written and read here, so each reported height change recomposes the content with the new value.
 */
@Composable
internal fun PaymentHistoryScreen(
    pagerState: TabPagerState,
    tabTitles: List<String>,
    tabScope: TabScope,
    context: Context,
    contentHeight: MutableState<Dp>,
    state: PaymentHistoryState,
    viewModel: PaymentHistoryViewModel?,
    title: String,
    pagesList: NavController?,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Box {
            val colors = LocalAppColors.current
            // The empty indicator and divider lambdas remove the TabRow's own decorations, and the
            // sibling Box below draws the divider instead.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = colors.background.value,
                indicator = {},
                divider = {},
            ) {
                PaymentHistoryTabs(tabTitles, pagerState, tabScope, context)
            }
            // Aligned to BottomCenter inside the outer Box, this strip overlays the bottom edge of
            // the TabRow instead of adding height below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalDimens.current.dividerHeight)
                    .align(Alignment.BottomCenter)
                    .dropShadow(LocalShadows.current.bottom)
                    .background(colors.background.value)
            )
        }

        // The pager's height follows the measured height of the box below
        val onHeightChange = remember { { height: Dp -> contentHeight.value = height } }

        // fillMaxSize takes whatever height the tab header leaves, so contentHeight tracks the
        // space below the tabs.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onHeightChanged(onHeightChange)
        ) {
            // For example, with dividerHeight 2.dp and contentHeight 500.dp, the content is moved
            // up by 1.dp and made 502.dp tall, reaching 501.dp below this box's top.
            // requiredHeight ignores the box's incoming constraints, so this overflow is laid out
            // as given.
            val dimens = LocalDimens.current
            // The pager is pulled up by half of the divider so it overlaps it
            b2.d(
                pagerState,
                Modifier
                    .offset(y = -dimens.dividerHeight / 2)
                    .requiredHeight(dimens.dividerHeight + contentHeight.value),
                null, null, 0.0F, null, null, false, null, null,
            ) { page ->
                PaymentHistoryPage(page, state, context, viewModel, title, pagesList)
            }
        }
    }
}

@Composable
internal fun ScanModeDialogContent(
    context: Context,
    items: ArrayList<CheckboxContentModel?>,
    selectedCardOrAction: MainActivity?,
    dialogModel: AlertDialogContentModel?,
    state: Date?,
    onAction: (Any?) -> Unit,
    selection: MutableState<*>,
    title: MutableState<String?>,
    pagesList: ArrayList<*>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ThemedText(
            text = AppUtils.translate("autoStop_dialog_text_title", context),
            textAlign = TextAlign.Center,
        )

        NotificationScreen.Separator()

        val textColor = LocalAppColors.current.textPrimary
        val pickerModifier = Modifier
            .fillMaxWidth()
            .applyScrollModifier(rememberScrollModifierState())
        // A null title.value becomes the text "null" here before it is compared with the picker
        // items.
        val selectedItem = title.value.toString()
        // Both colors read textPrimary, so the selected row is not told apart by color.
        val selectedTextColor = LocalAppColors.current.textPrimary

        // The remember is keyed on all seven captured values, so the same lambda survives
        // recomposition until one of them changes. Each picked item is passed on with the dialog
        // model, date and mutable states.
        val onItemSelected = remember(selectedCardOrAction, dialogModel, state, onAction, selection, title, pagesList) {
            { item: Any? ->
                selectedCardOrAction.onAutoStopOptionSelected(item, dialogModel, state, onAction, selection, title, pagesList)
            }
        }

        ValuePicker(
            modifier = pickerModifier,
            textColor = textColor,
            items = items,
            selectedItem = selectedItem,
            selectedTextColor = selectedTextColor,
            onItemSelected = onItemSelected,
        )

        NotificationScreen.Separator(bottom = true)
    }
}
