/*
 * Renders the action area of the terms-of-service screen as a composable that takes an s_2
 * receiver and picks one of two layouts from expiredUpdated. In the expired/updated case, a single
 * toggle button shows the current agreement from state.agreedWithTos. Otherwise a main button and
 * a sub button are shown with translated labels. Each click handler is built through remember, so
 * recomposition reuses the same handler object until one of its keys changes.
 */
package terms

import R.s_2
import app.ui.DispatchFunction
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import buttons.ToggleButton
import functions.ComposableArgFunction as ComposableFunction
import androidx.compose.runtime.currentComposer
import app.map2.ActionRunner
import app.nav.util.AppUtils
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState
import app.additionalservices.CaseSupplier
import widgets.ComposeHelpers
import R.*

internal class TermsButtonsContent(
    private val expiredUpdated: Boolean,
    private val context: Context,
    private val state: AuthTermsOfServiceState,
    private val viewModel: TermsViewModel?,
    private val dataKey: String?,
    private val settings: Settings?,
    private val activity: MainActivity?,
) : ComposableFunction<s_2>() {

    @Composable
    override operator fun invoke(scope: s_2) {
        if (expiredUpdated) {
            val title = AppUtils.translate("termsAndConditions_expiredUpdated_button_save", context, currentComposer, 0)
            val checked = state.agreedWithTos
            // The handler is keyed on viewModel and dataKey only, so it survives recompositions
            // caused by state changes such as flipping the toggle.
            val onCheckedChange = remember(viewModel, dataKey) { DispatchFunction(viewModel, 3, dataKey) }

            ToggleButton(
                title = title,
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        } else {
            val mainLabel = AppUtils.translate("termsAndConditions_button_allowAll", context, currentComposer, 0)
            val subLabel = AppUtils.translate("termsAndConditions_button_save", context, currentComposer, 0)
            
            // This handler is also keyed on state, so each new AuthTermsOfServiceState instance
            // produces a fresh ActionRunner. The sub-button handler below is kept across state
            // changes because state is not among its keys.
            val onMainClick = remember(state, settings, activity, viewModel, dataKey) {
                ActionRunner(state, settings, activity, viewModel, dataKey, 3)
            }

            val onSubClick = remember(settings, activity, viewModel, dataKey) {
                CaseSupplier(settings, activity, viewModel, dataKey)
            }

            ComposeHelpers.MainButtonWithSubButton(
                mainText = mainLabel,
                subText = subLabel,
                onClick = onMainClick,
                onSubClick = onSubClick,
            )
        }
    }
}
